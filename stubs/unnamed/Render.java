/*
 * Stand-in for the game's drawing: the tessellator (ave), the render bases (avz, awm), models
 * (art, arr), the block drawer (avg), the font (aov), the texture engine (avf), the lighting
 * helper (ang), a screen (apz) and the render manager. Not the game's renderer: the tessellator
 * draws what it is given with GL11 and records it; textures are one blank placeholder.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

class ave
{
	public static final ave a = new ave();
	/** Every vertex drawn: x, y, z, u, v, colour in effect, the normal, then x, y, z under the modelview. */
	public final List<double[]> vertices = new ArrayList<double[]>();
	private final List<double[]> batch = new ArrayList<double[]>();
	private int mode = 7;
	/** The batch's own colour, or -1 while the GL current colour stands. */
	private int colour = -1;
	private float alpha = 1.0F;
	private float[] normal = {0.0F, 0.0F, 1.0F};

	public void b()
	{
		b(7);
	}

	public void b(int mode)
	{
		this.mode = mode;
		colour = -1;
		batch.clear();
	}

	public void a(float r, float g, float b, float a)
	{
		colour = (int)(r * 255) << 16 | (int)(g * 255) << 8 | (int)(b * 255);
		alpha = a;
	}

	public void d(int colour)
	{
		this.colour = colour;
		alpha = 1.0F;
	}

	public void b(float x, float y, float z)
	{
		normal = new float[] {x, y, z};
	}

	public void a(double x, double y, double z)
	{
		a(x, y, z, 0.0D, 0.0D);
	}

	public void a(double x, double y, double z, double u, double v)
	{
		batch.add(new double[] {x, y, z, u, v, colour, normal[0], normal[1], normal[2]});
	}

	/** Draws the batch and records it, placed by the current modelview matrix. */
	public void a()
	{
		float[] m = new float[16];
		float[] c = new float[4];
		GL11.glGetFloatv(GL11.GL_MODELVIEW_MATRIX, m);
		GL11.glGetFloatv(GL11.GL_CURRENT_COLOR, c);
		int current = Math.round(c[0] * 255) << 16 | Math.round(c[1] * 255) << 8 | Math.round(c[2] * 255);
		GL11.glBegin(mode);

		for(double[] p : batch)
		{
			if(p[5] >= 0)
			{
				current = (int)p[5];
				GL11.glColor4f((current >> 16 & 255) / 255.0F, (current >> 8 & 255) / 255.0F, (current & 255) / 255.0F, alpha);
			}

			GL11.glNormal3f((float)p[6], (float)p[7], (float)p[8]);
			GL11.glTexCoord2d(p[3], p[4]);
			GL11.glVertex3d(p[0], p[1], p[2]);
			double[] r = java.util.Arrays.copyOf(p, 12);
			r[5] = current;

			for(int i = 0; i < 3; i++)
			{
				r[9 + i] = m[i] * p[0] + m[4 + i] * p[1] + m[8 + i] * p[2] + m[12 + i];
			}

			vertices.add(r);
		}

		GL11.glEnd();
		batch.clear();
	}
}

abstract class avz
{
	protected RenderManager c = RenderManager.instance;
	/** Shadow size and opacity. */
	protected float e;
	protected float f;

	public abstract void a(jn entity, double x, double y, double z, float yaw, float partialTicks);

	protected void a(String texture)
	{
		c.renderEngine.b(c.renderEngine.b(texture));
	}
}

/** Draws a living thing's model at its place, after the b() step that scales it. */
class awm extends avz
{
	protected art g;

	public awm(art model, float shadowSize)
	{
		g = model;
		e = shadowSize;
	}

	public void a(jw entity, double x, double y, double z, float yaw, float partialTicks)
	{
		GL11.glPushMatrix();
		GL11.glTranslatef((float)x, (float)y, (float)z);
		GL11.glRotatef(180.0F - yaw, 0.0F, 1.0F, 0.0F);
		b(entity, partialTicks);
		g.a(entity, 0.0625F);
		GL11.glPopMatrix();
	}

	/** The base step leaves the model at its own size. */
	protected void b(jw entity, float partialTicks)
	{
	}

	@Override
	public void a(jn entity, double x, double y, double z, float yaw, float partialTicks)
	{
		a((jw)entity, x, y, z, yaw, partialTicks);
	}
}

