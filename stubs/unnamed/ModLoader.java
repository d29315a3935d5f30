/*
 * Stand-in for the game's mod loader (ModLoader, BaseMod). Not the loader: it creates the mod
 * classes it is given, calls load() and addRenderer(), and answers the project's questions.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.client.Minecraft;

public class ModLoader
{
	public static final List<BaseMod> mods = new ArrayList<BaseMod>();
	private static final Minecraft minecraft = new Minecraft();

	public static void loadMods(Class<?>... classes) throws Exception
	{
		for(Class<?> cls : classes)
		{
			BaseMod mod = (BaseMod)cls.newInstance();
			mods.add(mod);
			mod.load();
			mod.addRenderer(RenderManager.instance.renderers);
		}
	}

	public static boolean isModLoaded(String name)
	{
		for(BaseMod mod : mods)
		{
			if(mod.getClass().getSimpleName().equals(name))
			{
				return true;
			}
		}

		return false;
	}

	public static boolean isGUIOpen(Class screen)
	{
		return screen.isInstance(minecraft.currentScreen);
	}

	public static Minecraft getMinecraftInstance()
	{
		return minecraft;
	}

	/** The first answer other than -1 from the loaded mods, or 0 when none takes the item. */
	public static int dispenseEntity(up world, rj item, Random random, int x, int y, int z, int dx, int dz, double posX, double posY, double posZ)
	{
		for(BaseMod mod : mods)
		{
			int result = mod.dispenseEntity(world, item, random, x, y, z, dx, dz, posX, posY, posZ);

			if(result != -1)
			{
				return result;
			}
		}

		return 0;
	}
}

abstract class BaseMod
{
	public abstract void load();

	public void addRenderer(Map<Class, avz> renderers)
	{
	}

	/** -1: this mod does not take the item. */
	public int dispenseEntity(up world, rj item, Random random, int x, int y, int z, int dx, int dz, double posX, double posY, double posZ)
	{
		return -1;
	}
}
