/*
 * A crop block entity identical to CarbonLilySeedsBlockEntity except for its registered type,
 * CUPRUM_SEEDS, passed through the protected constructor.
 */
package net.rensavo.botanistsandminerals.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.rensavo.botanistsandminerals.init.BotanistsAndMineralsModBlockEntities;

public class CuprumSeedsBlockEntity extends CarbonLilySeedsBlockEntity {
	public CuprumSeedsBlockEntity(BlockPos position, BlockState state) {
		super(BotanistsAndMineralsModBlockEntities.CUPRUM_SEEDS.get(), position, state);
	}
}
