/*
 * The smelter's screen: the grindstone screen with nothing changed, drawn on whatever grindstone
 * menu it is given.
 */
package net.rensavo.botanistsandminerals.client.gui;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.rensavo.botanistsandminerals.world.inventory.GrindstoneInventoryMenu;

public class SmelterInventoryScreen extends GrindstoneInventoryScreen {
	public SmelterInventoryScreen(GrindstoneInventoryMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
	}
}
