package net.rensavo.botanistsandminerals.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;

public class CanCropGrowProcedure {
	/**
	 * True while the light at the crop is 9 or more, the threshold of the game's own crops.
	 */
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		return world.getMaxLocalRawBrightness(BlockPos.containing(x, y, z)) >= 9;
	}
}
