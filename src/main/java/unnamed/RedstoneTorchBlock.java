/*
 * Stores a direction in the low two metadata bits and a delay index in bits 2-3, and uses the id
 * pair aig.bh.ca and aig.bi.ca. isInputPowered checks the one horizontal neighbour that the
 * direction points at. When that result disagrees with lit, the neighbour handler passes a doubled
 * value from delays to world.a. The random-tick method b then passes one of the two ids to world.d
 * and keeps the metadata. A click cycles the delay index, placement sets the direction from
 * entityliving.z, and the lit variant answers true only on the side that matches its direction.
 */
package unnamed;

import java.util.Random;

public class RedstoneTorchBlock extends DirectionalBlock
{
	/**
	 * Indexed by the delay index in metadata bits 2-3 and used only for the "reddust" point
	 * offset; index 2, for example, gives 0.1875.
	 */
	public static final double[] offsets = {-0.0625, 0.0625, 0.1875, 0.3125};
	private final boolean lit;
	/**
	 * Indexed by the delay index and doubled at each use, so the value passed to world.a is 2, 4,
	 * 6 or 8.
	 */
	private static final int[] delays = {1, 2, 3, 4};

	protected RedstoneTorchBlock(int id, boolean lit)
	{
		super(id, 6, aco.p);
		this.lit = lit;

		a(0.000F, 0.000F, 0.000F, 1.000F, 0.125F, 1.000F);
	}

	@Override
	public boolean c() {
		return false;
	}

	@Override
	public boolean b(up world, int x, int y, int z) {
		// Both b and d defer to the superclass only when world.t holds for the cell below;
		// otherwise they answer false.
		if (world.t(x, y - 1, z)) {
			return super.b(world, x, y, z);
		}

		return false;
	}

	@Override
	public boolean d(up world, int x, int y, int z) {
		if (world.t(x, y - 1, z)) {
			return super.d(world, x, y, z);
		}

		return false;
	}

	@Override
	public void b(up world, int x, int y, int z, Random random) {
		int metadata = world.g(x, y, z);
		boolean powered = isInputPowered(world, x, y, z, metadata);

		// Lit and unpowered passes aig.bh.ca. Unlit always passes aig.bi.ca, and if still
		// unpowered it also passes that id with a doubled delay to world.a. Lit and powered does
		// nothing.
		if(lit && !powered) {
			world.d(x, y, z, aig.bh.ca, metadata);
		}
		else if(!lit) {
			world.d(x, y, z, aig.bi.ca, metadata);

			if(!powered) {
				// For metadata 6, (6 & 12) >> 2 = 1 and delays[1] = 2, so 4 is passed.
				world.a(x, y, z, aig.bi.ca, delays[(metadata & 12) >> 2] * 2);
			}
		}
	}

	@Override
	public int a(int side, int d) {
		// The result depends only on side and lit, and d is ignored; every side other than 0 and 1
		// gives 5.
		if (side == 0) {
			return lit ? 99 : 115;
		}
		if (side == 1) {
			return lit ? 147 : 131;
		}
		return 5;
	}

	@Override
	public boolean c(uz blockAccess, int x, int y, int z, int side) {
		// False for sides 0 and 1, and true for the four others.
		if (side == 0 || side == 1) {
			return false;
		}
		return true;
	}

	@Override
	public int b() {
		return 15;
	}

	@Override
	public int a(int i) {
		return a(i, 0);
	}

	@Override
	public boolean c(up world, int x, int y, int z, int side)
	{
		return a((uz) world, x, y, z, side);
	}
	
	@Override
	public boolean a(uz world, int i, int j, int k, int l)
	{
		// The unlit variant never reports true; for the lit one, directions 0, 1, 2 and 3 match
		// sides 3, 4, 2 and 5.
		if(!lit)
			return false;

		int meta = world.g(i, j, k);

		int dir = getDirection(meta);

		if(dir == 0 && l == 3) {
			return true;
		}

		if(dir == 1 && l == 4) {
			return true;
		}

		if(dir == 2 && l == 2) {
			return true;
		}

		if(dir == 3 && l == 5) {
			return true;
		}

		return false;
	}

	@Override
	public void a(up world, int x, int y, int z, int neighbor)
	{
		// When d holds and lit disagrees with the current input, the doubled delay goes to
		// world.a; when they already agree, nothing happens.
		if (d(world, x, y, z)) {
			int metadata = world.g(x, y, z);
			boolean powered = isInputPowered(world, x, y, z, metadata);
			int delayIndex = (metadata & 12) >> 2;

			if (lit && !powered) {
				world.a(x, y, z, ca, delays[delayIndex] * 2);
			}
			else if (!lit && powered) {
				world.a(x, y, z, ca, delays[delayIndex] * 2);
			}
		}
		else {
			// Otherwise c runs with the metadata, world.e gives the cell 0, and world.h is called
			// with ca on all six neighbours.
			c(world, x, y, z, world.g(x, y, z), 0);
			world.e(x, y, z, 0);

			world.h(x + 1, y, z, ca);
			world.h(x - 1, y, z, ca);
			world.h(x, y, z + 1, ca);
			world.h(x, y, z - 1, ca);
			world.h(x, y - 1, z, ca);
			world.h(x, y + 1, z, ca);
		}
	}

