package net.rensavo.botanistsandminerals.client.gui;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.rensavo.botanistsandminerals.world.inventory.GrindstoneInventoryMenu;

/**
 * A machine's screen: its title, its slots, and the time left of the work in hand. The compactor's
 * and smelters' screens are this one on their own menu, which is a grindstone's menu of their
 * own type.
 */
public class GrindstoneInventoryScreen extends AbstractContainerScreen<GrindstoneInventoryMenu> {
	public GrindstoneInventoryScreen(GrindstoneInventoryMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
	}

	/**
	 * TimeLeft is the machine's persistent data, which reaches the client with each block update.
	 */
	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		super.renderLabels(guiGraphics, mouseX, mouseY);
		BlockEntity blockEntity = this.menu.world.getBlockEntity(this.menu.pos);
		double timeLeft = blockEntity == null ? 0 : blockEntity.getPersistentData().getDoubleOr("TimeLeft", 0);
		guiGraphics.drawString(this.font, "Time left: " + (int) timeLeft + " ticks", 8, 60, -12829636, false);
	}
}
