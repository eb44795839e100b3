package net.rensavo.botanistsandminerals.world.inventory;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.rensavo.botanistsandminerals.init.BotanistsAndMineralsModMenus;
import net.rensavo.botanistsandminerals.procedures.ResearchButtonPressedProcedure;

/**
 * The seed analyzers' menu: slot 0 shows the seed to research, slot 1 takes the player's seed.
 */
public class ResearchMenu extends AbstractContainerMenu implements BotanistsAndMineralsModMenus.MenuAccessor {
	public final Map<Integer, Slot> customSlots = new HashMap<>();
	public final Player entity;
	private final Container internal = new SimpleContainer(2);

	public ResearchMenu(int id, Inventory inv) {
		super(BotanistsAndMineralsModMenus.RESEARCH.get(), id);
		this.entity = inv.player;
		// Only the research procedures write here: the player can neither put nor take.
		this.customSlots.put(0, this.addSlot(new Slot(internal, 0, 61, 35) {
			@Override
			public boolean mayPickup(Player player) {
				return false;
			}

			@Override
			public boolean mayPlace(ItemStack stack) {
				return false;
			}
		}));
		this.customSlots.put(1, this.addSlot(new Slot(internal, 1, 99, 35)));
		this.addStandardInventorySlots(inv, 8, 84);
	}

	/**
	 * The research button, pressed on the client, arrives here on the server.
	 */
	@Override
	public boolean clickMenuButton(Player player, int id) {
		ResearchButtonPressedProcedure.execute(player);
		return true;
	}

	/**
	 * The player's seed goes back to them; the shown seed was never theirs.
	 */
	@Override
	public void removed(Player player) {
		super.removed(player);
		if (player instanceof ServerPlayer)
			player.getInventory().placeItemBackInInventory(internal.removeItemNoUpdate(1));
	}

	@Override
	public boolean stillValid(Player player) {
		return true;
	}

	@Override
	public ItemStack quickMoveStack(Player playerIn, int index) {
		return ItemStack.EMPTY;
	}

	@Override
	public Map<Integer, Slot> getSlots() {
		return Collections.unmodifiableMap(customSlots);
	}
}
