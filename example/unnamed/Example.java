/*
 * Does the host's part once: the loader stand-in loads both mods, the blocks are used in a
 * stand-in world as a player would, and each registered renderer draws one entity in a hidden GL
 * window. With the argument "options" it opens the options window instead.
 */
package unnamed;

import javax.swing.SwingUtilities;

import net.minecraft.client.Minecraft;

/**
 * The first argument alone chooses the mode: "options" opens the editor window, and any other
 * argument, or none, runs the block and renderer demo.
 */
public class Example
{
	public static void main(String[] args) throws Exception
	{
		if(args.length > 0 && args[0].equals("options"))
		{
			// The same key paths ToolsDialogTest reads back with k, so the editor opens with 1, 4
			// and 48 in one list and 3 in another.
			final an config = new an();
			config.l("toolOverrides").l("toolAlways").a("pickaxeAlways", new int[] {1, 4, 48});
			config.l("toolOverrides").l("toolNever").a("shovelNever", new int[] {3});
			// The frame is built on the event thread. main returns at once, and the open frame
			// keeps the program running.
			SwingUtilities.invokeLater(new Runnable()
			{
				public void run()
				{
					new ASOptionsFrame(config).setVisible(true);
				}
			});
			return;
		}

		// The GL context must be current before any renderer below draws. A second call returns
		// early.
		Minecraft.startGL();
		// mod_Blocks.load creates the blocks at ids 1, 23, 93, 94 and 122 that every aig.m lookup
		// below depends on.
		ModLoader.loadMods(mod_3DItems.class, mod_Blocks.class);
		up world = new up();
		og player = new og(world);

		// A 17 by 17 floor of id 1 at y 1, for the egg to land on and the delay block to stand on.
		for(int x = -8; x <= 8; x++)
		{
			for(int z = -8; z <= 8; z++)
			{
				world.e(x, 1, z, 1);
			}
		}

		// the egg falls to the floor, then a click moves it
		world.e(0, 6, 0, 122);
		// BlocksTest finds the egg resting at y 2 after 3 ticks, so 5 ticks is enough.
		tick(world, 5);
		System.out.println("egg: fell from y 6 to y " + find(world, 122)[1] + " (" + world.a(0, 6, 0) + " left at y 6)");
		aig.m[122].a(world, 0, 2, 0, player, 0, 0.0F, 0.0F, 0.0F);
		int[] egg = find(world, 122);
		System.out.println("egg: clicked, now at " + egg[0] + "," + egg[1] + "," + egg[2] + " with " + world.particles.size() + " portal particles");

		// wire -> delay block -> dispenser, in a row along z
		world.particles.clear();
		world.e(4, 2, 3, 93);
		// The jw cast picks the placement overload, which gives metadata 2. The click on the next
		// line moves it to 6, so the line after prints 6.
		aig.m[93].a(world, 4, 2, 3, (jw)player);
		aig.m[93].a(world, 4, 2, 3, player, 0, 0.0F, 0.0F, 0.0F);
		System.out.println("delay: placed with metadata " + world.g(4, 2, 3) + " after one click");
		world.e(4, 2, 4, 23);
		// Placement reads player.z for the facing. In BlocksTest, 90 gives facing 5.
		player.z = 180.0F;
		aig.m[23].a(world, 4, 2, 4, (jw)player);
		aig.m[23].a(world, 4, 2, 4, player, 0, 0.0F, 0.0F, 0.0F);
		aja slots = (aja)world.p(4, 2, 4);
		slots.a(0, new rj(rh.l.bT, 1, 0));
		System.out.println("dispenser: facing " + world.g(4, 2, 4) + ", click opened " + player.screen.getClass().getSimpleName());
		// Power at z 2 sits behind the delay block at z 3. At metadata 6 it lights by the fifth
		// tick, within the 10 given here.
		world.d(4, 2, 2, aig.av.ca, 15);
		tick(world, 10);
		System.out.println("delay: powered, id now " + world.a(4, 2, 3) + ", " + world.particles.size() + " reddust particles");
		System.out.println("dispenser: threw " + names(world));
		// Cleared so that the next names call lists only what is thrown after this point.
		world.entities.clear();
		world.e(4, 2, 2, 0);
		tick(world, 10);
		System.out.println("delay: unpowered, id now " + world.a(4, 2, 3));
		// A new item id, 300. BlocksTest sees it thrown as an nj entity while the slot drops from
		// 3 to 2.
		slots.a(0, new rj(new rh(300, 70).bT, 3, 0));
		world.d(4, 2, 2, aig.av.ca, 15);
		tick(world, 10);
		slots.a(1, new rj(rh.aP.bT, 4, 0));
		// Breaking the dispenser drops its slot contents as entities, so the next line lists the
		// thrown item and the dropped stacks together.
		world.e(4, 2, 4, 0);
		System.out.println("dispenser: threw an unknown item and was broken: " + names(world));

		System.out.println("plain block: id 1 is " + aig.m[1].getClass().getSimpleName() + " in the building tab " + (aig.m[1].tab == qg.b));

		// each registered renderer draws one entity
		ng bolt = new ng(world);
		// Size 2 is what RenderersTest uses to check the squashed slime. Setting child makes the
		// mob draw 0.8 high instead of 1.0.
		nt slime = new nt(world);
		slime.size = 2;
		ms mob = new ms(world);
		mob.child = true;
		nj item = new nj(world, 0.0D, 0.0D, 0.0D, new rj(rh.l.bT, 10, 0));
		// The last entity holds a block item, id 1, which draws as a cube of 24 vertices rather
		// than a slab.
		jn[] entities = {bolt, new os(world, 0, 0, 0, 16390), new op(world, 0, 0, 0), slime, mob, item, new nj(world, 0, 0, 0, new rj(1, 1, 0))};

		for(jn entity : entities)
		{
			// Cleared per entity, so each printed count belongs to one draw.
			ave.a.vertices.clear();
			RenderManager.instance.render(entity, 0.0D, 0.0D, 0.0D, 0.0F, 0.0F);
			// The lookup uses the exact runtime class, which is the key mod_Blocks and mod_3DItems
			// used when registering.
			System.out.println(entity.getClass().getSimpleName() + " drawn by " + RenderManager.instance.renderers.get(entity.getClass()).getClass().getSimpleName() + ": " + ave.a.vertices.size() + " vertices");
		}

		// a GUI icon with its count and durability bar
		ItemEntityRenderer items = (ItemEntityRenderer)RenderManager.instance.renderers.get(nj.class);
		rh tool = new rh(301, 70);
		tool.maxDamage = 100;
		// Count 5 and damage 50 against maxDamage 100. RenderersTest expects the count text at
		// 31,39 and a bar 7 of 13 pixels long.
		rj stack = new rj(tool.bT, 5, 50);
		aov font = new aov();
		ave.a.vertices.clear();
		items.renderItemIntoGUI(font, RenderManager.instance.renderEngine, stack, 20, 30, true);
		items.renderItemOverlay(font, RenderManager.instance.renderEngine, stack, 20, 30);
		System.out.println("GUI icon: " + ave.a.vertices.size() + " vertices, text " + font.drawn);
	}

	private static void tick(up world, int ticks)
	{
		for(int t = 0; t < ticks; t++)
		{
			world.tick();
		}
	}

	/**
	 * Scans y from -8 to 15, then x, then z, each from -16 to 16. It returns the lowest y match
	 * first, or null when the id is nowhere in that box.
	 */
	private static int[] find(up world, int id)
	{
		for(int y = -8; y < 16; y++)
		{
			for(int x = -16; x <= 16; x++)
			{
				for(int z = -16; z <= 16; z++)
				{
					if(world.a(x, y, z) == id)
					{
						return new int[] {x, y, z};
					}
				}
			}
		}

		return null;
	}

	/**
	 * For nj entities it adds the held stack's a.c and a.a, which BlocksTest compares with the
	 * item id and the stack count.
	 */
	private static String names(up world)
	{
		StringBuilder names = new StringBuilder();

		for(jn entity : world.entities)
		{
			names.append(entity.getClass().getSimpleName()).append(entity instanceof nj ? "(item " + ((nj)entity).a.c + " x" + ((nj)entity).a.a + ") " : " ");
		}

		return names.toString();
	}
}
