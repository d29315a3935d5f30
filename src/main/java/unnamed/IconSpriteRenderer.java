/*
 * Draws an entity as one flat tile from the items sheet, at half scale at its position. The tile
 * is turned by 180 minus c.i about Y and by minus c.j about X. For tileIndex 154 a second tile,
 * 141, is drawn first, tinted by sr.a of the entity's i(), and the main tile goes over it.
 */
package unnamed;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

public class IconSpriteRenderer extends avz {
   /**
    * Fixed at construction and drawn on every render call.
    */
   private int tileIndex;

   public IconSpriteRenderer(int tileIndex) {
      this.tileIndex = tileIndex;
   }

   @Override
   public void a(jn entity, double x, double y, double z, float yaw, float partialTicks) {
      GL11.glPushMatrix();
      GL11.glTranslatef((float)x, (float)y, (float)z);
      GL11.glEnable(GL12.GL_RESCALE_NORMAL);
      GL11.glScalef(0.5F, 0.5F, 0.5F);
      this.a("/gui/items.png");
      ave tessellator = ave.a;
      // tinted overlay drawn beneath the main icon
      if(this.tileIndex == 154) {
         // Casts to os, so this tile index must only be used for os entities.
         int color = sr.a(((os)entity).i(), false);
         GL11.glColor3f((color >> 16 & 255) / 255.0F, (color >> 8 & 255) / 255.0F, (color & 255) / 255.0F);
         // drawTileQuad rotates the current matrix, so the push and pop stop the overlay's
         // rotations stacking onto the main tile's.
         GL11.glPushMatrix();
         this.drawTileQuad(tessellator, 141);
         GL11.glPopMatrix();
         GL11.glColor3f(1.0F, 1.0F, 1.0F);
      }

      this.drawTileQuad(tessellator, this.tileIndex);
      GL11.glDisable(GL12.GL_RESCALE_NORMAL);
      GL11.glPopMatrix();
   }

   /**
    * Tile UVs use the 16-column, 256-pixel grid: icon 141 is column 13, row 8. The quad is 1 unit
    * square, centred in x and raised so its base sits at −0.25.
    */
   private void drawTileQuad(ave tessellator, int icon) {
      float minU = icon % 16 * 16 / 256.0F;
      float maxU = (icon % 16 * 16 + 16) / 256.0F;
      float minV = icon / 16 * 16 / 256.0F;
      float maxV = (icon / 16 * 16 + 16) / 256.0F;
      float size = 1.0F;
      float xOffset = 0.5F;
      float yOffset = 0.25F;
      GL11.glRotatef(180.0F - c.i, 0.0F, 1.0F, 0.0F);
      GL11.glRotatef(-c.j, 1.0F, 0.0F, 0.0F);
      tessellator.b();
      tessellator.b(0.0F, 1.0F, 0.0F);
      tessellator.a(0.0F - xOffset, 0.0F - yOffset, 0.0D, minU, maxV);
      tessellator.a(size - xOffset, 0.0F - yOffset, 0.0D, maxU, maxV);
      tessellator.a(size - xOffset, size - yOffset, 0.0D, maxU, minV);
      tessellator.a(0.0F - xOffset, size - yOffset, 0.0D, minU, minV);
      tessellator.a();
   }
}
