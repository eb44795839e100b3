/*
 * Block entity shared by the crop blocks, built on the container base class but with zero slots.
 * Every container path is closed: no slots, no accessible faces, no insertion or extraction, and
 * no menu. The public constructor fixes the carbon lily type, and the subclasses use the protected
 * one to supply their own.
 */
package net.rensavo.botanistsandminerals.block.entity;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.NonNullList;
import net.minecraft.network.chat.Component;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BaseContainerBlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.rensavo.botanistsandminerals.init.BotanistsAndMineralsModBlockEntities;

/**
 * A crop's block entity holds no items: it exists for its persistent data (GrowthLevel). The
 * other nine crops' block entities are this one with their own type.
 */
public class CarbonLilySeedsBlockEntity extends BaseContainerBlockEntity implements WorldlyContainer {
	/**
	 * Zero slots: getContainerSize reports 0 from this list, and setItems may replace it when the
	 * base class loads items.
	 */
	private NonNullList<ItemStack> stacks = NonNullList.withSize(0, ItemStack.EMPTY);

	public CarbonLilySeedsBlockEntity(BlockPos position, BlockState state) {
		this(BotanistsAndMineralsModBlockEntities.CARBON_LILY_SEEDS.get(), position, state);
	}

	/**
	 * Lets each crop subclass register under its own type while sharing this empty container.
	 */
	protected CarbonLilySeedsBlockEntity(BlockEntityType<?> type, BlockPos position, BlockState state) {
		super(type, position, state);
	}

	@Override
	public int getContainerSize() {
		return stacks.size();
	}

	@Override
	public Component getDefaultName() {
		return Component.literal("Crop");
	}

	/**
	 * A crop has no menu.
	 */
	@Override
	public AbstractContainerMenu createMenu(int id, Inventory inventory) {
		return null;
	}

	@Override
	protected NonNullList<ItemStack> getItems() {
		return this.stacks;
	}

	@Override
	protected void setItems(NonNullList<ItemStack> stacks) {
		this.stacks = stacks;
	}

	@Override
	public int[] getSlotsForFace(Direction side) {
		// With no slots exposed on any side, automated item transfer sees nothing; the two face
		// checks below also refuse every request.
		return new int[0];
	}

	@Override
	public boolean canPlaceItemThroughFace(int index, ItemStack stack, @Nullable Direction direction) {
		return false;
	}

	@Override
	public boolean canTakeItemThroughFace(int index, ItemStack stack, Direction direction) {
		return false;
	}
}
