/*
 * A crop block entity identical to CarbonLilySeedsBlockEntity except for its registered type,
 * DEBAGE_SEEDS, passed through the protected constructor.
 */
package net.rensavo.botanistsandminerals.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.rensavo.botanistsandminerals.init.BotanistsAndMineralsModBlockEntities;

public class DebageSeedsBlockEntity extends CarbonLilySeedsBlockEntity {
	public DebageSeedsBlockEntity(BlockPos position, BlockState state) {
		super(BotanistsAndMineralsModBlockEntities.DEBAGE_SEEDS.get(), position, state);
	}
}
