/*
 * Keeps a facing of 2 to 5 in metadata and its items in an aja tile. The neighbour handler checks
 * world.z at the cell or the one above and passes p_() to world.a. The tick method b repeats that
 * check and calls dispense. dispense maps the facing to a unit x or z step, picks a slot through
 * tile.i and hands the stack to dispenseItem. The return code decides whether dispense calls
 * tile.a(index, 1) alone, also throws the taken stack through spawnItem, or leaves the slot as
 * dispenseItem changed it.
 */
package unnamed;

import java.util.Random;

public class DispenserBlock extends afu
{
	private Random random = new Random();

	protected DispenserBlock(int blockId)
	{
		super(blockId, aco.e);
		bZ = 45;

		a(qg.d);
	}

	@Override
	public int p_()
	{
		return 4;
	}

	@Override
	public int a(int i, Random random, int j)
	{
		return aig.P.ca;
	}

	@Override
	public void g(up world, int i, int j, int k)
	{
		super.g(world, i, j, k);
		updateFacing(world, i, j, k);
	}
	
    private void updateFacing(up world, int x, int y, int z)
    {
        // Runs only when world.K is false. Facing starts at 3, and the four checks run in order,
        // so a later match overrides an earlier one and an east or west match wins over north or
        // south.
        if (!world.K)
        {
            int northId = world.a(x, y, z - 1);
            int southId = world.a(x, y, z + 1);
            int westId = world.a(x - 1, y, z);
            int eastId = world.a(x + 1, y, z);
            byte newDir = 3;

            if (aig.n[northId] && !aig.n[southId])
            {
                newDir = 3;
            }

            if (aig.n[southId] && !aig.n[northId])
            {
                newDir = 2;
            }

            if (aig.n[westId] && !aig.n[eastId])
            {
                newDir = 5;
            }

            if (aig.n[eastId] && !aig.n[westId])
            {
                newDir = 4;
            }

            world.c(x, y, z, newDir);
        }
    }

	@Override
	public int b(uz world, int i, int j, int k, int l)
	{
		// Sides 0 and 1 give bZ + 17, the side equal to the metadata gives bZ + 1, and all others
		// give bZ; with bZ at 45 and metadata 3, side 3 gives 46.
		if(l == 1)
		{
			return bZ + 17;
		}

		if(l == 0)
		{
			return bZ + 17;
		}

		int m = world.g(i, j, k);

		return l != m ? bZ : bZ + 1;
	}

	@Override
	public int a(int i)
	{
		// Same scheme without a world, with side 3 treated as the front.
		return i == 1 ? bZ + 17 : (i == 0 ? bZ + 17 : (i == 3 ? bZ + 1 : bZ));
	}

	@Override
	public boolean a(up world, int i, int j, int k, og entityplayer, int l, float hitX, float hitY, float hitZ)
	{
		// When world.K is true, it returns true without reading the tile.
		if(world.K)
		{
			return true;
		}

		aja tileentitydispenser = (aja)world.p(i, j, k);

		if(tileentitydispenser != null)
		{
			entityplayer.a(tileentitydispenser);
		}

		return true;
	}

