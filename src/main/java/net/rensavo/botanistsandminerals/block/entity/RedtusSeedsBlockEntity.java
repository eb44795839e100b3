/*
 * A redtus seeds block entity. All of its behaviour comes from CarbonLilySeedsBlockEntity; this
 * class only supplies the registered REDTUS_SEEDS type.
 */
package net.rensavo.botanistsandminerals.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.rensavo.botanistsandminerals.init.BotanistsAndMineralsModBlockEntities;

public class RedtusSeedsBlockEntity extends CarbonLilySeedsBlockEntity {
	public RedtusSeedsBlockEntity(BlockPos position, BlockState state) {
		super(BotanistsAndMineralsModBlockEntities.REDTUS_SEEDS.get(), position, state);
	}
}
