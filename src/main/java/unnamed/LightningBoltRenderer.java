/*
 * Draws a lightning bolt as stacked square tubes rising 16 units per segment, with a main path
 * over segments 7 to 0 and two side forks. All randomness comes from a Random seeded with bolt.a,
 * so the same bolt draws the same shape every frame. Four passes redraw the identical path with
 * wider, faint tubes, giving a glow.
 */
package unnamed;

import java.util.Random;

import org.lwjgl.opengl.GL11;

public class LightningBoltRenderer extends avz {
   public void renderLightningBolt(ng bolt, double x, double y, double z, float yaw, float partialTicks) {
      ave tessellator = ave.a;
      GL11.glDisable(GL11.GL_TEXTURE_2D);
      GL11.glDisable(GL11.GL_LIGHTING);
      GL11.glEnable(GL11.GL_BLEND);
      GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);
      double[] offsetsX = new double[8];
      double[] offsetsZ = new double[8];
      double driftX = 0.0D;
      double driftZ = 0.0D;
      // One draw per axis per step fills the eight offsets: offsetsX[7] is 0 and each lower step
      // adds a value from −5 to 5.
      Random random = new Random(bolt.a);

      for(int step = 7; step >= 0; --step) {
         offsetsX[step] = driftX;
         offsetsZ[step] = driftZ;
         driftX += random.nextInt(11) - 5;
         driftZ += random.nextInt(11) - 5;
      }

      for(int layer = 0; layer < 4; ++layer) {
         // Reseeding per layer makes every layer follow the same jagged path; only the radius
         // changes: 0.1, 0.3, 0.5, then 0.7.
         random = new Random(bolt.a);

         // branch 0 is the main bolt, the others fork off it
         for(int branch = 0; branch < 3; ++branch) {
            int top = 7;
            int bottom = 0;
            // Fork 1 covers segments 6 down to 4 and fork 2 covers 5 down to 3.
            if(branch > 0) {
               top = 7 - branch;
            }

            if(branch > 0) {
               bottom = top - 2;
            }

            double offsetX = offsetsX[top] - driftX;
            double offsetZ = offsetsZ[top] - driftZ;

            for(int segment = top; segment >= bottom; --segment) {
               double prevX = offsetX;
               double prevZ = offsetZ;
               if(branch == 0) {
                  // Per segment the main path moves −5..5 on each axis and the forks move −15..15.
                  offsetX += random.nextInt(11) - 5;
                  offsetZ += random.nextInt(11) - 5;
               } else {
                  offsetX += random.nextInt(31) - 15;
                  offsetZ += random.nextInt(31) - 15;
               }

               tessellator.b(5);
               float brightness = 0.5F;
               tessellator.a(0.9F * brightness, 0.9F * brightness, 1.0F * brightness, 0.3F);
               double upperRadius = 0.1D + layer * 0.2D;
               if(branch == 0) {
                  // The main bolt thickens towards the top: segment 7 has radius times 1.7, and
                  // segment 0 has its lower end times 0.9.
                  upperRadius *= segment * 0.1D + 1.0D;
               }

               double lowerRadius = 0.1D + layer * 0.2D;
               if(branch == 0) {
                  lowerRadius *= (segment - 1) * 0.1D + 1.0D;
               }

               // Corners 0 to 4 trace the square and corner 4 repeats corner 0, closing the tube.
               for(int corner = 0; corner < 5; ++corner) {
                  double upperX = x + 0.5D - upperRadius;
                  double upperZ = z + 0.5D - upperRadius;
                  if(corner == 1 || corner == 2) {
                     upperX += upperRadius * 2.0D;
                  }

                  if(corner == 2 || corner == 3) {
                     upperZ += upperRadius * 2.0D;
                  }

                  double lowerX = x + 0.5D - lowerRadius;
                  double lowerZ = z + 0.5D - lowerRadius;
                  if(corner == 1 || corner == 2) {
                     lowerX += lowerRadius * 2.0D;
                  }

                  if(corner == 2 || corner == 3) {
                     lowerZ += lowerRadius * 2.0D;
                  }

                  // The lower end uses this segment's new offset and the upper end the previous
                  // one, so consecutive segments join.
                  tessellator.a(lowerX + offsetX, y + segment * 16, lowerZ + offsetZ);
                  tessellator.a(upperX + prevX, y + (segment + 1) * 16, upperZ + prevZ);
               }

               tessellator.a();
            }
         }
      }

      GL11.glDisable(GL11.GL_BLEND);
      GL11.glEnable(GL11.GL_LIGHTING);
      GL11.glEnable(GL11.GL_TEXTURE_2D);
   }

   @Override
   public void a(jn entity, double x, double y, double z, float yaw, float partialTicks) {
      this.renderLightningBolt((ng)entity, x, y, z, yaw, partialTicks);
   }
}
