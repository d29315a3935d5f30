/*
 * g and the neighbour handler pass p_(), which is 3, to world.a, and the tick method b runs
 * fallIfUnsupported. Both player handlers run teleportBlock, which moves the id and metadata to a
 * random empty cell nearby.
 */
package unnamed;

import java.util.Random;

public class DragonEggBlock extends aig
{
	public DragonEggBlock(int i, int j)
	{
		super(i, j, aco.A);
	}

	@Override
	public void g(up world, int i, int j, int k)
	{
		world.a(i, j, k, ca, p_());
	}

	@Override
	public void a(up world, int i, int j, int k, int a)
	{
		world.a(i, j, k, ca, p_());
	}

	@Override
	public void b(up world, int i, int j, int k, Random random)
	{
		fallIfUnsupported(world, i, j, k);
	}

	private void fallIfUnsupported(up world, int i, int j, int k)
	{
		if(ahq.e_(world, i, j - 1, k) && j >= 0)
		{
			int range = 32;

			// When ahq.a is false and world.c holds for the box reaching 32 out on each axis, an
			// ni is made at the cell centre. Otherwise the cell is cleared and the id is rewritten
			// at the lowest cell found by stepping down; nothing is written if that cell is at j =
			// 0.
			if(!ahq.a && world.c(i - range, j - range, k - range, i + range, j + range, k + range))
			{
				world.d(new ni(world, i + 0.5F, j + 0.5F, k + 0.5F, ca));
			}
			else
			{
				world.e(i, j, k, 0);

				while(ahq.e_(world, i, j - 1, k) && j > 0)
				{
					j--;
				}

				if(j > 0)
				{
					world.e(i, j, k, ca);
				}
			}
		}
	}

	@Override
	public boolean a(up world, int i, int j, int k, og entityplayer, int l, float hitX, float hitY, float hitZ)
	{
		teleportBlock(world, i, j, k);

		return true;
	}

	@Override
	public void a(up world, int i, int j, int k, og entityplayer)
	{
		teleportBlock(world, i, j, k);
	}

	private void teleportBlock(up world, int i, int j, int k)
	{
		// Nothing happens unless the cell still holds ca and world.K is false.
		if(world.a(i, j, k) != ca)
		{
			return;
		}

		if(world.K)
		{
			return;
		}

		// Up to 1000 tries, each with offsets of -15..15 on x and z and -7..7 on y. The first cell
		// whose id is 0 gets ca with the old metadata. After 1000 misses the block stays where it
		// is.
		for(int l = 0; l < 1000; l++)
		{
			int i1 = (i + world.v.nextInt(16)) - world.v.nextInt(16);
			int j1 = (j + world.v.nextInt(8)) - world.v.nextInt(8);
			int k1 = (k + world.v.nextInt(16)) - world.v.nextInt(16);

			if(world.a(i1, j1, k1) == 0)
			{
				world.d(i1, j1, k1, ca, world.g(i, j, k));
				world.e(i, j, k, 0);

				int count = 128;

				for(int l1 = 0; l1 < count; l1++)
				{
					double d = world.v.nextDouble();
					
					float x = (world.v.nextFloat() - 0.5F) * 0.2F;
					float y = (world.v.nextFloat() - 0.5F) * 0.2F;
					float z = (world.v.nextFloat() - 0.5F) * 0.2F;

					// d runs from 0 to 1, so the 128 "portal" points lie along the line from the
					// new cell back to the old one, shifted by up to half a block.
					double x1 = i1 + (i - i1) * d + (world.v.nextDouble() - 0.5D) * 1.0D;
					double y1 = j1 + (j - j1) * d + world.v.nextDouble() * 1.0D - 0.5D;
					double z1 = k1 + (k - k1) * d + (world.v.nextDouble() - 0.5D) * 1.0D;

					world.a("portal", x1 + 0.5D, y1, z1 + 0.5D, x, y, z);
				}

				return;
			}
		}
	}

	@Override
	public int p_()
	{
		return 3;
	}

	@Override
	public boolean d()
	{
		return false;
	}

	@Override
	public boolean c()
	{
		return false;
	}

	@Override
	public int b()
	{
		return 27;
	}

	@Override
	public int a(up world, int x, int y, int z)
	{
		return 0;
	}
}
