/*
 * Stand-in for the game's blocks (aig, afu), materials (aco), creative tabs (qg), tile entities
 * (aji, aja) and the sand and rail helpers (ahq, ahh). Not the game: only the members that the
 * project calls, doing the plain work that lets its blocks run in the stand-in world.
 */
package unnamed;

import java.util.Random;

class aig
{
	/** Blocks by id, filled by the constructor. */
	public static aig[] m = new aig[4096];
	/** Whether the block with that id is a solid, opaque cube, from its d(). */
	public static boolean[] n = new boolean[4096];
	public static aig av = new aig(55, 164, aco.p);
	public static aig water = new aig(9, 205, aco.g);
	public static aig lava = new aig(11, 237, aco.h);
	/** Set by the mods that put their own blocks in these places. */
	public static aig P;
	public static aig bh;
	public static aig bi;

	public final int ca;
	public int bZ;
	public final aco material;
	public qg tab;
	public float[] bounds = {0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F};

	protected aig(int id, int texture, aco material)
	{
		ca = id;
		bZ = texture;
		this.material = material;
		m[id] = this;
		n[id] = d();

		if(id < 256)
		{
			new si(id);
		}
	}

	protected aig(int id, aco material)
	{
		this(id, 0, material);
	}

	public void a(float x0, float y0, float z0, float x1, float y1, float z1)
	{
		bounds = new float[] {x0, y0, z0, x1, y1, z1};
	}

	public aig a(qg tab)
	{
		this.tab = tab;
		return this;
	}

	public boolean d()
	{
		return true;
	}

	public boolean c()
	{
		return true;
	}

	public int b()
	{
		return 0;
	}

	public int p_()
	{
		return 10;
	}

	public int a(int side)
	{
		return bZ;
	}

	public int a(int side, int meta)
	{
		return a(side);
	}

	public int b(uz world, int x, int y, int z, int side)
	{
		return a(side, world.g(x, y, z));
	}

	public boolean c(uz world, int x, int y, int z, int side)
	{
		return true;
	}

	public boolean b(up world, int x, int y, int z)
	{
		return world.c(x, y, z);
	}

	public boolean d(up world, int x, int y, int z)
	{
		return true;
	}

	public void g(up world, int x, int y, int z)
	{
	}

	public void a(up world, int x, int y, int z, int neighbor)
	{
	}

	public void b(up world, int x, int y, int z, Random random)
	{
	}

	public void a(up world, int x, int y, int z, Random random)
	{
	}

	public boolean a(up world, int x, int y, int z, og player, int side, float hitX, float hitY, float hitZ)
	{
		return false;
	}

	public void a(up world, int x, int y, int z, og player)
	{
	}

	public void a(up world, int x, int y, int z, jw placer)
	{
	}

	public void a(up world, int x, int y, int z, int id, int meta)
	{
	}

	public void d(up world, int x, int y, int z, int meta)
	{
	}

	public boolean i()
	{
		return false;
	}

	public boolean a(uz world, int x, int y, int z, int side)
	{
		return false;
	}

	public boolean c(up world, int x, int y, int z, int side)
	{
		return false;
	}

	public int a(up world, int x, int y, int z)
	{
		return ca;
	}

	public int a(int meta, Random random, int fortune)
	{
		return ca;
	}

	/** Drops the id from a(meta, random, fortune) as an item entity at the cell's centre. */
	public void c(up world, int x, int y, int z, int meta, int fortune)
	{
		int id = a(meta, world.v, fortune);

		if(id > 0)
		{
			world.d(new nj(world, x + 0.5D, y + 0.5D, z + 0.5D, new rj(id, 1, 0)));
		}
	}
}

/** A block that keeps a tile entity, made by a(world) when the block is added. */
abstract class afu extends aig
{
	protected afu(int id, aco material)
	{
		super(id, material);
	}

	public abstract aji a(up world);

	@Override
	public void g(up world, int x, int y, int z)
	{
		world.setTileEntity(x, y, z, a(world));
	}

	@Override
	public void a(up world, int x, int y, int z, int id, int meta)
	{
		world.setTileEntity(x, y, z, null);
	}
}

/** Falling blocks: a, when true, makes them land at once. */
class ahq
{
	public static boolean a;

	/** Whether a falling block can move into the cell: air, water or lava. */
	public static boolean e_(up world, int x, int y, int z)
	{
		aco material = world.f(x, y, z);
		return material == aco.a || material == aco.g || material == aco.h;
	}
}

/** Rails; d_ tells whether the cell holds one. */
class ahh extends aig
{
	protected ahh(int id, int texture)
	{
		super(id, texture, aco.p);
	}

	public static boolean d_(up world, int x, int y, int z)
	{
		return aig.m[world.a(x, y, z)] instanceof ahh;
	}
}

class aco
{
	public static final aco a = new aco();
	public static final aco c = new aco();
	public static final aco e = new aco();
	public static final aco g = new aco();
	public static final aco h = new aco();
	public static final aco p = new aco();
	public static final aco A = new aco();
}

class qg
{
	public static final qg b = new qg();
	public static final qg d = new qg();
}

class aji
{
}

/** A dispenser's nine slots. */
class aja extends aji
{
	private final rj[] items = new rj[9];
	private final Random random = new Random();

	public int i_()
	{
		return items.length;
	}

	public rj a(int slot)
	{
		return items[slot];
	}

	public void a(int slot, rj stack)
	{
		items[slot] = stack;
	}

	/** Takes up to count items from the slot and returns them, or null for an empty slot. */
	public rj a(int slot, int count)
	{
		rj stack = items[slot];

		if(stack == null || stack.a <= count)
		{
			items[slot] = null;
			return stack;
		}

		stack.a -= count;
		return new rj(stack.c, count, stack.j());
	}

	/** A random filled slot, or -1 when all are empty. */
	public int i()
	{
		int found = -1;
		int seen = 0;

		for(int slot = 0; slot < items.length; slot++)
		{
			if(items[slot] != null && random.nextInt(++seen) == 0)
			{
				found = slot;
			}
		}

		return found;
	}

	/** Puts the stack in the first empty slot and returns it, or -1 when none is empty. */
	public int a(rj stack)
	{
		for(int slot = 0; slot < items.length; slot++)
		{
			if(items[slot] == null)
			{
				items[slot] = stack;
				return slot;
			}
		}

		return -1;
	}
}
