/*
 * Draws an item's icon from a 16x16-tile sheet as a slab one pixel thick: the icon on the front
 * and back, and a strip along each pixel column and row for the edges. With
 * mod_3DItems.renderIn3D off it draws the flat icon instead. The slab spans x from -1 to 0 and y
 * from -0.25 to 0.75, so the world path's 0.5 shift centres it; the flat icon spans x from -0.5
 * to 0.5, as the world path turns it toward the camera without a shift.
 */
package unnamed;

import java.util.Random;

import org.lwjgl.opengl.GL11;

public class ItemRenderer3D {
   /**
    * Binds the items sheet and returns its width in pixels.
    */
   public static int getTextureWidth() {
      avf renderEngine = RenderManager.instance.renderEngine;
      renderEngine.b(renderEngine.b("/gui/items.png"));
      return GL11.glGetTexLevelParameteri(GL11.GL_TEXTURE_2D, 0, GL11.GL_TEXTURE_WIDTH);
   }

   /**
    * Draws copies slabs of the icon; every copy after the first is jittered by up to ±0.3 on each
    * axis by the given random, which the caller seeds so the copies keep their places.
    */
   public static void render(int index, int copies, rj stack, Random random, RenderManager renderManager, int textureWidth) {
      for(int copy = 0; copy < copies; ++copy) {
         GL11.glPushMatrix();
         if(copy > 0) {
            float dx = (random.nextFloat() * 2.0F - 1.0F) * 0.3F;
            float dy = (random.nextFloat() * 2.0F - 1.0F) * 0.3F;
            float dz = (random.nextFloat() * 2.0F - 1.0F) * 0.3F;
            GL11.glTranslatef(dx, dy, dz);
         }

         if(mod_3DItems.renderIn3D) {
            drawSlab(ave.a, index, textureWidth);
         } else {
            drawFlat(ave.a, index);
         }

         GL11.glPopMatrix();
      }
   }

   public static void renderWithOverlay(int index, int copies, rj stack, Random random, RenderManager renderManager, int textureWidth) {
      renderWithOverlay(index, copies, stack, random, renderManager, textureWidth, false, 0);
   }

   /**
    * With overlay set, the pass is drawn with a polygon offset toward the viewer, so it shows over
    * the earlier pass that lies in the same place.
    */
   public static void renderWithOverlay(int index, int copies, rj stack, Random random, RenderManager renderManager, int textureWidth, boolean overlay, int pass) {
      if(overlay) {
         GL11.glEnable(GL11.GL_POLYGON_OFFSET_FILL);
         GL11.glPolygonOffset(-1.0F, -pass);
      }

      render(index, copies, stack, random, renderManager, textureWidth);
      if(overlay) {
         GL11.glDisable(GL11.GL_POLYGON_OFFSET_FILL);
      }
   }

   /**
    * Draws the stack's icon as a slab 16 pixels wide, centred on x, y of the GUI and turned 30
    * degrees about Y so its edges show.
    */
   public static void renderItemStackInGUI(int x, int y, rj stack) {
      int textureWidth = getTextureWidth();
      GL11.glPushMatrix();
      GL11.glTranslatef(x, y, 0.0F);
      // GUI y runs down, the slab's y up
      GL11.glScalef(16.0F, -16.0F, 16.0F);
      GL11.glRotatef(30.0F, 0.0F, 1.0F, 0.0F);
      GL11.glTranslatef(0.5F, -0.25F, 0.0F);
      drawSlab(ave.a, stack.c(), textureWidth);
      GL11.glPopMatrix();
   }

   private static void drawFlat(ave tessellator, int index) {
      float minU = index % 16 / 16.0F;
      float minV = index / 16 / 16.0F;
      tessellator.b();
      tessellator.b(0.0F, 0.0F, 1.0F);
      tessellator.a(-0.5D, -0.25D, 0.0D, minU, minV + 0.0625F);
      tessellator.a(0.5D, -0.25D, 0.0D, minU + 0.0625F, minV + 0.0625F);
      tessellator.a(0.5D, 0.75D, 0.0D, minU + 0.0625F, minV);
      tessellator.a(-0.5D, 0.75D, 0.0D, minU, minV);
      tessellator.a();
   }

   /**
    * The tile has textureWidth/16 pixels on a side; each edge strip takes the UV of the middle of
    * its pixel column or row, so the edges show the icon's outline colours.
    */
   private static void drawSlab(ave tessellator, int index, int textureWidth) {
      int pixels = textureWidth / 16;
      float minU = index % 16 / 16.0F;
      float maxU = minU + 0.0625F;
      float minV = index / 16 / 16.0F;
      float maxV = minV + 0.0625F;
      float texel = 0.0625F / pixels;
      double half = 0.5D / pixels;
      tessellator.b();
      tessellator.b(0.0F, 0.0F, 1.0F);
      tessellator.a(-1.0D, -0.25D, half, minU, maxV);
      tessellator.a(0.0D, -0.25D, half, maxU, maxV);
      tessellator.a(0.0D, 0.75D, half, maxU, minV);
      tessellator.a(-1.0D, 0.75D, half, minU, minV);
      tessellator.b(0.0F, 0.0F, -1.0F);
      tessellator.a(-1.0D, 0.75D, -half, minU, minV);
      tessellator.a(0.0D, 0.75D, -half, maxU, minV);
      tessellator.a(0.0D, -0.25D, -half, maxU, maxV);
      tessellator.a(-1.0D, -0.25D, -half, minU, maxV);

      for(int k = 0; k < pixels; ++k) {
         double left = -1.0D + k / (double)pixels;
         double right = left + 1.0D / pixels;
         double top = 0.75D - k / (double)pixels;
         double bottom = top - 1.0D / pixels;
         double u = minU + (k + 0.5F) * texel;
         double v = minV + (k + 0.5F) * texel;
         tessellator.b(-1.0F, 0.0F, 0.0F);
         tessellator.a(left, -0.25D, -half, u, maxV);
         tessellator.a(left, -0.25D, half, u, maxV);
         tessellator.a(left, 0.75D, half, u, minV);
         tessellator.a(left, 0.75D, -half, u, minV);
         tessellator.b(1.0F, 0.0F, 0.0F);
         tessellator.a(right, 0.75D, -half, u, minV);
         tessellator.a(right, 0.75D, half, u, minV);
         tessellator.a(right, -0.25D, half, u, maxV);
         tessellator.a(right, -0.25D, -half, u, maxV);
         tessellator.b(0.0F, 1.0F, 0.0F);
         tessellator.a(-1.0D, top, -half, minU, v);
         tessellator.a(-1.0D, top, half, minU, v);
         tessellator.a(0.0D, top, half, maxU, v);
         tessellator.a(0.0D, top, -half, maxU, v);
         tessellator.b(0.0F, -1.0F, 0.0F);
         tessellator.a(0.0D, bottom, -half, maxU, v);
         tessellator.a(0.0D, bottom, half, maxU, v);
         tessellator.a(-1.0D, bottom, half, minU, v);
         tessellator.a(-1.0D, bottom, -half, minU, v);
      }

      tessellator.a();
   }
}
