/*
 * Chooses a compaction recipe for the block at a position from the item in slot 0 of the inventory
 * that block exposes. Ten dust tags are tested in turn. The first tag that matches hands the
 * position, a compacted block stack, the values 40 and 9 and that tag's id to
 * CustomSmeltingScriptProcedure. When nothing matches, the server zeroes the block entity's
 * persistent CraftingTime and TimeLeft values and sends a block update. An empty slot, or a block
 * with no item capability, reads as ItemStack.EMPTY and so takes the reset path.
 */
package net.rensavo.botanistsandminerals.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.common.extensions.ILevelExtension;
import net.neoforged.neoforge.transfer.ResourceHandler;
import net.neoforged.neoforge.transfer.item.ItemResource;
import net.neoforged.neoforge.transfer.item.ItemUtil;
import net.rensavo.botanistsandminerals.init.BotanistsAndMineralsModBlocks;

public class CompactorOnTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		ItemStack input = ItemStack.EMPTY;
		// Only this copy is tested against the tags, so nothing done to it here changes the slot
		// itself.
		input = itemFromBlockInventory(world, BlockPos.containing(x, y, z), 0).copy();
		// Tags are checked in order and only the first match runs, so an item carrying several
		// dust tags is compacted as the earliest one listed.
		if (input.is(ItemTags.create(Identifier.parse("botanists_and_minerals:dusts/carbon_lily")))) {
			// The result stack and the tag id change from branch to branch, while 40 and 9 are
			// passed unchanged in every branch.
			CustomSmeltingScriptProcedure
					.execute(world, x, y, z,
							new ItemStack(BotanistsAndMineralsModBlocks.COMPACTED_CARBON_LILY_DUST.get()), 40, 9,
							"botanists_and_minerals:dusts/carbon_lily");
		} else if (input.is(ItemTags.create(Identifier.parse("botanists_and_minerals:dusts/cuprum")))) {
			CustomSmeltingScriptProcedure
					.execute(world, x, y, z, new ItemStack(BotanistsAndMineralsModBlocks.COMPACTED_CUPRUM_DUST.get()),
							40, 9, "botanists_and_minerals:dusts/cuprum");
		} else if (input.is(ItemTags.create(Identifier.parse("botanists_and_minerals:dusts/irontail")))) {
			CustomSmeltingScriptProcedure
					.execute(world, x, y, z, new ItemStack(BotanistsAndMineralsModBlocks.COMPACTED_IRONTAIL_DUST.get()),
							40, 9, "botanists_and_minerals:dusts/irontail");
		} else if (input.is(ItemTags.create(Identifier.parse("botanists_and_minerals:dusts/emnip")))) {
			CustomSmeltingScriptProcedure
					.execute(world, x, y, z, new ItemStack(BotanistsAndMineralsModBlocks.COMPACTED_EMNIP_DUST.get()),
							40, 9, "botanists_and_minerals:dusts/emnip");
		} else if (input.is(ItemTags.create(Identifier.parse("botanists_and_minerals:dusts/lapbarb")))) {
			CustomSmeltingScriptProcedure
					.execute(world, x, y, z, new ItemStack(BotanistsAndMineralsModBlocks.COMPACTED_LAPBARB_DUST.get()),
							40, 9, "botanists_and_minerals:dusts/lapbarb");
		} else if (input.is(ItemTags.create(Identifier.parse("botanists_and_minerals:dusts/redtus")))) {
			CustomSmeltingScriptProcedure
					.execute(world, x, y, z, new ItemStack(BotanistsAndMineralsModBlocks.COMPACTED_REDTUS_DUST.get()),
							40, 9, "botanists_and_minerals:dusts/redtus");
		} else if (input.is(ItemTags.create(Identifier.parse("botanists_and_minerals:dusts/gorn")))) {
			CustomSmeltingScriptProcedure
					.execute(world, x, y, z, new ItemStack(BotanistsAndMineralsModBlocks.COMPACTED_GORN_DUST.get()),
							40, 9, "botanists_and_minerals:dusts/gorn");
		} else if (input.is(ItemTags.create(Identifier.parse("botanists_and_minerals:dusts/diamlic")))) {
			CustomSmeltingScriptProcedure
					.execute(world, x, y, z, new ItemStack(BotanistsAndMineralsModBlocks.COMPACTED_DIAMLIC_DUST.get()),
							40, 9, "botanists_and_minerals:dusts/diamlic");
		} else if (input.is(ItemTags.create(Identifier.parse("botanists_and_minerals:dusts/quash")))) {
			CustomSmeltingScriptProcedure
					.execute(world, x, y, z, new ItemStack(BotanistsAndMineralsModBlocks.COMPACTED_QUASH_DUST.get()),
							40, 9, "botanists_and_minerals:dusts/quash");
		} else if (input.is(ItemTags.create(Identifier.parse("botanists_and_minerals:dusts/debage")))) {
			CustomSmeltingScriptProcedure
					.execute(world, x, y, z, new ItemStack(BotanistsAndMineralsModBlocks.COMPACTED_DEBAGE_DUST.get()),
							40, 9, "botanists_and_minerals:dusts/debage");
		} else {
			// No compactable input: reset the crafting progress
			if (!world.isClientSide()) {
				// Persistent data is written only on the server; a client-side call leaves the
				// values untouched.
				BlockPos _bp = BlockPos.containing(x, y, z);

				BlockEntity _blockEntity = world.getBlockEntity(_bp);
				BlockState _bs = world.getBlockState(_bp);
				// With no block entity both writes are skipped, but the block update below is
				// still sent.
				if (_blockEntity != null)
					_blockEntity.getPersistentData().putDouble("CraftingTime", 0);
				if (_blockEntity != null)
					_blockEntity.getPersistentData().putDouble("TimeLeft", 0);
				// The same state is passed as both old and new because only block entity data
				// changed, not the block state.
				if (world instanceof Level _level)
					_level.sendBlockUpdated(_bp, _bs, _bs, 3);
			}
		}
	}

	/**
	 * Returns the stack in the given slot of the item resource handler exposed at pos. It returns
	 * ItemStack.EMPTY when the world is not an ILevelExtension or no handler is exposed.
	 */
	private static ItemStack itemFromBlockInventory(LevelAccessor world, BlockPos pos, int slot) {
		if (world instanceof ILevelExtension ext) {
			// A null side asks for the handler without naming a face of the block.
			ResourceHandler<ItemResource> itemHandler = ext.getCapability(Capabilities.Item.BLOCK, pos, null);
			if (itemHandler != null)
				return ItemUtil.getStack(itemHandler, slot);
		}
		return ItemStack.EMPTY;
	}
}
