/*
 * Reports whether fluid would wash away the block at a position: fluid directly above counts at
 * any level, and fluid beside it counts only at a level of 6 or below. getPropertyByName finds the
 * "level" property on the neighbour's state.
 */
package net.rensavo.botanistsandminerals.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;

public class WillBeDestroyedByFluidProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		// Checks the four horizontal neighbours (north z - 1, east x + 1, south z + 1, west x - 1)
		// and the block above; the block below is never checked.
		BlockState bn = world.getBlockState(BlockPos.containing(x, y, z - 1));
		BlockState be = world.getBlockState(BlockPos.containing(x + 1, y, z));
		BlockState bs = world.getBlockState(BlockPos.containing(x, y, z + 1));
		BlockState bw = world.getBlockState(BlockPos.containing(x - 1, y, z));
		BlockState bu = world.getBlockState(BlockPos.containing(x, y + 1, z));
		// Side fluid counts only at level 6 or below, so a side neighbour at level 7 or a falling
		// fluid at 8 or more does not count. If a fluid has no integer "level" property, the value
		// becomes -1, which counts.
		return ((bu.getBlock() instanceof LiquidBlock)
				|| ((bn.getBlock() instanceof LiquidBlock) && ((getPropertyByName(bn, "level") instanceof IntegerProperty _getip ? bn.getValue(_getip) : -1) <= 6))
				|| ((be.getBlock() instanceof LiquidBlock) && ((getPropertyByName(be, "level") instanceof IntegerProperty _getip ? be.getValue(_getip) : -1) <= 6))
				|| ((bs.getBlock() instanceof LiquidBlock) && ((getPropertyByName(bs, "level") instanceof IntegerProperty _getip ? bs.getValue(_getip) : -1) <= 6))
				|| ((bw.getBlock() instanceof LiquidBlock) && ((getPropertyByName(bw, "level") instanceof IntegerProperty _getip ? bw.getValue(_getip) : -1) <= 6)));
	}

	/**
	 * Searches the state's properties one by one by exact name and returns the first match.
	 */
	private static Property<?> getPropertyByName(BlockState state, String name) {
		for (Property<?> p : state.getProperties()) {
			if (p.getName().equals(name)) {
				return p;
			}
		}
		// Returning null makes the caller's instanceof test fail, so the caller falls back to -1.
		return null;
	}
}
