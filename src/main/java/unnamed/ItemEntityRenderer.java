/*
 * Renders dropped item entities in the world, and item icons in inventory-style screens with a
 * count, a durability bar and an enchantment glint. World drawing takes one of three paths. A
 * spinning scaled block model is drawn when avg.b accepts the block's b() value. A two-pass
 * coloured item is drawn when stack.b().v() is true. Otherwise a single item is drawn through
 * ItemRenderer3D. GUI drawing goes through renderItemIntoGUI, which hands the stack to
 * ItemRenderer3D or falls back to renderIconIntoGUI and then adds the glint; renderItemOverlay is
 * called separately for text and bar.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.Random;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

public class ItemEntityRenderer extends avz {
   private avg blockRenderer = new avg();
   /**
    * Shared by the world paths and drawTileStack; reseeded with 187 before use so the jittered
    * copies land in the same spots every frame instead of flickering.
    */
   private Random random = new Random();
   /**
    * When false, no glColor4f tint is set and blockRenderer.c is set to false while a GUI block is
    * drawn.
    */
   public boolean useItemColors = true;
   /**
    * Depth given to every GUI quad from drawTexturedQuad and renderGlint; the glint lowers it by
    * 50 and adds the 50 back afterwards.
    */
   public float zLevel = 0.0F;
   public static boolean renderedInvRotation = false;

   public ItemEntityRenderer() {
      this.e = 0.15F;
      this.f = 0.75F;
   }

   public void renderEntityItem(nj entityItem, double x, double y, double z, float yaw, float partialTicks) {
      int textureWidth = ItemRenderer3D.getTextureWidth();
      this.random.setSeed(187L);
      rj stack = entityItem.a;
      GL11.glPushMatrix();
      // first the hover offset, later reused as the block scale
      float factor = ih.a((entityItem.b + partialTicks) / 10.0F + entityItem.d) * 0.1F + 0.1F;
      // The tick count plus partialTicks, over 20, plus entityItem.d, times 180/π, in degrees: at
      // 20 ticks with d of 0 this gives about 57.3 degrees.
      float spin = ((entityItem.b + partialTicks) / 20.0F + entityItem.d) * 57.295776F;
      // More copies for bigger entityItem.a.a: above 1 gives 2, above 5 gives 3, above 20 gives 4,
      // so a value of 10 draws 3.
      byte copies = 1;
      if(entityItem.a.a > 1) {
         copies = 2;
      }

      if(entityItem.a.a > 5) {
         copies = 3;
      }

      if(entityItem.a.a > 20) {
         copies = 4;
      }

      // The hover value is added to y only here, before factor is overwritten with the block
      // scale.
      GL11.glTranslatef((float)x, (float)y + factor, (float)z);
      // Enabled only for the body of this method and disabled again at the end, before the matrix
      // pop, so later renderers start from the same state.
      GL11.glEnable(GL12.GL_RESCALE_NORMAL);
      aig block = aig.m[stack.c];
      int index;
      // Block path: the block model spins about Y and is drawn from the terrain sheet.
      if(block != null && avg.b(block.b())) {
         GL11.glRotatef(spin, 0.0F, 1.0F, 0.0F);
         this.a("/terrain.png");
         factor = 0.25F;
         index = block.b();
         // These four b() values get a scale of 0.5; all others keep 0.25.
         if(index == 1 || index == 19 || index == 12 || index == 2) {
            factor = 0.5F;
         }

         GL11.glScalef(factor, factor, factor);

         for(int copy = 0; copy < copies; ++copy) {
            GL11.glPushMatrix();
            if(copy > 0) {
               // Dividing by factor undoes the glScalef above, so the jitter stays within ±0.2
               // units in the world: at scale 0.25 a raw offset of ±0.8 becomes ±0.2.
               float dx = (this.random.nextFloat() * 2.0F - 1.0F) * 0.2F / factor;
               float dy = (this.random.nextFloat() * 2.0F - 1.0F) * 0.2F / factor;
               float dz = (this.random.nextFloat() * 2.0F - 1.0F) * 0.2F / factor;
               GL11.glTranslatef(dx, dy, dz);
            }

            float brightness = 1.0F;
            this.blockRenderer.a(block, stack.j(), brightness);
            GL11.glPopMatrix();
         }
      } else if(stack.b().v()) {
         GL11.glScalef(0.5F, 0.5F, 0.5F);
         this.a("/gui/items.png");
         for(int pass = 0; pass <= 1; ++pass) {
            if(mod_3DItems.renderIn3D) {
               // The rotation is undone with −spin at the end of the pass, but the pass-0 shift of
               // 0.5 is not, so pass 1's fresh rotation puts it in the same frame as pass 0.
               GL11.glRotatef(spin, 0.0F, 1.0F, 0.0F);
               if(pass == 0) {
                  GL11.glTranslatef(0.5F, 0.0F, 0.0F);
               }
            }

            // Reseeding per pass gives both passes identical copy offsets, so the second layer
            // lines up over the first.
            this.random.setSeed(187L);
            index = stack.b().c(stack.j(), pass);
            float colorScale = 1.0F;
            // The 0xRRGGBB colour is split into 0..1 channels: 0xFF8000 gives red 1.0, green about
            // 0.50 and blue 0.0.
            if(this.useItemColors) {
               int color = rh.e[stack.c].a(stack.j(), pass);
               float red = (color >> 16 & 255) / 255.0F;
               float green = (color >> 8 & 255) / 255.0F;
               float blue = (color & 255) / 255.0F;
               GL11.glColor4f(red * colorScale, green * colorScale, blue * colorScale, 1.0F);
            }

            // Pass 1 goes through renderWithOverlay with the pass number; pass 0 goes through
            // render.
            if(pass == 1) {
               ItemRenderer3D.renderWithOverlay(index, copies, entityItem.a, this.random, c, textureWidth, true, pass);
            } else {
               ItemRenderer3D.render(index, copies, entityItem.a, this.random, c, textureWidth);
            }

            if(mod_3DItems.renderIn3D) {
               GL11.glRotatef(-spin, 0.0F, 1.0F, 0.0F);
            }
         }
      } else {
         // Single-icon path: the sheet is terrain when the id has a block entry, otherwise the
         // items sheet.
         index = stack.c();
         if(block != null) {
            this.a("/terrain.png");
         } else {
            this.a("/gui/items.png");
         }

         if(mod_3DItems.renderIn3D) {
            GL11.glScalef(0.5F, 0.5F, 0.5F);
            GL11.glRotatef(spin, 0.0F, 1.0F, 0.0F);
            GL11.glTranslatef(0.5F, 0.0F, 0.0F);
         } else {
            GL11.glScalef(0.5F, 0.5F, 0.5F);
            GL11.glRotatef(180.0F - c.i, 0.0F, 1.0F, 0.0F);
         }

         if(this.useItemColors) {
            int color = rh.e[stack.c].a(stack.j(), 0);
            float red = (color >> 16 & 255) / 255.0F;
            float green = (color >> 8 & 255) / 255.0F;
            float blue = (color & 255) / 255.0F;
            float colorScale = 1.0F;
            GL11.glColor4f(red * colorScale, green * colorScale, blue * colorScale, 1.0F);
         }

         // Only the pass-0 colour is used on this path.
         ItemRenderer3D.renderWithOverlay(index, copies, entityItem.a, this.random, c, textureWidth);
      }

      GL11.glDisable(GL12.GL_RESCALE_NORMAL);
      GL11.glPopMatrix();
   }

   /**
    * Draws count flat tiles of one icon, each turned about Y by 180 minus c.i. Every copy after
    * the first is jittered by up to ±0.3 on each axis, using the shared random.
    */
   private void drawTileStack(int icon, int count) {
      ave tessellator = ave.a;
      // The icon indexes a 16×16 grid of 16-pixel tiles on a 256-pixel sheet: icon 37 is column 5
      // and row 2, giving u from 80/256 to 96/256 and v from 32/256 to 48/256.
      float minU = icon % 16 * 16 / 256.0F;
      float maxU = (icon % 16 * 16 + 16) / 256.0F;
      float minV = icon / 16 * 16 / 256.0F;
      float maxV = (icon / 16 * 16 + 16) / 256.0F;
      float size = 1.0F;
      float xOffset = 0.5F;
      // The quad spans x from −0.5 to 0.5, centred on the entity, and y from −0.25 to 0.75.
      float yOffset = 0.25F;

      for(int copy = 0; copy < count; ++copy) {
         GL11.glPushMatrix();
         if(copy > 0) {
            float dx = (this.random.nextFloat() * 2.0F - 1.0F) * 0.3F;
            float dy = (this.random.nextFloat() * 2.0F - 1.0F) * 0.3F;
            float dz = (this.random.nextFloat() * 2.0F - 1.0F) * 0.3F;
            GL11.glTranslatef(dx, dy, dz);
         }

         GL11.glRotatef(180.0F - c.i, 0.0F, 1.0F, 0.0F);
         tessellator.b();
         tessellator.b(0.0F, 1.0F, 0.0F);
         tessellator.a(0.0F - xOffset, 0.0F - yOffset, 0.0D, minU, maxV);
         tessellator.a(size - xOffset, 0.0F - yOffset, 0.0D, maxU, maxV);
         tessellator.a(size - xOffset, 1.0F - yOffset, 0.0D, maxU, minV);
         tessellator.a(0.0F - xOffset, 1.0F - yOffset, 0.0D, minU, minV);
         tessellator.a();
         GL11.glPopMatrix();
      }

   }

   /**
    * Draws one 16×16 GUI icon at x, y. Block ids get a rotated miniature 3D block, two-pass items
    * get two stacked tinted tiles, and anything else gets the iconIndex tile.
    */
   public void renderIconIntoGUI(aov fontRenderer, avf renderEngine, int itemId, int damage, int iconIndex, int x, int y) {
      // The itemId < 256 test runs first, so aig.m is indexed here only for ids below 256.
      if(itemId < 256 && avg.b(aig.m[itemId].b())) {
         renderEngine.b(renderEngine.b("/terrain.png"));
         aig block = aig.m[itemId];
         GL11.glPushMatrix();
         // Moves to the slot, scales by 10 and flips Z, then tilts by 210 degrees about X and 45
         // degrees about Y to give the isometric view. The later −90 degree turn about Y sets
         // which faces point forward.
         GL11.glTranslatef(x - 2, y + 3, -3.0F + this.zLevel);
         GL11.glScalef(10.0F, 10.0F, 10.0F);
         GL11.glTranslatef(1.0F, 0.5F, 1.0F);
         GL11.glScalef(1.0F, 1.0F, -1.0F);
         GL11.glRotatef(210.0F, 1.0F, 0.0F, 0.0F);
         GL11.glRotatef(45.0F, 0.0F, 1.0F, 0.0F);
         int color = rh.e[itemId].a(damage, 0);
         float red = (color >> 16 & 255) / 255.0F;
         float green = (color >> 8 & 255) / 255.0F;
         float blue = (color & 255) / 255.0F;
         if(this.useItemColors) {
            GL11.glColor4f(red, green, blue, 1.0F);
         }

         GL11.glRotatef(-90.0F, 0.0F, 1.0F, 0.0F);
         // The colour flag is passed to blockRenderer only for this draw and set back to true
         // afterwards, so world block drawing keeps its colouring.
         this.blockRenderer.c = this.useItemColors;
         this.blockRenderer.a(block, damage, 1.0F);
         this.blockRenderer.c = true;
         GL11.glPopMatrix();
      } else if(rh.e[itemId].v()) {
         GL11.glDisable(GL11.GL_LIGHTING);
         renderEngine.b(renderEngine.b("/gui/items.png"));

         for(int pass = 0; pass <= 1; ++pass) {
            int icon = rh.e[itemId].c(damage, pass);
            int color = rh.e[itemId].a(damage, pass);
            float red = (color >> 16 & 255) / 255.0F;
            float green = (color >> 8 & 255) / 255.0F;
            float blue = (color & 255) / 255.0F;
            if(this.useItemColors) {
               GL11.glColor4f(red, green, blue, 1.0F);
            }

            this.drawTexturedQuad(x, y, icon % 16 * 16, icon / 16 * 16, 16, 16);
         }

         GL11.glEnable(GL11.GL_LIGHTING);
      } else if(iconIndex >= 0) {
         GL11.glDisable(GL11.GL_LIGHTING);
         if(itemId < 256) {
            renderEngine.b(renderEngine.b("/terrain.png"));
         } else {
            renderEngine.b(renderEngine.b("/gui/items.png"));
         }

         int color = rh.e[itemId].a(damage, 0);
         float red = (color >> 16 & 255) / 255.0F;
         float green = (color >> 8 & 255) / 255.0F;
         float blue = (color & 255) / 255.0F;
         if(this.useItemColors) {
            GL11.glColor4f(red, green, blue, 1.0F);
         }

         this.drawTexturedQuad(x, y, iconIndex % 16 * 16, iconIndex / 16 * 16, 16, 16);
         GL11.glEnable(GL11.GL_LIGHTING);
      }

      // Runs on every path, including when nothing was drawn.
      GL11.glEnable(GL11.GL_CULL_FACE);
   }

   /**
    * Passes rotate as false, so the stack always takes the flat renderIconIntoGUI path.
    */
   public void renderItemIntoGUIDefault(aov fontRenderer, avf renderEngine, rj stack, int x, int y) {
      ModLoader.getMinecraftInstance();
      this.renderItemIntoGUI(fontRenderer, renderEngine, stack, x, y, false);
   }

   /**
    * A null stack draws nothing. With rotate set and no apz screen open, items that are not si
    * instances go to ItemRenderer3D, offset by 8 and 8 to the slot's centre, bracketed by ang.b() and
    * ang.a(). All other cases draw the flat icon with lighting enabled, then disabled.
    */
   public void renderItemIntoGUI(aov fontRenderer, avf renderEngine, rj stack, int x, int y, boolean rotate) {
      if(stack != null) {
         if(!ModLoader.isGUIOpen(apz.class) && rotate) {
            if(stack.b() instanceof si) {
               GL11.glEnable(GL11.GL_LIGHTING);
               this.renderIconIntoGUI(fontRenderer, renderEngine, stack.c, stack.j(), stack.c(), x, y);
               GL11.glDisable(GL11.GL_LIGHTING);
               return;
            }

            ang.b();
            ItemRenderer3D.renderItemStackInGUI(x + 8, y + 8, stack);
            ang.a();
         } else {
            GL11.glEnable(GL11.GL_LIGHTING);
            this.renderIconIntoGUI(fontRenderer, renderEngine, stack.c, stack.j(), stack.c(), x, y);
            GL11.glDisable(GL11.GL_LIGHTING);
         }

         // enchantment glint
         if(stack.s()) {
            // Each state changed for the glint is put back in reverse order after drawing, and the
            // depth function ends at GL_LEQUAL.
            GL11.glDepthFunc(GL11.GL_GREATER);
            GL11.glDisable(GL11.GL_LIGHTING);
            GL11.glDepthMask(false);
            renderEngine.b(renderEngine.b("%blur%/misc/glint.png"));
            // Lowering zLevel before renderGlint places the glint quads at a different depth from
            // the icon, which uses the depth comparison set above.
            this.zLevel -= 50.0F;
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glBlendFunc(GL11.GL_DST_COLOR, GL11.GL_DST_COLOR);
            GL11.glColor4f(0.5F, 0.25F, 0.8F, 1.0F);
            this.renderGlint(x * 431278612 + y * 32178161, x - 2, y - 2, 20, 20);
            GL11.glDisable(GL11.GL_BLEND);
            GL11.glDepthMask(true);
            this.zLevel += 50.0F;
            GL11.glEnable(GL11.GL_LIGHTING);
            GL11.glDepthFunc(GL11.GL_LEQUAL);
         }

      }
   }

   /**
    * Draws two scrolling, slanted texture layers over a width×height rectangle at the current
    * zLevel.
    */
   private void renderGlint(int seed, int x, int y, int width, int height) {
      for(int layer = 0; layer < 2; ++layer) {
         if(layer == 0) {
            GL11.glBlendFunc(GL11.GL_SRC_COLOR, GL11.GL_ONE);
         }

         if(layer == 1) {
            GL11.glBlendFunc(GL11.GL_SRC_COLOR, GL11.GL_ONE);
         }

         float uScale = 0.00390625F;
         float vScale = 0.00390625F;
         // texture scroll driven by the system time
         float uOffset = Minecraft.F() % (3000 + layer * 1873) / (3000.0F + layer * 1873) * 256.0F;
         float vOffset = 0.0F;
         ave tessellator = ave.a;
         // The slant shifts u by height×slant at the bottom edge, 80 pixels for layer 0 at height
         // 20, so the stripes run diagonally; layer 1 leans the other way.
         float slant = 4.0F;
         if(layer == 1) {
            slant = -1.0F;
         }

         tessellator.b();
         tessellator.a(x, y + height, this.zLevel, (uOffset + height * slant) * uScale, (vOffset + height) * vScale);
         tessellator.a(x + width, y + height, this.zLevel, (uOffset + width + height * slant) * uScale, (vOffset + height) * vScale);
         tessellator.a(x + width, y, this.zLevel, (uOffset + width) * uScale, vOffset * vScale);
         tessellator.a(x, y, this.zLevel, uOffset * uScale, vOffset * vScale);
         tessellator.a();
      }

   }

   /**
    * Draws the text and bars over a slot after its icon. Depth testing is off while they draw, so
    * they always sit on top.
    */
   public void renderItemOverlay(aov fontRenderer, avf renderEngine, rj stack, int x, int y) {
      if(stack != null) {
         // The count shows only for values above 1. It is drawn in 0xFFFFFF and right-aligned so
         // its right edge falls at x + 17.
         if(stack.a > 1) {
            String count = "" + stack.a;
            GL11.glDisable(GL11.GL_LIGHTING);
            GL11.glDisable(GL11.GL_DEPTH_TEST);
            fontRenderer.a(count, x + 19 - 2 - fontRenderer.a(count), y + 6 + 3, 16777215);
            GL11.glEnable(GL11.GL_LIGHTING);
            GL11.glEnable(GL11.GL_DEPTH_TEST);
         }

         // lets the optional use count mod draw its overlay
         if(ModLoader.isModLoaded("mod_UseCount") && mod_3DItems.useCountInstalled) {
            try {
               Class useCount = mod_3DItems.loadClass("mod_UseCount");
               Method method = useCount.getDeclaredMethod("renderUseCountOverlay", new Class[]{aov.class, avf.class, rj.class, Integer.TYPE, Integer.TYPE});
               // A new instance is made on every call through the no-argument constructor. Any
               // exception, including a missing method, only prints its message, and the
               // durability bar is still drawn.
               Object instance = useCount.newInstance();
               method.invoke(instance, new Object[]{fontRenderer, renderEngine, stack, Integer.valueOf(x), Integer.valueOf(y)});
            } catch (Exception e) {
               System.out.println(e.getMessage());
            }
         }

         // durability bar
         if(stack.h()) {
            // With i() at 50 and k() at 100, the width rounds 6.5 up to 7 of 13 pixels and health
            // rounds 127.5 up to 128.
            int barWidth = (int)Math.round(13.0D - stack.i() * 13.0D / stack.k());
            int health = (int)Math.round(255.0D - stack.i() * 255.0D / stack.k());
            GL11.glDisable(GL11.GL_LIGHTING);
            GL11.glDisable(GL11.GL_DEPTH_TEST);
            GL11.glDisable(GL11.GL_TEXTURE_2D);
            ave tessellator = ave.a;
            // Red grows and green shrinks as health falls: health 255 gives pure green, and health
            // 128 gives red 127 and green 128.
            int barColor = 255 - health << 16 | health << 8;
            int backColor = (255 - health) / 4 << 16 | 16128;
            // Three rectangles at the same corner, each drawn over the last: a 13×2 backing with
            // colour 0, a 12×1 dim track, then the bar itself.
            this.drawRect(tessellator, x + 2, y + 13, 13, 2, 0);
            this.drawRect(tessellator, x + 2, y + 13, 12, 1, backColor);
            this.drawRect(tessellator, x + 2, y + 13, barWidth, 1, barColor);
            GL11.glEnable(GL11.GL_TEXTURE_2D);
            GL11.glEnable(GL11.GL_LIGHTING);
            GL11.glEnable(GL11.GL_DEPTH_TEST);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
         }

      }
   }

   /**
    * An untextured quad; the callers turn texturing off around it.
    */
   private void drawRect(ave tessellator, int x, int y, int width, int height, int color) {
      tessellator.b();
      tessellator.d(color);
      tessellator.a(x, y, 0.0D);
      tessellator.a(x, y + height, 0.0D);
      tessellator.a(x + width, y + height, 0.0D);
      tessellator.a(x + width, y, 0.0D);
      tessellator.a();
   }

   /**
    * Maps pixel rectangle u, v to width, height of a 256-pixel texture (0.00390625 is 1/256) onto
    * the screen at zLevel, for example u 80 to 96 becomes 0.3125 to 0.375.
    */
   public void drawTexturedQuad(int x, int y, int u, int v, int width, int height) {
      float uScale = 0.00390625F;
      float vScale = 0.00390625F;
      ave tessellator = ave.a;
      tessellator.b();
      tessellator.a(x, y + height, this.zLevel, u * uScale, (v + height) * vScale);
      tessellator.a(x + width, y + height, this.zLevel, (u + width) * uScale, (v + height) * vScale);
      tessellator.a(x + width, y, this.zLevel, (u + width) * uScale, v * vScale);
      tessellator.a(x, y, this.zLevel, u * uScale, v * vScale);
      tessellator.a();
   }

   /**
    * The entity is cast to nj; passing any other entity type throws ClassCastException.
    */
   @Override
   public void a(jn entity, double x, double y, double z, float yaw, float partialTicks) {
      this.renderEntityItem((nj)entity, x, y, z, yaw, partialTicks);
   }
}
