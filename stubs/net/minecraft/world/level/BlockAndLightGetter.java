// Stand-in for the game.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;

public interface BlockAndLightGetter extends BlockGetter {
	/** 15 where the sky is visible, 0 where it is not: the stand-in has no block light. */
	default int getMaxLocalRawBrightness(BlockPos pos) {
		return canSeeSkyFromBelowWater(pos) ? 15 : 0;
	}

	boolean canSeeSkyFromBelowWater(BlockPos pos);
}
