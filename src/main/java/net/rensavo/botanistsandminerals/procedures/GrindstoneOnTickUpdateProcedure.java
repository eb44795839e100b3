/*
 * Runs one tick of a grindstone. It reads the input slot through the block's item capability,
 * finds the raw material tag the stack belongs to, and passes that tag's dust, a time of 40 and a
 * cost of 1 to CustomSmeltingScriptProcedure, which then checks, counts and crafts. When the stack
 * matches none of the tags, it clears CraftingTime and TimeLeft on the server and sends a block
 * update, so the time left on the screen drops to 0.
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
import net.rensavo.botanistsandminerals.init.BotanistsAndMineralsModItems;

public class GrindstoneOnTickUpdateProcedure {
	/**
	 * Reads slot 0 each tick and passes the first matching raw crop tag to
	 * CustomSmeltingScriptProcedure: one raw crop becomes one of its dust in 40 ticks.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// The copy is a snapshot used only for the tag tests; the recipe procedure reads slot 0
		// again itself. A world or block without an item handler gives an empty stack, which ends
		// up in the reset branch.
		ItemStack input = itemFromBlockInventory(world, BlockPos.containing(x, y, z), 0).copy();
		if (input.is(ItemTags.create(Identifier.parse("botanists_and_minerals:raw_materials/carbon_lily")))) {
			// The tag string is passed again because the recipe procedure checks its own read of
			// slot 0 against it, so it must stay identical to the tag tested here. Worked case:
			// slot 0 holds 3 raw carbon lily and slot 1 is empty. CraftingTime climbs 1, 2, … and
			// reaches 40 on the 40th tick; then one item leaves slot 0 and one dust enters slot 1,
			// leaving 2 inputs and restarting the count at 0.
			CustomSmeltingScriptProcedure.execute(world, x, y, z, new ItemStack(BotanistsAndMineralsModItems.CARBON_LILY_DUST.get()), 40, 1, "botanists_and_minerals:raw_materials/carbon_lily");
		} else if (input.is(ItemTags.create(Identifier.parse("botanists_and_minerals:raw_materials/cuprum")))) {
			CustomSmeltingScriptProcedure.execute(world, x, y, z, new ItemStack(BotanistsAndMineralsModItems.CUPRUM_DUST.get()), 40, 1, "botanists_and_minerals:raw_materials/cuprum");
		} else if (input.is(ItemTags.create(Identifier.parse("botanists_and_minerals:raw_materials/irontail")))) {
			CustomSmeltingScriptProcedure.execute(world, x, y, z, new ItemStack(BotanistsAndMineralsModItems.IRONTAIL_DUST.get()), 40, 1, "botanists_and_minerals:raw_materials/irontail");
		} else if (input.is(ItemTags.create(Identifier.parse("botanists_and_minerals:raw_materials/emnip")))) {
			CustomSmeltingScriptProcedure.execute(world, x, y, z, new ItemStack(BotanistsAndMineralsModItems.EMNIP_DUST.get()), 40, 1, "botanists_and_minerals:raw_materials/emnip");
		} else if (input.is(ItemTags.create(Identifier.parse("botanists_and_minerals:raw_materials/lapbarb")))) {
			CustomSmeltingScriptProcedure.execute(world, x, y, z, new ItemStack(BotanistsAndMineralsModItems.LAPBARB_DUST.get()), 40, 1, "botanists_and_minerals:raw_materials/lapbarb");
		} else if (input.is(ItemTags.create(Identifier.parse("botanists_and_minerals:raw_materials/redtus")))) {
			CustomSmeltingScriptProcedure.execute(world, x, y, z, new ItemStack(BotanistsAndMineralsModItems.REDTUS_DUST.get()), 40, 1, "botanists_and_minerals:raw_materials/redtus");
		} else if (input.is(ItemTags.create(Identifier.parse("botanists_and_minerals:raw_materials/gorn")))) {
			CustomSmeltingScriptProcedure.execute(world, x, y, z, new ItemStack(BotanistsAndMineralsModItems.GORN_DUST.get()), 40, 1, "botanists_and_minerals:raw_materials/gorn");
		} else if (input.is(ItemTags.create(Identifier.parse("botanists_and_minerals:raw_materials/diamlic")))) {
			CustomSmeltingScriptProcedure.execute(world, x, y, z, new ItemStack(BotanistsAndMineralsModItems.DIAMLIC_DUST.get()), 40, 1, "botanists_and_minerals:raw_materials/diamlic");
		} else if (input.is(ItemTags.create(Identifier.parse("botanists_and_minerals:raw_materials/quash")))) {
			CustomSmeltingScriptProcedure.execute(world, x, y, z, new ItemStack(BotanistsAndMineralsModItems.QUASH_DUST.get()), 40, 1, "botanists_and_minerals:raw_materials/quash");
		} else if (input.is(ItemTags.create(Identifier.parse("botanists_and_minerals:raw_materials/debage")))) {
			// The last of the ten tags. A stack reaching the else below matched none of them,
			// including an empty slot.
			CustomSmeltingScriptProcedure.execute(world, x, y, z, new ItemStack(BotanistsAndMineralsModItems.DEBAGE_DUST.get()), 40, 1, "botanists_and_minerals:raw_materials/debage");
		} else {
			// No raw crop: reset the crafting progress
			if (!world.isClientSide()) {
				// Server only, like the recipe procedure, so the client copy keeps whatever the
				// last block update sent it.
				BlockPos _bp = BlockPos.containing(x, y, z);
				BlockEntity _blockEntity = world.getBlockEntity(_bp);
				BlockState _bs = world.getBlockState(_bp);
				// A position with no block entity skips both writes but still sends the update.
				if (_blockEntity != null)
					_blockEntity.getPersistentData().putDouble("CraftingTime", 0);
				if (_blockEntity != null)
					_blockEntity.getPersistentData().putDouble("TimeLeft", 0);
				// The old and new states are the same object: the update changes no block state
				// and only sends the block entity's data again, so the client's TimeLeft follows.
				if (world instanceof Level _level)
					_level.sendBlockUpdated(_bp, _bs, _bs, 3);
			}
		}
	}

	private static ItemStack itemFromBlockInventory(LevelAccessor world, BlockPos pos, int slot) {
		// Capabilities are only looked up through the NeoForge level extension; any other world
		// gives an empty stack.
		if (world instanceof ILevelExtension ext) {
			// The null context asks for the block's item handler without naming a face.
			ResourceHandler<ItemResource> itemHandler = ext.getCapability(Capabilities.Item.BLOCK, pos, null);
			if (itemHandler != null)
				return ItemUtil.getStack(itemHandler, slot);
		}
		// Used both when the world lacks the extension and when the block has no item handler.
		return ItemStack.EMPTY;
	}
}
