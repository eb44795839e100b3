// Stand-in for the game.
package net.minecraft.world.inventory;

import java.util.*;

import javax.annotation.Nullable;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
	public final List<Slot> slots = new ArrayList<>();
	public final int containerId;
	@Nullable
	private final MenuType<?> menuType;

	protected AbstractContainerMenu(@Nullable MenuType<?> menuType, int containerId) {
		this.menuType = menuType;
		this.containerId = containerId;
	}

	public MenuType<?> getType() {
		// Gives null for the player's inventory menu; the game throws when no type was set.
		return menuType;
	}

	protected Slot addSlot(Slot slot) {
		slot.index = slots.size();
		slots.add(slot);
		return slot;
	}

	/** The player's 27 inventory slots, then the 9 of the hotbar. */
	protected void addStandardInventorySlots(Container inventory, int left, int top) {
		for (int i = 0; i < 36; i++)
			addSlot(new Slot(inventory, (i + 9) % 36, left + i % 9 * 18, top + (i < 27 ? i / 9 * 18 : 58)));
	}

	public Slot getSlot(int index) {
		return slots.get(index);
	}

	/** The stand-in's client shows this same menu, so there is nothing to send. */
	public void broadcastChanges() {
	}

	public boolean clickMenuButton(Player player, int id) {
		return false;
	}

	public void removed(Player player) {
	}

	public abstract ItemStack quickMoveStack(Player player, int index);

	public abstract boolean stillValid(Player player);
}
