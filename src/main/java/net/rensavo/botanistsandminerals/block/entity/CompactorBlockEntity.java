/*
 * Compactor's block entity: it reuses the grindstone block entity under the COMPACTOR type, but it
 * names itself Compactor and opens a CompactorInventoryMenu bound to its own position.
 */
package net.rensavo.botanistsandminerals.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.block.state.BlockState;
import net.rensavo.botanistsandminerals.init.BotanistsAndMineralsModBlockEntities;
import net.rensavo.botanistsandminerals.world.inventory.CompactorInventoryMenu;

public class CompactorBlockEntity extends StoneGrindstoneBlockEntity {
	public CompactorBlockEntity(BlockPos position, BlockState state) {
		super(BotanistsAndMineralsModBlockEntities.COMPACTOR.get(), position, state);
	}

	@Override
	public Component getDefaultName() {
		return Component.literal("Compactor");
	}

	@Override
	public AbstractContainerMenu createMenu(int id, Inventory inventory) {
		// Reached through the use handler inherited from StoneGrindstoneBlock, which opens this
		// entity's menu for a server player.
		return new CompactorInventoryMenu(id, inventory, this.worldPosition);
	}
}
