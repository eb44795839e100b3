/*
 * A quash seeds block entity. All of its behaviour comes from CarbonLilySeedsBlockEntity; this
 * class only supplies the registered QUASH_SEEDS type.
 */
package net.rensavo.botanistsandminerals.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.rensavo.botanistsandminerals.init.BotanistsAndMineralsModBlockEntities;

public class QuashSeedsBlockEntity extends CarbonLilySeedsBlockEntity {
	public QuashSeedsBlockEntity(BlockPos position, BlockState state) {
		super(BotanistsAndMineralsModBlockEntities.QUASH_SEEDS.get(), position, state);
	}
}
