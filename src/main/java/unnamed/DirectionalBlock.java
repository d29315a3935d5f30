/*
 * Base for blocks whose metadata keeps a direction in its low two bits, which getDirection reads.
 */
package unnamed;

public abstract class DirectionalBlock extends aig {
	protected DirectionalBlock(int id, int textureIndex, aco material) {
		super(id, textureIndex, material);
	}

	protected DirectionalBlock(int id, aco material) {
		super(id, material);
	}

	public static int getDirection(int metadata) {
		return metadata & 3;
	}
}
