/*
 * Drives the blocks that mod_Blocks registers through a fresh world and player for each test,
 * since JUnit builds a new instance per test method, and checks block ids, metadata, particles and
 * spawned entities after ticks and clicks. The mods load once per class run, and only when
 * ModLoader holds none yet. That lets RenderersTest call loadMods as well without a second load.
 * Each test that needs ground calls floor first, because the egg's fall and the delay block's
 * support both depend on it.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.BeforeClass;
import org.junit.Test;

/** The blocks as mod_Blocks registers them, in the stand-in world. */
public class BlocksTest
{
	private final up world = new up();
	private final og player = new og(world);

	@BeforeClass
	public static void loadMods() throws Exception
	{
		// The emptiness check lets this method run again from RenderersTest after this class has
		// already loaded the mods.
		if(ModLoader.mods.isEmpty())
		{
			ModLoader.loadMods(mod_3DItems.class, mod_Blocks.class);
		}
	}

	/**
	 * A 41 by 41 layer of id 1 at y 1, from -20 to 20, so blocks placed at y 2 rest on it.
	 */
	private void floor()
	{
		for(int x = -20; x <= 20; x++)
		{
			for(int z = -20; z <= 20; z++)
			{
				world.e(x, 1, z, 1);
			}
		}
	}

	private void tick(int ticks)
	{
		for(int t = 0; t < ticks; t++)
		{
			world.tick();
		}
	}

	@Test
	public void eggFallsToTheFloorAndAClickMovesIt()
	{
		floor();
		world.e(0, 6, 0, 122);
		tick(3);
		assertEquals(122, world.a(0, 2, 0));
		assertEquals(0, world.a(0, 6, 0));

		assertTrue(aig.m[122].a(world, 0, 2, 0, player, 0, 0.0F, 0.0F, 0.0F));
		assertEquals(0, world.a(0, 2, 0));
		// The click leaves 128 portal particles. The click on 5,5,5 below must leave that count
		// unchanged.
		assertEquals(128, world.particles.size());
		assertEquals("portal", world.particles.get(0));
		aig.m[122].a(world, 5, 5, 5, player);
		assertEquals("a click on another block moves nothing", 128, world.particles.size());
	}

	@Test
	public void delayBlockCyclesItsDelayAndSwitchesWithPower()
	{
		floor();
		world.e(0, 2, 0, 93);
		aig.m[93].a(world, 0, 2, 0, (jw)player);
		// Placement gives metadata 2, and each click adds 4, wrapping after 14: 2, 6, 10, 14, then
		// back to 2. Five clicks therefore end on 6.
		assertEquals(2, world.g(0, 2, 0));

		for(int expected : new int[] {6, 10, 14, 2, 6})
		{
			aig.m[93].a(world, 0, 2, 0, player, 0, 0.0F, 0.0F, 0.0F);
			assertEquals(expected, world.g(0, 2, 0));
		}

		world.d(0, 2, -1, aig.av.ca, 15);
		tick(3);
		// With metadata 6 the block is still id 93 after 3 ticks and becomes 94 by the fifth tick,
		// keeping its metadata.
		assertEquals("delay index 1 waits 4 ticks", 93, world.a(0, 2, 0));
		tick(2);
		assertEquals(94, world.a(0, 2, 0));
		assertEquals(6, world.g(0, 2, 0));
		assertTrue("the lit block powers the cell in front", world.z(0, 2, 1));
		// Only the cell in front, at z 1, is powered. The cell behind the source, at z -2, is not.
		assertFalse(world.z(0, 2, -2));
		assertTrue(world.particles.contains("reddust"));

		world.e(0, 2, -1, 0);
		tick(5);
		assertEquals(93, world.a(0, 2, 0));

		// Taking the floor away from under the block removes it at once and leaves an nj entity
		// holding the rh.bb item.
		world.e(0, 1, 0, 0);
		assertEquals("without ground it breaks", 0, world.a(0, 2, 0));
		assertEquals(rh.bb.bT, ((nj)world.entities.get(0)).a.c);
	}

	@Test
	public void dispenserThrowsArrowsAndUnknownItemsAndDropsItsContents()
	{
		floor();
		world.e(0, 2, 0, 23);
		// With no player placement call, the dispenser's metadata is 3. With player.z at 90,
		// placement gives 5.
		assertEquals("facing away from the solid block", 3, world.g(0, 2, 0));
		world.e(0, 2, 3, 23);
		player.z = 90.0F;
		aig.m[23].a(world, 0, 2, 3, (jw)player);
		assertEquals(5, world.g(0, 2, 3));
		aig.m[23].a(world, 0, 2, 3, player, 0, 0.0F, 0.0F, 0.0F);
		aja slots = (aja)world.p(0, 2, 3);
		assertSame(slots, player.screen);

		slots.a(0, new rj(rh.l.bT, 2, 0));
		world.d(0, 2, 1, aig.av.ca, 15);
		world.d(0, 2, 2, aig.bi.ca, 2);
		tick(4);
		assertTrue(world.entities.get(0) instanceof oi);
		assertTrue(world.entities.get(0).w > 0.0D);
		// Firing takes one arrow from slot 0, so its count drops from 2 to 1.
		assertEquals(1, slots.a(0).a);

		world.entities.clear();
		slots.a(0, new rj(new rh(300, 70).bT, 3, 0));
		world.e(0, 2, 2, 0);
		world.d(0, 2, 2, aig.bi.ca, 2);
		tick(4);
		assertEquals(1, world.entities.size());
		assertEquals(300, ((nj)world.entities.get(0)).a.c);
		// An item of id 300 is thrown as an nj entity, and the slot drops from 3 to 2.
		assertEquals(2, slots.a(0).a);

		world.entities.clear();
		world.e(0, 2, 3, 0);
		// Breaking the dispenser leaves exactly one entity, holding the 2 items still in slot 0.
		assertEquals(1, world.entities.size());
		assertEquals(2, ((nj)world.entities.get(0)).a.a);
	}

	@Test
	public void plainBlockIsStoneInTheBuildingTab()
	{
		assertTrue(aig.m[1] instanceof SimpleBlock);
		assertSame(aco.c, aig.m[1].material);
		assertSame(qg.b, aig.m[1].tab);
	}
}
