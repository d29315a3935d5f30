/*
 * Draws entities through RenderManager into the context that startGL opens, then checks the
 * vertices collected in ave.a.vertices. Each vertex is a double array. The tests read entries 3
 * and 4 as texture U and V, 5 as colour, 8 as the normal's z, and 9 to 11 as the placed x, y and
 * z. clear runs before every test to empty the list and turn renderIn3D back on, since one test
 * switches it off.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.client.Minecraft;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** The renderers as the mods register them, drawing in a hidden GL window. */
public class RenderersTest
{
	private final up world = new up();
	/**
	 * The same list object as ave.a.vertices, so clearing drawn empties what the renderers append
	 * to.
	 */
	private final List<double[]> drawn = ave.a.vertices;

	@BeforeClass
	public static void start() throws Exception
	{
		Minecraft.startGL();
		BlocksTest.loadMods();
	}

	@Before
	public void clear()
	{
		drawn.clear();
		mod_3DItems.renderIn3D = true;
	}

	private List<double[]> draw(jn entity)
	{
		drawn.clear();
		RenderManager.instance.render(entity, 0.0D, 0.0D, 0.0D, 0.0F, 0.0F);
		// A copy, because the next draw clears the shared list.
		return new ArrayList<double[]>(drawn);
	}

	/** The extent on an axis (9 x, 10 y, 11 z) of the placed vertices. */
	private static double extent(List<double[]> vertices, int axis)
	{
		// On an empty list the result is -MAX_VALUE minus MAX_VALUE, which is negative infinity.
		double min = Double.MAX_VALUE, max = -Double.MAX_VALUE;

		for(double[] v : vertices)
		{
			min = Math.min(min, v[axis]);
			max = Math.max(max, v[axis]);
		}

		return max - min;
	}

	/**
	 * Compares entry by entry with Arrays.equals up to a's length, then requires equal sizes.
	 */
	private static boolean same(List<double[]> a, List<double[]> b)
	{
		for(int i = 0; i < a.size(); i++)
		{
			if(!java.util.Arrays.equals(a.get(i), b.get(i)))
			{
				return false;
			}
		}

		return a.size() == b.size();
	}

	@Test
	public void boltKeepsItsShapeForItsSeed()
	{
		ng bolt = new ng(world);
		bolt.a = 42L;
		List<double[]> first = draw(bolt);
		// 4 × 14 × 10 = 560 vertices. The same seed must give identical vertices, and seed 43 must
		// give different ones.
		assertEquals(4 * (8 + 3 + 3) * 10, first.size());
		assertTrue(same(first, draw(bolt)));
		bolt.a = 43L;
		assertFalse(same(first, draw(bolt)));
	}

	@Test
	public void potionDrawsTheTintedOverlayBeneathItsTile()
	{
		List<double[]> potion = draw(new os(world, 0, 0, 0, 16390));
		// Two quads. The first uses U 13/16 and colour sr.a(16390, false), and the second uses U
		// 10/16 in white, 16777215.
		assertEquals(8, potion.size());
		assertEquals(13 / 16.0D, potion.get(0)[3], 1e-6);
		assertEquals(8 / 16.0D, potion.get(3)[4], 1e-6);
		assertEquals(10 / 16.0D, potion.get(4)[3], 1e-6);
		assertEquals(9 / 16.0D, potion.get(7)[4], 1e-6);
		assertEquals(sr.a(16390, false), (int)potion.get(0)[5]);
		assertEquals(16777215, (int)potion.get(4)[5]);

		List<double[]> snowball = draw(new op(world, 0, 0, 0));
		assertEquals(4, snowball.size());
		assertEquals(rh.aP.icon % 16 / 16.0D, snowball.get(0)[3], 1e-6);
	}

	@Test
	public void lavaSlimeAndMobAreScaled()
	{
		nt slime = new nt(world);
		slime.size = 2;
		slime.b = slime.c = 2.0F;
		List<double[]> squashed = draw(slime);
		// With size 2 and b and c at 2, the slime spans 1 on x and 4 on y.
		assertEquals(1.0D, extent(squashed, 9), 1e-4);
		assertEquals(4.0D, extent(squashed, 10), 1e-4);

		ms mob = new ms(world);
		assertEquals(1.0D, extent(draw(mob), 10), 1e-4);
		mob.child = true;
		assertEquals(0.8D, extent(draw(mob), 10), 1e-4);
	}

