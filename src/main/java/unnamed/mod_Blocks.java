/*
 * Creates the project's blocks in the places of the game's blocks with those roles, and registers
 * the renderers for the bolt, the thrown items, the lava slime and the scaled mob.
 */
package unnamed;

import java.util.Map;

public class mod_Blocks extends BaseMod
{
	@Override
	public void load()
	{
		new SimpleBlock(1, 1);
		aig.P = new DispenserBlock(23);
		aig.bh = new RedstoneTorchBlock(93, false);
		aig.bi = new RedstoneTorchBlock(94, true);
		new DragonEggBlock(122, 167);
	}

	@Override
	public void addRenderer(Map<Class, avz> renderers)
	{
		renderers.put(ng.class, new LightningBoltRenderer());
		renderers.put(os.class, new IconSpriteRenderer(154));
		renderers.put(op.class, new IconSpriteRenderer(rh.aP.c(0, 0)));
		renderers.put(on.class, new IconSpriteRenderer(rh.aD.c(0, 0)));
		renderers.put(or.class, new IconSpriteRenderer(rh.bD.c(0, 0)));
		renderers.put(om.class, new IconSpriteRenderer(rh.bE.c(0, 0)));
		renderers.put(nt.class, new LavaSlimeRenderer());
		renderers.put(ms.class, new ScaledMobRenderer(new art(), 0.5F));
	}
}
