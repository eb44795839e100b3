/*
 * Binds the Container block entity at the given position to two slots and adds the player's
 * inventory below them. Validity checks are passed to that container, and subclasses change only
 * the menu type.
 */
package net.rensavo.botanistsandminerals.world.inventory;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.rensavo.botanistsandminerals.init.BotanistsAndMineralsModMenus;

/**
 * A machine's menu: its input (slot 0) and output (slot 1) above the player's inventory. The
 * compactor's and smelters' menus are this one with their own type.
 */
public class GrindstoneInventoryMenu extends AbstractContainerMenu implements BotanistsAndMineralsModMenus.MenuAccessor {
	/**
	 * Holds keys 0 and 1 only, mapping to the input and output slots, which are added first.
	 */
	public final Map<Integer, Slot> customSlots = new HashMap<>();
	public final Level world;
	public final Player entity;
	public final BlockPos pos;
	private final Container container;

	public GrindstoneInventoryMenu(int id, Inventory inv, BlockPos pos) {
		this(BotanistsAndMineralsModMenus.GRINDSTONE_INVENTORY.get(), id, inv, pos);
	}

	protected GrindstoneInventoryMenu(MenuType<?> type, int id, Inventory inv, BlockPos pos) {
		super(type, id);
		this.entity = inv.player;
		this.world = inv.player.level();
		this.pos = pos;
		// With no Container block entity at pos, a new empty two-slot SimpleContainer is used, so
		// both slot indices still exist but are not tied to any block.
		this.container = world.getBlockEntity(pos) instanceof Container blockContainer ? blockContainer : new SimpleContainer(2);
		this.customSlots.put(0, this.addSlot(new Slot(container, 0, 56, 35)));
		// Only the machine puts items into its output.
		this.customSlots.put(1, this.addSlot(new Slot(container, 1, 116, 35) {
			@Override
			public boolean mayPlace(ItemStack stack) {
				return false;
			}
		}));
		// The inventory grid starts at x 8, y 84 and takes the menu indices that follow the two
		// machine slots.
		this.addStandardInventorySlots(inv, 8, 84);
	}

	@Override
	public boolean stillValid(Player player) {
		return this.container.stillValid(player);
	}

	@Override
	public ItemStack quickMoveStack(Player playerIn, int index) {
		// Returning EMPTY makes a shift-click move nothing.
		return ItemStack.EMPTY;
	}

	@Override
	public Map<Integer, Slot> getSlots() {
		// A read-only view of customSlots, not a copy.
		return Collections.unmodifiableMap(customSlots);
	}
}
