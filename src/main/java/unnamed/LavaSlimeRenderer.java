/*
 * Draws an awm-based creature scaled by its q() size and squashed or stretched by an interpolated
 * value. Rendering goes through renderLavaSlime, which rebuilds the arr model when its reported
 * size changes before handing off to the parent renderer.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public class LavaSlimeRenderer extends awm {
   /**
    * Field initializers run after super(), so this.g is already set here.
    */
   private int lastModelSize = ((arr)this.g).a();

   public LavaSlimeRenderer() {
      super(new arr(), 0.25F);
   }

   public void renderLavaSlime(nt slime, double x, double y, double z, float yaw, float partialTicks) {
      int modelSize = ((arr)this.g).a();
      // rebuild the model when its size changed
      if(modelSize != this.lastModelSize) {
         this.lastModelSize = modelSize;
         this.g = new arr();
         System.out.println("new lava slime model");
      }

      super.a(slime, x, y, z, yaw, partialTicks);
   }

   protected void preRenderScale(nt slime, float partialTicks) {
      int size = slime.q();
      // The squish shrinks the width and stretches the height. At size 2 with an interpolated
      // value of 2, squish is 1/(2/2+1) = 0.5, so x and z scale by 1 and y by 4.
      float squish = 1.0F / ((slime.c + (slime.b - slime.c) * partialTicks) / (size * 0.5F + 1.0F) + 1.0F);
      float scale = size;
      GL11.glScalef(squish * scale, 1.0F / squish * scale, squish * scale);
   }

   @Override
   protected void b(jw entity, float partialTicks) {
      this.preRenderScale((nt)entity, partialTicks);
   }

   @Override
   public void a(jw entity, double x, double y, double z, float yaw, float partialTicks) {
      this.renderLavaSlime((nt)entity, x, y, z, yaw, partialTicks);
   }

   @Override
   public void a(jn entity, double x, double y, double z, float yaw, float partialTicks) {
      this.renderLavaSlime((nt)entity, x, y, z, yaw, partialTicks);
   }
}
