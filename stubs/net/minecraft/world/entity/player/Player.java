// Stand-in for the game.
package net.minecraft.world.entity.player;

import java.util.OptionalInt;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.*;
import net.minecraft.world.level.storage.*;

public abstract class Player extends LivingEntity {
	private final Inventory inventory = new Inventory(this);
	public final InventoryMenu inventoryMenu = new InventoryMenu(inventory);
	public AbstractContainerMenu containerMenu = inventoryMenu;
	private Direction facing = Direction.NORTH;

	protected Player(Level level) {
		super(level);
	}

	public Inventory getInventory() {
		return inventory;
	}

	@Override
	public ItemStack getMainHandItem() {
		return inventory.getSelectedItem();
	}

	public Direction getDirection() {
		// Set only through setDirection here; the game derives it from the player's yaw.
		return facing;
	}

	public void setDirection(Direction facing) {
		this.facing = facing;
	}

	public abstract GameType gameMode();

	public abstract OptionalInt openMenu(MenuProvider provider);

	/** NeoForge's form, whose position is the extra data a client menu reads. */
	public OptionalInt openMenu(MenuProvider provider, BlockPos pos) {
		// The position is dropped here; NeoForge sends it to the client.
		return openMenu(provider);
	}

	public void closeContainer() {
		containerMenu.removed(this);
		containerMenu = inventoryMenu;
	}

	@Override
	public void saveWithoutId(ValueOutput output) {
		super.saveWithoutId(output);
		ContainerHelper.saveAllItems(output.child("Inventory"), inventory.getItems());
	}

	@Override
	public void load(ValueInput input) {
		super.load(input);
		ContainerHelper.loadAllItems(input.childOrEmpty("Inventory"), inventory.getItems());
	}
}
