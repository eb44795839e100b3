/*
 * Gives one seed item for the crop block found at a position. The block state is tested against
 * ten seed block tags, one after another, and the first tag it belongs to chooses the seeds. A
 * block in several tags therefore gets the seeds of the earliest one. Each call builds the tag
 * keys again from their strings, and there is no caching between calls.
 */
package net.rensavo.botanistsandminerals.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.rensavo.botanistsandminerals.init.BotanistsAndMineralsModBlocks;

public class CropSeedDropsProcedure {
	/**
	 * The seeds of the crop at this position, by its seed tag in the order of
	 * CropRawDropsStateProcedure; EMPTY for a block in none of them.
	 */
	public static ItemStack execute(LevelAccessor world, double x, double y, double z) {
		// BlockPos.containing floors each coordinate; for example, (3.7, 64.0, -0.2) becomes block
		// (3, 64, -1).
		BlockState blockstate = world.getBlockState(BlockPos.containing(x, y, z));
		// Tag membership, not the block's identity, decides the match, so any block placed in this
		// tag drops carbon lily seeds.
		if (blockstate.is(BlockTags.create(Identifier.parse("botanists_and_minerals:seeds/carbon_lily")))) {
			// An ItemStack made from a block holds one of that block's item.
			return new ItemStack(BotanistsAndMineralsModBlocks.CARBON_LILY_SEEDS.get());
		} else if (blockstate.is(BlockTags.create(Identifier.parse("botanists_and_minerals:seeds/cuprum")))) {
			return new ItemStack(BotanistsAndMineralsModBlocks.CUPRUM_SEEDS.get());
		} else if (blockstate.is(BlockTags.create(Identifier.parse("botanists_and_minerals:seeds/irontail")))) {
			return new ItemStack(BotanistsAndMineralsModBlocks.IRONTAIL_SEEDS.get());
		} else if (blockstate.is(BlockTags.create(Identifier.parse("botanists_and_minerals:seeds/emnip")))) {
			return new ItemStack(BotanistsAndMineralsModBlocks.EMNIP_SEEDS.get());
		} else if (blockstate.is(BlockTags.create(Identifier.parse("botanists_and_minerals:seeds/lapbarb")))) {
			return new ItemStack(BotanistsAndMineralsModBlocks.LAPBARB_SEEDS.get());
		} else if (blockstate.is(BlockTags.create(Identifier.parse("botanists_and_minerals:seeds/redtus")))) {
			return new ItemStack(BotanistsAndMineralsModBlocks.REDTUS_SEEDS.get());
		} else if (blockstate.is(BlockTags.create(Identifier.parse("botanists_and_minerals:seeds/gorn")))) {
			return new ItemStack(BotanistsAndMineralsModBlocks.GORN_SEEDS.get());
		} else if (blockstate.is(BlockTags.create(Identifier.parse("botanists_and_minerals:seeds/diamlic")))) {
			return new ItemStack(BotanistsAndMineralsModBlocks.DIAMLIC_SEEDS.get());
		} else if (blockstate.is(BlockTags.create(Identifier.parse("botanists_and_minerals:seeds/quash")))) {
			return new ItemStack(BotanistsAndMineralsModBlocks.QUASH_SEEDS.get());
		} else if (blockstate.is(BlockTags.create(Identifier.parse("botanists_and_minerals:seeds/debage")))) {
			return new ItemStack(BotanistsAndMineralsModBlocks.DEBAGE_SEEDS.get());
		}
		// Reached when none of the ten tags match; the caller receives an empty stack, not null.
		return ItemStack.EMPTY;
	}
}
