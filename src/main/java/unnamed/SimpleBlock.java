/*
 * Passes aco.c to aig and then calls a(qg.b) during construction.
 */
package unnamed;

public class SimpleBlock extends aig
{
	protected SimpleBlock(int blockid, int texture)
	{
		super(blockid, texture, aco.c);
		a(qg.b);
	}
}
