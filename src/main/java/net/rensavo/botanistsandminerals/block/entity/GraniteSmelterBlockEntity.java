/*
 * Adds nothing to StoneSmelterBlockEntity; passing the GRANITE_SMELTER type keeps this smelter's
 * saved data under its own type.
 */
package net.rensavo.botanistsandminerals.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.rensavo.botanistsandminerals.init.BotanistsAndMineralsModBlockEntities;

public class GraniteSmelterBlockEntity extends StoneSmelterBlockEntity {
	public GraniteSmelterBlockEntity(BlockPos position, BlockState state) {
		super(BotanistsAndMineralsModBlockEntities.GRANITE_SMELTER.get(), position, state);
	}
}
