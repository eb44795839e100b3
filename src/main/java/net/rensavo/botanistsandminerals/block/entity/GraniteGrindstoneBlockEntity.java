/*
 * Adds nothing to StoneGrindstoneBlockEntity but passes the GRANITE_GRINDSTONE type up, so this
 * variant is saved and identified under its own type.
 */
package net.rensavo.botanistsandminerals.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.rensavo.botanistsandminerals.init.BotanistsAndMineralsModBlockEntities;

public class GraniteGrindstoneBlockEntity extends StoneGrindstoneBlockEntity {
	public GraniteGrindstoneBlockEntity(BlockPos position, BlockState state) {
		super(BotanistsAndMineralsModBlockEntities.GRANITE_GRINDSTONE.get(), position, state);
	}
}
