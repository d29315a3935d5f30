/*
 * The mod that owns dropped-item and icon drawing: it registers ItemEntityRenderer for item
 * entities, and tells it whether items draw as 3D slabs and whether mod_UseCount is present.
 */
package unnamed;

import java.util.Map;

public class mod_3DItems extends BaseMod {
   public static boolean renderIn3D = true;
   public static boolean useCountInstalled = false;

   @Override
   public void load() {
      useCountInstalled = loadClass("mod_UseCount") != null;
   }

   @Override
   public void addRenderer(Map<Class, avz> renderers) {
      renderers.put(nj.class, new ItemEntityRenderer());
   }

   /**
    * A name without a package is looked up beside this class; null when there is no such class.
    */
   public static Class loadClass(String name) {
      try {
         return Class.forName(name.indexOf('.') < 0 ? mod_3DItems.class.getPackage().getName() + "." + name : name);
      } catch (ClassNotFoundException e) {
         return null;
      }
   }
}