	@Test
	public void droppedItemsDrawAsSlabsOrFlatIcons()
	{
		nj arrows = new nj(world, 0, 0, 0, new rj(rh.l.bT, 10, 0));
		// 3 × 4 × (2 + 64) = 792 vertices: two faces and four strips per pixel for a 16-pixel
		// tile, in three copies. Drawn flat, the three copies give 12 vertices.
		assertEquals("three copies of a 16-pixel slab", 3 * 4 * (2 + 4 * 16), draw(arrows).size());
		mod_3DItems.renderIn3D = false;
		List<double[]> flat = draw(arrows);
		assertEquals(3 * 4, flat.size());
		assertEquals(rh.l.icon % 16 / 16.0D, flat.get(0)[3], 1e-6);
		assertEquals("a block item draws as a cube", 24, draw(new nj(world, 0, 0, 0, new rj(1, 1, 0))).size());

		rh potion = new rh(302, 100);
		potion.passes = true;
		List<double[]> passes = draw(new nj(world, 0, 0, 0, new rj(potion.bT, 1, 0)));
		assertEquals(8, passes.size());
		// With passes set, the second quad takes its U from icon 101, one past the item's 100.
		assertEquals(101 % 16 / 16.0D, passes.get(4)[3], 1e-6);
	}

	@Test
	public void slabHasTheIconFacesEdgesAndCopies()
	{
		// Index 37 lies at column 5, row 2 of the sheet. The first vertex therefore has U 5/16 and
		// V 3/16, which is maxV, 2/16 + 1/16. A 256-wide sheet gives 16 pixels per tile.
		ItemRenderer3D.render(37, 2, null, new Random(1), RenderManager.instance, 256);
		assertEquals(2 * 4 * (2 + 4 * 16), drawn.size());
		double[] front = drawn.get(0);
		assertEquals(5 / 16.0D, front[3], 1e-6);
		assertEquals(3 / 16.0D, front[4], 1e-6);
		assertEquals(1.0D, front[8], 0.0D);
		assertEquals(-1.0D, drawn.get(4)[8], 0.0D);
		// The first strip samples half a texel in: 5/16 + 0.5/256.
		assertEquals("each edge strip takes one pixel column", (5 * 16 + 0.5D) / 256.0D, drawn.get(8)[3], 1e-6);
		assertEquals("1 pixel thick", 1.0D / 16.0D, extent(drawn.subList(0, 8), 2), 1e-6);
		// Each copy has 264 vertices, so entry 264 starts the second copy, which Random(1) shifts.
		assertFalse("the second copy is jittered", drawn.get(264)[9] == front[9]);
	}

	@Test
	public void guiStackDrawsAtTheSlotWithCountAndDurabilityBar()
	{
		ItemEntityRenderer items = (ItemEntityRenderer)RenderManager.instance.renderers.get(nj.class);
		rh tool = new rh(301, 70);
		tool.maxDamage = 100;
		rj stack = new rj(tool.bT, 5, 50);
		aov font = new aov();
		items.renderItemIntoGUI(font, RenderManager.instance.renderEngine, stack, 20, 30, true);
		double x = 0.0D, y = 0.0D;

		for(double[] v : drawn)
		{
			// Averages the vertex positions to find where the icon's centre landed.
			x += v[9] / drawn.size();
			y += v[10] / drawn.size();
		}

		// 20 + 8 and 30 + 8, the middle of a 16-pixel slot at 20,30.
		assertEquals(28.0D, x, 1e-3);
		assertEquals("centred on the 16-pixel slot", 38.0D, y, 1e-3);

		drawn.clear();
		items.renderItemOverlay(font, RenderManager.instance.renderEngine, stack, 20, 30);
		assertEquals("5@31,39", font.drawn.get(0));
		// 12 vertices in all. The last four are the bar, whose x extent is 7 at damage 50 of 100.
		assertEquals(12, drawn.size());
		assertEquals("half worn: 7 of 13 pixels", 7.0D, extent(drawn.subList(8, 12), 0), 0.0D);
	}
}