/** A model: one box of 16 units on a side, the unit given by scale. */
class art
{
	public void a(jn entity, float scale)
	{
		GL11.glPushMatrix();
		GL11.glScalef(scale * 16.0F, scale * 16.0F, scale * 16.0F);
		avg.cube(ave.a, new int[6]);
		GL11.glPopMatrix();
	}
}

/** The lava slime's model; a() is the size of the cube it is built for. */
class arr extends art
{
	public int size = 8;

	public int a()
	{
		return size;
	}
}

class avg
{
	/** Whether block colours are used. */
	public boolean c = true;

	/** Whether blocks drawn in the given way show as a cube. */
	public static boolean b(int renderType)
	{
		return renderType == 0;
	}

	/** Draws the block as a unit cube centred on the origin, each face with its own texture. */
	public void a(aig block, int meta, float brightness)
	{
		int[] textures = new int[6];

		for(int side = 0; side < 6; side++)
		{
			textures[side] = block.a(side, meta);
		}

		GL11.glColor3f(brightness, brightness, brightness);
		cube(ave.a, textures);
	}

	static void cube(ave t, int[] textures)
	{
		int[][] faces = {{0, -1, 0}, {0, 1, 0}, {0, 0, -1}, {0, 0, 1}, {-1, 0, 0}, {1, 0, 0}};

		for(int side = 0; side < 6; side++)
		{
			int[] n = faces[side];
			double u = textures[side] % 16 / 16.0D, v = textures[side] / 16 / 16.0D;
			t.b();
			t.b(n[0], n[1], n[2]);

			for(int corner = 0; corner < 4; corner++)
			{
				double s = corner == 1 || corner == 2 ? 0.5D : -0.5D, r = corner >= 2 ? 0.5D : -0.5D;
				double x = n[0] != 0 ? n[0] * 0.5D : s, y = n[1] != 0 ? n[1] * 0.5D : n[0] != 0 ? s : r;
				double z = n[2] != 0 ? n[2] * 0.5D : r;
				t.a(x, y, z, u + (s + 0.5D) / 16.0D, v + (r + 0.5D) / 16.0D);
			}

			t.a();
		}
	}
}

/** The font: 6 pixels a character; each text drawn is kept as "text@x,y". */
class aov
{
	public final List<String> drawn = new ArrayList<String>();

	public int a(String text)
	{
		return text.length() * 6;
	}

	public void a(String text, int x, int y, int colour)
	{
		drawn.add(text + "@" + x + "," + y);
	}
}

/** The texture engine: every name maps to one blank 256x256 placeholder texture. */
class avf
{
	private int placeholder = -1;
	public final List<String> bound = new ArrayList<String>();

	public int b(String name)
	{
		bound.add(name);

		if(placeholder < 0)
		{
			placeholder = GL11.glGenTextures();
			GL11.glBindTexture(GL11.GL_TEXTURE_2D, placeholder);
			ByteBuffer blank = BufferUtils.createByteBuffer(256 * 256 * 4);
			GL11.glTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGBA, 256, 256, 0, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, blank);
			GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_NEAREST);
			GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_NEAREST);
		}

		return placeholder;
	}

	public void b(int texture)
	{
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, texture);
	}
}

/** Lighting: a() turns it off, b() on. */
class ang
{
	public static void a()
	{
		GL11.glDisable(GL11.GL_LIGHTING);
	}

	public static void b()
	{
		GL11.glEnable(GL11.GL_LIGHTING);
	}
}

/** A screen that, while open, keeps GUI items flat. */
class apz
{
}

/** Holds a renderer for each entity class and the camera's yaw (i) and pitch (j). */
class RenderManager
{
	public static final RenderManager instance = new RenderManager();
	public final Map<Class, avz> renderers = new HashMap<Class, avz>();
	public final avf renderEngine = new avf();
	public float i;
	public float j;

	/** Draws the entity with the renderer for its class or the nearest superclass. */
	public void render(jn entity, double x, double y, double z, float yaw, float partialTicks)
	{
		for(Class cls = entity.getClass(); cls != null; cls = cls.getSuperclass())
		{
			if(renderers.containsKey(cls))
			{
				renderers.get(cls).a(entity, x, y, z, yaw, partialTicks);
				return;
			}
		}
	}
}