	private void dispense(up world, int i, int j, int k, Random random)
	{
		int meta = world.g(i, j, k);

		byte direction1 = 0;
		byte direction2 = 0;

		// Metadata 3 steps +z, 2 steps -z and 5 steps +x; any other value, 4 included, steps -x.
		if(meta == 3)
		{
			direction2 = 1;
		}
		else if(meta == 2)
		{
			direction2 = -1;
		}
		else if(meta == 5)
		{
			direction1 = 1;
		}
		else
		{
			direction1 = -1;
		}

		aja tile = (aja)world.p(i, j, k);

		if(tile == null) {
			return;
		}

		int index = tile.i();

		// A negative index from tile.i leads only to world.e with 1001.
		if(index < 0) {
			world.e(1001, i, j, k, 0);
			return;
		}
		else {
			// The start point sits 0.6 out from the centre along the step; metadata 5, for
			// example, gives x = i + 1.1.
			double x = i + direction1 * 0.6D + 0.5D;
			double y = j + 0.5D;
			double z = k + direction2 * 0.6D + 0.5D;

			rj item = tile.a(index);

			int result = dispenseItem(tile, world, item, random, i, j, k, direction1, direction2, x, y, z);

			// Code 1 takes one item with tile.a(index, 1). Code 0 takes one item and throws it
			// through spawnItem with spread 6. Code 2, or any other value, leaves the slot as
			// dispenseItem changed it.
			if(result == 1) {
				tile.a(index, 1);
			}
			else if(result == 0) {
				item = tile.a(index, 1);
				spawnItem(world, item, random, 6, direction1, direction2, x, y, z);

				world.e(1000, i, j, k, 0);
			}

			// The last argument packs both steps into one number; direction1 1 with direction2 0
			// gives 2 + 3 = 5, and the four facings give 1, 3, 5 or 7.
			world.e(2000, i, j, k, direction1 + 1 + (direction2 + 1) * 3);
		}
	}

	@Override
	public void a(up world, int i, int j, int k, int l)
	{
		// Reacts only when the neighbour id l is above zero and aig.m[l].i() is true.
		if (l > 0 && aig.m[l].i())
		{
			if (world.z(i, j, k) || world.z(i, j + 1, k))
			{
				world.a(i, j, k, ca, p_());
			}
		}
	}

	@Override
	public void b(up world, int i, int j, int k, Random random)
	{
		if(world.K)
		{
			return;
		}

		// The same world.z check as in the neighbour handler runs again here before dispense.
		if(world.z(i, j, k) || world.z(i, j + 1, k))
		{
			dispense(world, i, j, k, random);
		}
	}

	@Override
	public aji a(up world)
	{
		return new aja();
	}

	@Override
	public void a(up world, int i, int j, int k, jw entityliving)
	{
		// dir values 0, 1, 2 and 3 map to metadata 2, 5, 3 and 4.
		int dir = ih.c(entityliving.z * 4F / 360F + 0.5D) & 3;

		if(dir == 0)
		{
			world.c(i, j, k, 2);
		}

		if(dir == 1)
		{
			world.c(i, j, k, 5);
		}

		if(dir == 2)
		{
			world.c(i, j, k, 3);
		}

		if(dir == 3)
		{
			world.c(i, j, k, 4);
		}
	}

	@Override
	public void a(up world, int x, int y, int z, int a, int d)
	{
		aja tile = (aja)world.p(x, y, z);

		if(tile != null)
		{
			// Each non-null slot is emptied in chunks of 10 to 30, with the last chunk capped to
			// what is left; 45, for example, could go out as 23 then 22. All chunks from one slot
			// start at the same random point 0.1 to 0.9 inside the cell.
			for(int j = 0; j < tile.i_(); j++)
			{
				rj item = tile.a(j);

				if(item == null)
				{
					continue;
				}

				float randomX = random.nextFloat() * 0.8F + 0.1F;
				float randomY = random.nextFloat() * 0.8F + 0.1F;
				float randomZ = random.nextFloat() * 0.8F + 0.1F;

				while(item.a > 0) 
				{
					int size = random.nextInt(21) + 10;

					if(size > item.a) 
					{
						size = item.a;
					}

					item.a -= size;

					nj entityitem = new nj(world, x + randomX, y + randomY, z + randomZ, new rj(item.c, size, item.j()));

					// When item.o() is true, item.p().b() cast to an is passed to d on the new
					// stack.
					if(item.o())
					{	
						entityitem.a.d((an)item.p().b());
					}

					float amount = 0.05F;

					// w, x and y each get Gaussian noise with deviation 0.05, and x gets 0.2 more.
					entityitem.w = (float)random.nextGaussian() * amount;
					entityitem.x = (float)random.nextGaussian() * amount + 0.2F;
					entityitem.y = (float)random.nextGaussian() * amount;

					world.d(entityitem);
				}
			}
		}

		super.a(world, x, y, z, a, d);
	}
	
