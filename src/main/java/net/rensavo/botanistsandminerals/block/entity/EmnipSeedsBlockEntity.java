/*
 * A crop block entity identical to CarbonLilySeedsBlockEntity except for its registered type,
 * EMNIP_SEEDS, passed through the protected constructor.
 */
package net.rensavo.botanistsandminerals.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.rensavo.botanistsandminerals.init.BotanistsAndMineralsModBlockEntities;

public class EmnipSeedsBlockEntity extends CarbonLilySeedsBlockEntity {
	public EmnipSeedsBlockEntity(BlockPos position, BlockState state) {
		super(BotanistsAndMineralsModBlockEntities.EMNIP_SEEDS.get(), position, state);
	}
}