	private boolean isInputPowered(up world, int x, int y, int z, int metadata) {
		// Direction 0 looks at z+1, 1 at x-1, 2 at z-1 and 3 at x+1. The result is true when
		// world.l holds for that cell with the side value shown, or when its world.a value equals
		// av.ca and its metadata is above zero.
		switch (getDirection(metadata)) {
			case 0: return world.l(x, y, z + 1, 3) || world.a(x, y, z + 1) == av.ca && world.g(x, y, z + 1) > 0;
			case 1: return world.l(x - 1, y, z, 4) || world.a(x - 1, y, z) == av.ca && world.g(x - 1, y, z) > 0;
			case 2: return world.l(x, y, z - 1, 2) || world.a(x, y, z - 1) == av.ca && world.g(x, y, z - 1) > 0;
			case 3: return world.l(x + 1, y, z, 5) || world.a(x + 1, y, z) == av.ca && world.g(x + 1, y, z) > 0;
			default: return false;
		}
	}
	
	@Override
	public boolean a(up world, int i, int j, int k, og entityplayer, int l, float hitX, float hitY, float hitZ)
	{
		// bits 2-3 of the metadata hold the delay setting, bits 0-1 the direction
		int metadata = world.g(i, j, k);
		// With metadata 13, index 3 wraps to 0 and direction 1 is kept, so 1 is written; the index
		// cycles 0, 1, 2, 3, 0.
		int delayIndex = (metadata & 12) >> 2;
		delayIndex++;
		delayIndex %= 4;

		int direction = metadata & 3;

		world.c(i, j, k, direction | (delayIndex << 2));

		return true;
	}
	
	@Override
	public boolean i()
	{
		return true;
	}
	
	@Override
	public void a(up world, int x, int y, int z, jw entityliving)
	{
		// dir is ih.c of entityliving.z scaled by 4/360, masked into 0..3, and face turns it by
		// two, so dir 1 gives 3. If the input is already on, world.a gets a delay of 1.
		int dir = ih.c((entityliving.z * 4F) / 360F + 0.5D) & 3;
		int face = ((dir + 2) % 4);

		world.c(x, y, z, face);

		if (isInputPowered(world, x, y, z, face)) {
			world.a(x, y, z, ca, 1);
		}
	}
	
	@Override
	public void g(up world, int i, int j, int k)
	{
		world.h(i + 1, j, k, ca);
		world.h(i - 1, j, k, ca);
		world.h(i, j, k + 1, ca);
		world.h(i, j, k - 1, ca);
		world.h(i, j - 1, k, ca);
		world.h(i, j + 1, k, ca);
	}
	
	@Override
	public void d(up world, int i, int j, int k, int a)
	{
		// Only the lit variant calls world.h on the six neighbours, and both variants then call
		// super.d.
		if(lit)
		{
			world.h(i + 1, j, k, ca);
			world.h(i - 1, j, k, ca);
			world.h(i, j, k + 1, ca);
			world.h(i, j, k - 1, ca);
			world.h(i, j - 1, k, ca);
			world.h(i, j + 1, k, ca);
		}

		super.d(world, i, j, k, a);
	}
	
	@Override
	public boolean d()
	{
		return false;
	}
	
	@Override
	public int a(int i, Random random, int j)
	{
		return rh.bb.bT;
	}
	
	@Override
	public void a(up world, int x, int y, int z, Random random)
	{
		// Only the lit variant produces the "reddust" point.
		if(!lit)
		{
			return;
		}

		int metadata = world.g(x, y, z);
		int direction = getDirection(metadata);

		// Each base coordinate is the cell centre, with y at 0.4, plus a random shift within ±0.1.
		double baseX = x + 0.5F + (random.nextFloat() - 0.5F) * 0.2D;
		double baseY = y + 0.4F + (random.nextFloat() - 0.5F) * 0.2D;
		double baseZ = z + 0.5F + (random.nextFloat() - 0.5F) * 0.2D;
		double side = 0.0D;
		double up = 0.0D;

		// Half the time the offset is a fixed 0.3125 along the direction axis. Otherwise it comes
		// from offsets by delay index, with the sign set per direction; direction 1 with index 2
		// gives side = -0.1875.
		if(random.nextInt(2) == 0)
		{
			switch(direction)
			{
				case 0:
					up = -0.3125D;
				break;

				case 1:
					side = 0.3125D;
				break;

				case 2:
					up = 0.3125D;
				break;

				case 3:
					side = -0.3125D;
				break;
			}
		}
		else
		{
			int offset = (metadata & 12) >> 2;

			switch(direction)
			{
				case 0:
					up = offsets[offset];
					break;

				case 1:
					side = -offsets[offset];
					break;

				case 2:
					up = -offsets[offset];
					break;

				case 3:
					side = offsets[offset];
					break;
			}
		}

		world.a("reddust", baseX + side, baseY, baseZ + up, 0.0D, 0.0D, 0.0D);
	}
	
	@Override
	public int a(up world, int i, int j, int k)
	{
		return rh.bb.bT;
	}
}