	private static void spawnItem(up world, rj itemstack, Random random, int i, int direction1, int direction2, double x, double y, double z)
	{
		// Starts 0.3 below the given point. w and y get the step times a speed in [0.2, 0.3), and
		// x is about 0.2. Each also gets Gaussian noise scaled by 0.0075 * i, which is 0.045 for i
		// = 6.
		nj entityitem = new nj(world, x, y - 0.3D, z, itemstack);
		double speed = random.nextDouble() * 0.1D + 0.2D;

		entityitem.w = direction1 * speed;
		entityitem.x = 0.20000000298023224D;
		entityitem.y = direction2 * speed;
		entityitem.w += random.nextGaussian() * 0.0075F * i;
		entityitem.x += random.nextGaussian() * 0.0075F * i;
		entityitem.y += random.nextGaussian() * 0.0075F * i;

		world.d(entityitem);
	}

	private static int dispenseItem(aja dispenser, up world, rj item, Random random, int x, int y, int z, int direction1, int direction2, double posX, double posY, double posZ)
	{

		// Return codes: 1 tells the caller to take one item, 0 to take one and throw it, and 2
		// that the stack was changed in place. The ModLoader branch passes its own code through.
		float velocity = 1.1F;
		int spread = 6;
		int arrowFlag = 1;
		int shootEffect = 1002;

		if(item.c == rh.l.bT)
		{
			oi entityarrow = new oi(world, posX, posY, posZ);
			entityarrow.c(direction1, 0.1F, direction2, velocity, spread);
			entityarrow.a = arrowFlag;
			world.d(entityarrow);

			world.e(shootEffect, x, y, z, 0);

			return 1;
		}
		else if(item.c == rh.aP.bT)
		{
			op entitysnowball = new op(world, posX, posY, posZ);
			entitysnowball.c(direction1, 0.1F, direction2, velocity, spread);
			world.d(entitysnowball);

			world.e(shootEffect, x, y, z, 0);

			return 1;
		}
		else if(item.c == rh.aD.bT)
		{
			on entityegg = new on(world, posX, posY, posZ);
			entityegg.c(direction1, 0.1F, direction2, velocity, spread);
			world.d(entityegg);

			world.e(shootEffect, x, y, z, 0);

			return 1;
		}
		else if(item.c == rh.bs.bT && rs.g(item.j()))
		{			
			os entitypotion = new os(world, posX, posY, posZ, item.j());
			// The rh.bs and rh.bD branches use 1.25 times velocity (1.375) and half the spread (3).
			entitypotion.c(direction1, 0.1F, direction2, velocity * 1.25F, spread * 0.5F);
			world.d(entitypotion);

			world.e(shootEffect, x, y, z, 0);

			return 1;
		}
		else if(item.c == rh.bD.bT)
		{
			or entitylargefireball = new or(world, posX, posY, posZ);
			entitylargefireball.c(direction1, 0.1F, direction2, velocity * 1.25F, spread * 0.5F);
			world.d(entitylargefireball);

			world.e(shootEffect, x, y, z, 0);

			return 1;
		}
		else if(item.c == rh.bC.bT)
		{
			ro.a(world, item.j(), posX + direction1 * 0.3D, posY - 0.3D, posZ + direction2 * 0.3D);
			world.e(shootEffect, x, y, z, 0);

			return 1;
		}
		else if(item.c == rh.bE.bT)
		{
			om entityxppotion = new om(world, posX + direction1 * 0.3D, posY, posZ + direction2 * 0.3D, direction1 + random.nextGaussian() * 0.05D, random.nextGaussian() * 0.05D, direction2 + random.nextGaussian() * 0.05D);
			world.d(entityxppotion);
			world.e(1009, x, y, z, 0);

			return 1;
		}
		else if(item.c == rh.ay.bT || item.c == rh.ax.bT)
		{
			// On success the stack becomes a single rh.aw and 2 is returned; on failure, 0 makes
			// the caller throw one item.
			qb itemdispensebehavior = (qb)item.b();

			if(itemdispensebehavior.a(world, x, y, z, x + direction1, y, z + direction2))
			{
				item.c = rh.aw.bT;
				item.a = 1;

				return 2;
			}
			else
			{
				return 0;
			}
		}
		else if(item.c == rh.aw.bT)
		{
			int px = x + direction1;
			int pz = z + direction2;
			aco material = world.f(px, y, pz);
			int metadata = world.g(px, y, pz);

			// A target cell of aco.g with metadata 0 is cleared and one rh.aw is used up. The last
			// one turns into a single rh.ax; otherwise a new rh.ax goes into the tile, or is
			// thrown when dispenser.a returns below zero. aco.h works the same way with rh.ay.
			if(material == aco.g && metadata == 0)
			{
				world.e(px, y, pz, 0);
				item.a--;

				if(item.a == 0)
				{
					item.c = rh.ax.bT;
					item.a = 1;
				}
				else if(dispenser.a(new rj(rh.ax)) < 0)
				{
					spawnItem(world, new rj(rh.ax), random, spread, direction1, direction2, posX, posY, posZ);
				}
				
				return 2;
			}
			else if (material == aco.h && metadata == 0)
			{
				world.e(px, y, pz, 0);
				item.a--;

				if(item.a == 0)
				{
					item.c = rh.ay.bT;
					item.a = 1;
				}
				else if(dispenser.a(new rj(rh.ay)) < 0)
				{
					spawnItem(world, new rj(rh.ay), random, spread, direction1, direction2, posX, posY, posZ);
				}

				return 2;
			}

			// Any other target returns 0, so the caller throws one rh.aw.
			return 0;
		}
		else if(item.b() instanceof rn)
		{
			// Negative steps reach 0.8 out and positive steps 1.8 out, plus 0.5 across; direction1
			// 1 with direction2 0 gives posX = x + 1.8 and posZ = z + 0.5.
			posX = x + (direction1 < 0 ? direction1 * 0.8D : direction1 * 1.8F) + Math.abs(direction2) * 0.5F;
			posZ = z + (direction2 < 0 ? direction2 * 0.8D : direction2 * 1.8F) + Math.abs(direction1) * 0.5F;

			// posY is y + 0.5 when ahh.d_ holds for the target cell. Otherwise it is y - 0.5 when
			// world.c holds there and ahh.d_ holds below. If neither holds, 0 is returned and the
			// caller throws the item.
			if(ahh.d_(world, x + direction1, y, z + direction2))
			{
				posY = y + 0.5D;
			}
			else if(world.c(x + direction1, y, z + direction2) && ahh.d_(world, x + direction1, y - 1, z + direction2))
			{
				posY = y - 0.5D;
			}
			else
			{
				return 0;
			}

			nk entityminecart = new nk(world, posX, posY, posZ, ((rn)item.b()).a);

			world.d(entityminecart);
			world.e(1000, x, y, z, 0);

			return 1;
		}
		else if(item.c == rh.aE.bT)
		{
			posX = x + (direction1 < 0 ? direction1 * 0.8D : direction1 * 1.8F) + Math.abs(direction2) * 0.5F;
			posZ = z + (direction2 < 0 ? direction2 * 0.8D : direction2 * 1.8F) + Math.abs(direction1) * 0.5F;

			// Same position rule for rh.aE, but the test is aco.g at the target, giving posY = y +
			// 1, or below it, giving posY = y.
			if(world.f(x + direction1, y, z + direction2) == aco.g)
			{
				posY = y + 1.0D;
			}
			else if(world.c(x + direction1, y, z + direction2) && world.f(x + direction1, y - 1, z + direction2) == aco.g)
			{
				posY = y;
			}
			else
			{
				return 0;
			}

			nh entityboat = new nh(world, posX, posY, posZ);

			world.d(entityboat);
			world.e(1000, x, y, z, 0);

			return 1;
		}
		else
		{
			// Any other item goes to ModLoader.dispenseEntity, and its result is used as the code.
			return ModLoader.dispenseEntity(world, item, random, x, y, z, direction1, direction2, posX, posY, posZ);
		}
	}
}
