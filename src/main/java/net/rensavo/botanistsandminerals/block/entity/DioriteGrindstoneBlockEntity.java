/*
 * Adds nothing to StoneGrindstoneBlockEntity but passes the DIORITE_GRINDSTONE type up, so this
 * variant is saved and identified under its own type.
 */
package net.rensavo.botanistsandminerals.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.rensavo.botanistsandminerals.init.BotanistsAndMineralsModBlockEntities;

public class DioriteGrindstoneBlockEntity extends StoneGrindstoneBlockEntity {
	public DioriteGrindstoneBlockEntity(BlockPos position, BlockState state) {
		super(BotanistsAndMineralsModBlockEntities.DIORITE_GRINDSTONE.get(), position, state);
	}
}
