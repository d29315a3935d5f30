/*
 * Renders an ms mob through the parent awm renderer, adding a uniform 0.8 scale in the pre-render
 * step when mob.n() is true.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public class ScaledMobRenderer extends awm {
   public ScaledMobRenderer(art model, float shadowSize) {
      super(model, shadowSize);
   }

   public void renderScaledMob(ms mob, double x, double y, double z, float yaw, float partialTicks) {
      super.a(mob, x, y, z, yaw, partialTicks);
   }

   protected void preRenderScaled(ms mob, float partialTicks) {
      // The parent step runs first, so the 0.8 scale multiplies whatever transform it applied.
      super.b(mob, partialTicks);
      if(mob.n()) {
         GL11.glScalef(0.8F, 0.8F, 0.8F);
      }

   }

   @Override
   protected void b(jw entity, float partialTicks) {
      this.preRenderScaled((ms)entity, partialTicks);
   }

   @Override
   public void a(jw entity, double x, double y, double z, float yaw, float partialTicks) {
      this.renderScaledMob((ms)entity, x, y, z, yaw, partialTicks);
   }

   /**
    * Both entry points cast to ms; another entity type throws ClassCastException.
    */
   @Override
   public void a(jn entity, double x, double y, double z, float yaw, float partialTicks) {
      this.renderScaledMob((ms)entity, x, y, z, yaw, partialTicks);
   }
}
