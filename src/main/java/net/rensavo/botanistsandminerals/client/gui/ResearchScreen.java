package net.rensavo.botanistsandminerals.client.gui;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.rensavo.botanistsandminerals.procedures.ResearchCropConditionProcedure;
import net.rensavo.botanistsandminerals.procedures.ResearchTimeConditionProcedure;
import net.rensavo.botanistsandminerals.world.inventory.ResearchMenu;

/**
 * Shows the research menu for the menu's player with two status lines and a Research button. A
 * click sends button id 0 for this container. Both lines are recomputed on every frame by the time
 * and crop procedures, so they change as soon as whatever those procedures read changes.
 */
public class ResearchScreen extends AbstractContainerScreen<ResearchMenu> {
	private final Player entity;

	public ResearchScreen(ResearchMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		// The player taken from the menu; both label procedures read it.
		this.entity = container.entity;
	}

	/**
	 * The button asks the server's menu to start the research.
	 */
	@Override
	protected void init() {
		super.init();
		// Id 0 is the only button id this screen sends. The bounds are relative to the panel's
		// top-left corner: 60 right, 56 down, 56 wide and 20 high.
		this.addRenderableWidget(Button.builder(Component.literal("Research"), button -> this.minecraft.gameMode.handleInventoryButtonClick(this.menu.containerId, 0))
				.bounds(this.leftPos + 60, this.topPos + 56, 56, 20).build());
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		super.renderLabels(guiGraphics, mouseX, mouseY);
		guiGraphics.drawString(this.font, ResearchTimeConditionProcedure.execute(entity), 8, 18, -12829636, false);
		guiGraphics.drawString(this.font, ResearchCropConditionProcedure.execute(entity), 8, 72, -12829636, false);
	}
}
