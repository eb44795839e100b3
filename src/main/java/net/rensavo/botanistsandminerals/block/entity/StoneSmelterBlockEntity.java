/*
 * A smelter block entity: the grindstone's two-slot container under the STONE_SMELTER type, with
 * its own default name and its own menu. The protected constructor lets another machine reuse all
 * of this with a type of its own.
 */
package net.rensavo.botanistsandminerals.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.rensavo.botanistsandminerals.init.BotanistsAndMineralsModBlockEntities;
import net.rensavo.botanistsandminerals.world.inventory.SmelterInventoryMenu;

public class StoneSmelterBlockEntity extends StoneGrindstoneBlockEntity {
	public StoneSmelterBlockEntity(BlockPos position, BlockState state) {
		this(BotanistsAndMineralsModBlockEntities.STONE_SMELTER.get(), position, state);
	}

	protected StoneSmelterBlockEntity(BlockEntityType<?> type, BlockPos position, BlockState state) {
		super(type, position, state);
	}

	@Override
	public Component getDefaultName() {
		return Component.literal("Smelter");
	}

	@Override
	public AbstractContainerMenu createMenu(int id, Inventory inventory) {
		// Built from the block's position like the grindstone's menu, but it is a
		// SmelterInventoryMenu, the same class the SMELTER_INVENTORY registration builds on the
		// client.
		return new SmelterInventoryMenu(id, inventory, this.worldPosition);
	}
}
