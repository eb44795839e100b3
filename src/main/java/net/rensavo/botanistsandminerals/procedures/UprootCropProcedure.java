/*
 * On the server, uproots a crop block. It drops the given seed stack, also drops the raw stack
 * when the block's age property is 7, and then removes the block without its normal drops.
 */
package net.rensavo.botanistsandminerals.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;

public class UprootCropProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, ItemStack raw, ItemStack seed) {
		if (world.isClientSide())
			return;
		if (world instanceof ServerLevel _level) {
			// Items spawn at the centre of the block in x and z, at the given y, with a pickup
			// delay of 10 ticks.
			ItemEntity entityToSpawn = new ItemEntity(_level, Math.floor(x) + 0.5, y, Math.floor(z) + 0.5, seed);
			entityToSpawn.setPickUpDelay(10);
			_level.addFreshEntity(entityToSpawn);
		}
		// Read before destroyBlock, because afterwards the position no longer holds the crop. A
		// block without an integer age property gives -1 and never matches.
		if ((getPropertyByName(world.getBlockState(BlockPos.containing(x, y, z)), "age") instanceof IntegerProperty _getip ? world.getBlockState(BlockPos.containing(x, y, z)).getValue(_getip) : -1) == 7) {
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, Math.floor(x) + 0.5, y, Math.floor(z) + 0.5, raw);
				entityToSpawn.setPickUpDelay(10);
				_level.addFreshEntity(entityToSpawn);
			}
		}
		world.destroyBlock(BlockPos.containing(x, y, z), false);
	}

	/**
	 * Returns the first property of the state with exactly that name, or null, which fails the
	 * instanceof check above.
	 */
	private static Property<?> getPropertyByName(BlockState state, String name) {
		for (Property<?> property : state.getProperties()) {
			if (property.getName().equals(name)) {
				return property;
			}
		}
		return null;
	}
}
