/*
 * Reuses the grindstone menu's two machine slots, player inventory and behaviour unchanged; only
 * the menu type handed to the protected constructor is the smelter's.
 */
package net.rensavo.botanistsandminerals.world.inventory;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Inventory;
import net.rensavo.botanistsandminerals.init.BotanistsAndMineralsModMenus;

public class SmelterInventoryMenu extends GrindstoneInventoryMenu {
	public SmelterInventoryMenu(int id, Inventory inv, BlockPos pos) {
		super(BotanistsAndMineralsModMenus.SMELTER_INVENTORY.get(), id, inv, pos);
	}
}
