/*
 * Holds a machine's item stacks, saves and loads them with the block, and sends them in full to
 * clients so the screen can show them. It opens the grindstone menu at the block's position.
 * Automation can reach the slots from every face, and two procedures allow or refuse each move by
 * slot index alone. The public constructor binds the grindstone's registered type, and the
 * protected one lets a subclass bind its own.
 */
package net.rensavo.botanistsandminerals.block.entity;

import java.util.stream.IntStream;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BaseContainerBlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.rensavo.botanistsandminerals.init.BotanistsAndMineralsModBlockEntities;
import net.rensavo.botanistsandminerals.procedures.AutomationPlaceConditionProcedure;
import net.rensavo.botanistsandminerals.procedures.AutomationTakeConditionProcedure;
import net.rensavo.botanistsandminerals.world.inventory.GrindstoneInventoryMenu;

/**
 * A machine's two slots: 0 the input, 1 the output. Automation may only put into slot 0 and only
 * take from slot 1. The other machines' block entities are this one with their own type and menu.
 */
public class StoneGrindstoneBlockEntity extends BaseContainerBlockEntity implements WorldlyContainer {
	/**
	 * The size is set here and read back through getContainerSize. Loading, the face slot list and
	 * the index checks all follow it, so changing 2 changes every one of them.
	 */
	private NonNullList<ItemStack> stacks = NonNullList.withSize(2, ItemStack.EMPTY);

	public StoneGrindstoneBlockEntity(BlockPos position, BlockState state) {
		this(BotanistsAndMineralsModBlockEntities.STONE_GRINDSTONE.get(), position, state);
	}

	protected StoneGrindstoneBlockEntity(BlockEntityType<?> type, BlockPos position, BlockState state) {
		super(type, position, state);
	}

	@Override
	public void loadAdditional(ValueInput valueInput) {
		super.loadAdditional(valueInput);
		// Starts from a fresh all-empty list of the current size, because loadAllItems only fills
		// slots that appear in the saved data. A slot missing from the save ends up empty instead
		// of keeping the stack it held before.
		this.stacks = NonNullList.withSize(this.getContainerSize(), ItemStack.EMPTY);
		ContainerHelper.loadAllItems(valueInput, this.stacks);
	}

	@Override
	public void saveAdditional(ValueOutput valueOutput) {
		super.saveAdditional(valueOutput);
		// Writes the stacks after the superclass data, using the same helper that loadAdditional
		// reads with.
		ContainerHelper.saveAllItems(valueOutput, this.stacks);
	}

	/**
	 * The client's copy gets the slots and the persistent data (TimeLeft) that its screen shows.
	 */
	@Override
	public ClientboundBlockEntityDataPacket getUpdatePacket() {
		return ClientboundBlockEntityDataPacket.create(this);
	}

	@Override
	public CompoundTag getUpdateTag(HolderLookup.Provider lookupProvider) {
		// The full save, with the stacks and the persistent data, is what the client copy
		// receives. This is why TimeLeft written on the server can appear on the screen.
		return this.saveWithFullMetadata(lookupProvider);
	}

	@Override
	public int getContainerSize() {
		return stacks.size();
	}

	@Override
	public Component getDefaultName() {
		return Component.literal("Grindstone");
	}

	@Override
	public AbstractContainerMenu createMenu(int id, Inventory inventory) {
		// The menu is built from this block's position, in the same way as the client menu that
		// the registry builds from the position it is sent.
		return new GrindstoneInventoryMenu(id, inventory, this.worldPosition);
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
		// Every face returns every index, so for two slots any side sees [0, 1]. Whether a move is
		// allowed is left to the two checks below.
		return IntStream.range(0, this.getContainerSize()).toArray();
	}

	@Override
	public boolean canPlaceItemThroughFace(int index, ItemStack stack, @Nullable Direction direction) {
		// Only the slot index is passed on; the stack and the face play no part in the answer.
		return AutomationPlaceConditionProcedure.execute(index);
	}

	@Override
	public boolean canTakeItemThroughFace(int index, ItemStack stack, Direction direction) {
		// Like placing, taking is decided by the index alone.
		return AutomationTakeConditionProcedure.execute(index);
	}
}
