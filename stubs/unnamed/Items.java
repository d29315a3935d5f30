/*
 * Stand-in for the game's items (rh and its kinds si, qb, rn), item stacks (rj), the potion
 * helpers (rs, sr) and the NBT compound (an). Not the game: only the members that the project
 * calls. Item ids and icons here are the stand-in's own.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

class rh
{
	/** Items by id; ids below 256 are the blocks' own items. */
	public static rh[] e = new rh[4096];
	public static rh l = new rh(256, 37);
	public static rh aP = new rh(257, 14);
	public static rh aD = new rh(258, 12);
	public static rh bs = new rh(259, 154);
	public static rh bC = new rh(260, 41);
	public static rh bD = new rh(261, 46);
	public static rh bE = new rh(262, 47);
	public static rh aw = new rh(263, 72);
	public static rh ax = new qb(264, 73, 9);
	public static rh ay = new qb(265, 74, 11);
	public static rh aE = new rh(266, 136);
	public static rh bb = new rh(267, 86);

	public final int bT;
	public int icon;
	/** Set for an item that draws in two passes. */
	public boolean passes;
	/** Above 0 for an item that wears out. */
	public int maxDamage;

	public rh(int id, int icon)
	{
		bT = id;
		this.icon = icon;
		e[id] = this;
	}

	public boolean v()
	{
		return passes;
	}

	/** The icon for a pass: the item's icon, and the next one for pass 1. */
	public int c(int damage, int pass)
	{
		return icon + pass;
	}

	public int a(int damage, int pass)
	{
		return 16777215;
	}
}

/** The item of a block, drawn with the block's own side texture. */
class si extends rh
{
	public si(int blockId)
	{
		super(blockId, 0);
	}

	@Override
	public int c(int damage, int pass)
	{
		return aig.m[bT].a(2, damage);
	}
}

/** A bucket that holds the liquid block with the given id. */
class qb extends rh
{
	private final int liquid;

	public qb(int id, int icon, int liquid)
	{
		super(id, icon);
		this.liquid = liquid;
	}

	/** Pours the liquid into the target cell when it is empty. */
	public boolean a(up world, int x, int y, int z, int targetX, int targetY, int targetZ)
	{
		if(!world.c(targetX, targetY, targetZ))
		{
			return false;
		}

		world.d(targetX, targetY, targetZ, liquid, 0);
		return true;
	}
}

/** A minecart item; a is the kind of cart it places. */
class rn extends rh
{
	public final int a;

	public rn(int id, int icon, int kind)
	{
		super(id, icon);
		a = kind;
	}
}

class rj
{
	public int a;
	public int c;
	private int damage;
	private an tag;

	public rj(rh item)
	{
		this(item.bT, 1, 0);
	}

	public rj(int id, int count, int damage)
	{
		c = id;
		a = count;
		this.damage = damage;
	}

	public rh b()
	{
		return rh.e[c];
	}

	public int c()
	{
		return b().c(damage, 0);
	}

	public int j()
	{
		return damage;
	}

	public boolean h()
	{
		return b().maxDamage > 0;
	}

	public int i()
	{
		return damage;
	}

	public int k()
	{
		return b().maxDamage;
	}

	public boolean o()
	{
		return tag != null;
	}

	public an p()
	{
		return tag;
	}

	public void d(an tag)
	{
		this.tag = tag;
	}

	/** A stack with a compound shows the glint. */
	public boolean s()
	{
		return tag != null;
	}
}

class rs
{
	/** Whether the potion damage value has the splash bit. */
	public static boolean g(int damage)
	{
		return (damage & 16384) != 0;
	}
}

class sr
{
	/** A colour made from the potion damage value. */
	public static int a(int damage, boolean unused)
	{
		return damage * 2654435 & 16777215;
	}
}

class an
{
	private final Map<String, Object> tags = new HashMap<String, Object>();

	/** The child compound, made and kept when absent. */
	public an l(String name)
	{
		if(!(tags.get(name) instanceof an))
		{
			tags.put(name, new an());
		}

		return (an)tags.get(name);
	}

	/** The int array, empty when absent. */
	public int[] k(String name)
	{
		Object value = tags.get(name);
		return value instanceof int[] ? (int[])value : new int[0];
	}

	public void a(String name, int[] value)
	{
		tags.put(name, value);
	}

	/** A deep copy. */
	public an b()
	{
		an copy = new an();

		for(Map.Entry<String, Object> entry : tags.entrySet())
		{
			Object value = entry.getValue();
			copy.tags.put(entry.getKey(), value instanceof an ? ((an)value).b() : ((int[])value).clone());
		}

		return copy;
	}
}
