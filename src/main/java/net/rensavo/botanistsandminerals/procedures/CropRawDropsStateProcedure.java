/*
 * Maps a mature crop state to one stack of its raw item, and returns ItemStack.EMPTY for any other
 * state. Maturity is tested by comparing the state with itself set to age 7. The first matching
 * seeds tag then chooses which raw item is returned.
 */
package net.rensavo.botanistsandminerals.procedures;

import net.minecraft.resources.Identifier;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.rensavo.botanistsandminerals.init.BotanistsAndMineralsModItems;

public class CropRawDropsStateProcedure {
	public static ItemStack execute(BlockState blockstate) {
		// Identity comparison works because setValue returns the shared state instance, and
		// returns the same instance when age is already 7. At age 3 it gives a different object,
		// so EMPTY is returned. A state without an integer age property, or one whose age cannot
		// be 7, comes back unchanged and therefore passes.
		if (blockstate == blockStateWithInt(blockstate, "age", 7)) {
			// Tags are tested in order; a state in several seeds tags yields the item of the first
			// listed.
			if (blockstate.is(BlockTags.create(Identifier.parse("botanists_and_minerals:seeds/carbon_lily")))) {
				return new ItemStack(BotanistsAndMineralsModItems.RAW_CARBON_LILY.get());
			} else if (blockstate.is(BlockTags.create(Identifier.parse("botanists_and_minerals:seeds/cuprum")))) {
				return new ItemStack(BotanistsAndMineralsModItems.RAW_CUPRUM.get());
			} else if (blockstate.is(BlockTags.create(Identifier.parse("botanists_and_minerals:seeds/irontail")))) {
				return new ItemStack(BotanistsAndMineralsModItems.RAW_IRONTAIL.get());
			} else if (blockstate.is(BlockTags.create(Identifier.parse("botanists_and_minerals:seeds/emnip")))) {
				return new ItemStack(BotanistsAndMineralsModItems.RAW_EMNIP.get());
			} else if (blockstate.is(BlockTags.create(Identifier.parse("botanists_and_minerals:seeds/lapbarb")))) {
				return new ItemStack(BotanistsAndMineralsModItems.RAW_LAPBARB.get());
			} else if (blockstate.is(BlockTags.create(Identifier.parse("botanists_and_minerals:seeds/redtus")))) {
				return new ItemStack(BotanistsAndMineralsModItems.RAW_REDTUS.get());
			} else if (blockstate.is(BlockTags.create(Identifier.parse("botanists_and_minerals:seeds/gorn")))) {
				return new ItemStack(BotanistsAndMineralsModItems.RAW_GORN.get());
			} else if (blockstate.is(BlockTags.create(Identifier.parse("botanists_and_minerals:seeds/diamlic")))) {
				return new ItemStack(BotanistsAndMineralsModItems.RAW_DIAMLIC.get());
			} else if (blockstate.is(BlockTags.create(Identifier.parse("botanists_and_minerals:seeds/quash")))) {
				return new ItemStack(BotanistsAndMineralsModItems.RAW_QUASH.get());
			} else if (blockstate.is(BlockTags.create(Identifier.parse("botanists_and_minerals:seeds/debage")))) {
				return new ItemStack(BotanistsAndMineralsModItems.RAW_DEBAGE.get());
			}
		}
		// Reached for immature states and for states in none of the ten seeds tags.
		return ItemStack.EMPTY;
	}

	/**
	 * Returns the state with the named property set to newValue. It returns the state unchanged
	 * when that property is missing, is not an IntegerProperty, or does not allow newValue.
	 */
	private static BlockState blockStateWithInt(BlockState blockState, String property, int newValue) {
		Property<?> prop = blockState.getBlock().getStateDefinition().getProperty(property);
		return prop instanceof IntegerProperty ip && prop.getPossibleValues().contains(newValue)
				? blockState.setValue(ip, newValue)
				: blockState;
	}
}
