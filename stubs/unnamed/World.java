/*
 * Stand-in for the game's world (up, seen by blocks through uz) and its math helper (ih). Not the
 * game: it keeps block ids, metadata and tile entities per cell, runs scheduled ticks and display
 * ticks when tick() is called, tells neighbours of changes, answers power from the blocks' own
 * power methods, and keeps the entities, particles and effects it is given in lists.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

interface uz
{
	int a(int x, int y, int z);

	int g(int x, int y, int z);
}

class up implements uz
{
	public boolean K = false;
	public Random v = new Random();
	public final List<jn> entities = new ArrayList<jn>();
	public final List<String> particles = new ArrayList<String>();
	public final List<Integer> effects = new ArrayList<Integer>();
	private final Map<List<Integer>, int[]> cells = new HashMap<List<Integer>, int[]>();
	private final Map<List<Integer>, aji> tiles = new HashMap<List<Integer>, aji>();
	/** Scheduled ticks as x, y, z, id and the time they are due. */
	private final List<long[]> pending = new ArrayList<long[]>();
	private long time = 0;

	private static List<Integer> key(int x, int y, int z)
	{
		return Arrays.asList(x, y, z);
	}

	public int a(int x, int y, int z)
	{
		int[] cell = cells.get(key(x, y, z));
		return cell == null ? 0 : cell[0];
	}

	public int g(int x, int y, int z)
	{
		int[] cell = cells.get(key(x, y, z));
		return cell == null ? 0 : cell[1];
	}

	public aco f(int x, int y, int z)
	{
		int id = a(x, y, z);
		return id == 0 ? aco.a : aig.m[id].material;
	}

	public boolean c(int x, int y, int z)
	{
		return a(x, y, z) == 0;
	}

	/** The stand-in has no chunks to load, so no box counts as loaded. */
	public boolean c(int x0, int y0, int z0, int x1, int y1, int z1)
	{
		return false;
	}

	public boolean t(int x, int y, int z)
	{
		return aig.n[a(x, y, z)];
	}

	public aji p(int x, int y, int z)
	{
		return tiles.get(key(x, y, z));
	}

	public void setTileEntity(int x, int y, int z, aji tile)
	{
		tiles.put(key(x, y, z), tile);
	}

	public boolean e(int x, int y, int z, int id)
	{
		return d(x, y, z, id, 0);
	}

	/** Sets id and metadata; a changed id breaks the old block and adds the new one. */
	public boolean d(int x, int y, int z, int id, int meta)
	{
		int old = a(x, y, z);
		int oldMeta = g(x, y, z);
		cells.put(key(x, y, z), new int[] {id, meta});

		if(old != id && old > 0)
		{
			aig.m[old].a(this, x, y, z, old, oldMeta);
		}

		if(old != id && id > 0)
		{
			aig.m[id].g(this, x, y, z);
		}

		h(x, y, z, id);
		return true;
	}

	public void c(int x, int y, int z, int meta)
	{
		cells.put(key(x, y, z), new int[] {a(x, y, z), meta});
		h(x, y, z, a(x, y, z));
	}

	public void h(int x, int y, int z, int id)
	{
		int[][] sides = {{-1, 0, 0}, {1, 0, 0}, {0, -1, 0}, {0, 1, 0}, {0, 0, -1}, {0, 0, 1}};

		for(int[] side : sides)
		{
			int neighbour = a(x + side[0], y + side[1], z + side[2]);

			if(neighbour > 0)
			{
				aig.m[neighbour].a(this, x + side[0], y + side[1], z + side[2], id);
			}
		}
	}

	/** Schedules a tick for the id at the cell, unless one is already waiting there. */
	public void a(int x, int y, int z, int id, int delay)
	{
		for(long[] tick : pending)
		{
			if(tick[0] == x && tick[1] == y && tick[2] == z && tick[3] == id)
			{
				return;
			}
		}

		pending.add(new long[] {x, y, z, id, time + delay});
	}

	/** One game tick: the scheduled ticks that are due, then a display tick for every block. */
	public void tick()
	{
		time++;

		for(long[] tick : new ArrayList<long[]>(pending))
		{
			if(tick[4] <= time)
			{
				pending.remove(tick);
				int x = (int)tick[0], y = (int)tick[1], z = (int)tick[2];

				if(a(x, y, z) == tick[3])
				{
					aig.m[(int)tick[3]].b(this, x, y, z, v);
				}
			}
		}

		for(Map.Entry<List<Integer>, int[]> cell : new ArrayList<Map.Entry<List<Integer>, int[]>>(cells.entrySet()))
		{
			List<Integer> at = cell.getKey();

			if(cell.getValue()[0] > 0)
			{
				aig.m[cell.getValue()[0]].a(this, at.get(0), at.get(1), at.get(2), v);
			}
		}
	}

	public boolean l(int x, int y, int z, int side)
	{
		int id = a(x, y, z);
		return id > 0 && aig.m[id].a((uz)this, x, y, z, side);
	}

	public boolean z(int x, int y, int z)
	{
		return l(x, y - 1, z, 0) || l(x, y + 1, z, 1) || l(x, y, z - 1, 2) || l(x, y, z + 1, 3) || l(x - 1, y, z, 4) || l(x + 1, y, z, 5);
	}

	public boolean d(jn entity)
	{
		return entities.add(entity);
	}

	public void a(String name, double x, double y, double z, double motionX, double motionY, double motionZ)
	{
		particles.add(name);
	}

	public void e(int effect, int x, int y, int z, int data)
	{
		effects.add(effect);
	}
}

class ih
{
	public static int c(double value)
	{
		return (int)Math.floor(value);
	}

	public static float a(float value)
	{
		return (float)Math.sin(value);
	}
}
