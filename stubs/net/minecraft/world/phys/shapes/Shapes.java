// Stand-in for the game.
package net.minecraft.world.phys.shapes;

public final class Shapes {
	private static final VoxelShape EMPTY = new VoxelShape(), BLOCK = new VoxelShape();

	public static VoxelShape empty() {
		return EMPTY;
	}

	public static VoxelShape block() {
		return BLOCK;
	}

	/**
	 * Returns a new shape; nothing is merged.
	 */
	public static VoxelShape or(VoxelShape first, VoxelShape... others) {
		return new VoxelShape();
	}
}
