/*
 * Stand-in for the game's entities: the base (jn), living things (jw), the player (og), the
 * lightning bolt (ng), dropped items (nj) and the thrown, placed and spawned things that the
 * dispenser makes. Not the game: only the fields and members that the project reads and sets.
 */
package unnamed;

class jn
{
	public final up world;
	public double posX;
	public double posY;
	public double posZ;
	/** Motion on x, y and z. */
	public double w;
	public double x;
	public double y;
	/** Heading in degrees. */
	public float z;

	public jn(up world)
	{
		this.world = world;
	}

	public jn(up world, double x, double y, double z)
	{
		this(world);
		posX = x;
		posY = y;
		posZ = z;
	}

	/** Sets the motion along the given direction, at the given speed; spread is not used. */
	public void c(double dx, double dy, double dz, float speed, float spread)
	{
		double length = Math.sqrt(dx * dx + dy * dy + dz * dz);
		w = dx / length * speed;
		x = dy / length * speed;
		y = dz / length * speed;
	}
}

class jw extends jn
{
	public jw(up world)
	{
		super(world);
	}
}

class og extends jw
{
	/** The last container screen opened. */
	public Object screen;

	public og(up world)
	{
		super(world);
	}

	public void a(aja inventory)
	{
		screen = inventory;
	}
}

/** A lightning bolt; a is the seed of its shape. */
class ng extends jn
{
	public long a;

	public ng(up world)
	{
		super(world);
		a = world.v.nextLong();
	}
}

/** A dropped item: a the stack, b its age in ticks, d its hover phase. */
class nj extends jn
{
	public rj a;
	public int b;
	public float d;

	public nj(up world, double x, double y, double z, rj stack)
	{
		super(world, x, y, z);
		a = stack;
	}
}

/** An arrow; a tells whether it can be picked up. */
class oi extends jn
{
	public int a;

	public oi(up world, double x, double y, double z)
	{
		super(world, x, y, z);
	}
}

/** A snowball. */
class op extends jn
{
	public op(up world, double x, double y, double z)
	{
		super(world, x, y, z);
	}
}

/** An egg. */
class on extends jn
{
	public on(up world, double x, double y, double z)
	{
		super(world, x, y, z);
	}
}

/** A fire charge. */
class or extends jn
{
	public or(up world, double x, double y, double z)
	{
		super(world, x, y, z);
	}
}

/** A boat. */
class nh extends jn
{
	public nh(up world, double x, double y, double z)
	{
		super(world, x, y, z);
	}
}

/** A minecart of the given kind. */
class nk extends jn
{
	public final int kind;

	public nk(up world, double x, double y, double z, int kind)
	{
		super(world, x, y, z);
		this.kind = kind;
	}
}

/** A falling block with the given id. */
class ni extends jn
{
	public final int id;

	public ni(up world, double x, double y, double z, int id)
	{
		super(world, x, y, z);
		this.id = id;
	}
}

/** A thrown splash potion with its damage value. */
class os extends jn
{
	private final int damage;

	public os(up world, double x, double y, double z, int damage)
	{
		super(world, x, y, z);
		this.damage = damage;
	}

	public int i()
	{
		return damage;
	}
}

/** A thrown bottle of experience, with its motion. */
class om extends jn
{
	public om(up world, double x, double y, double z, double motionX, double motionY, double motionZ)
	{
		super(world, x, y, z);
		w = motionX;
		this.x = motionY;
		this.y = motionZ;
	}
}

/** A lava slime: b and c are its squish now and before, size its size. */
class nt extends jw
{
	public float b;
	public float c;
	public int size = 1;

	public nt(up world)
	{
		super(world);
	}

	public int q()
	{
		return size;
	}
}

/** A mob that draws smaller when child is set. */
class ms extends jw
{
	public boolean child;

	public ms(up world)
	{
		super(world);
	}

	public boolean n()
	{
		return child;
	}
}

/** Spawn eggs: a spawns the mob for the id. */
class ro
{
	public static jn a(up world, int id, double x, double y, double z)
	{
		ms mob = new ms(world);
		mob.posX = x;
		mob.posY = y;
		mob.posZ = z;
		world.d(mob);
		return mob;
	}
}
