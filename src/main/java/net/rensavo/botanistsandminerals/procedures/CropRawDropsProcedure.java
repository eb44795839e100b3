package net.rensavo.botanistsandminerals.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class CropRawDropsProcedure {
	/**
	 * The raw crop of the crop at this position, given only at age 7.
	 */
	public static ItemStack execute(LevelAccessor world, double x, double y, double z) {
		return CropRawDropsStateProcedure.execute(world.getBlockState(BlockPos.containing(x, y, z)));
	}
}
