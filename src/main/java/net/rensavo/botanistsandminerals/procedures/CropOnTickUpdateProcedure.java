/*
 * Moves a crop block up one age stage when CanCropGrowProcedure allows growth, and may uproot it
 * in low light when growth is not allowed. If the block below has a moisture property equal to 7,
 * the age rises on each call. Otherwise a GrowthLevel counter in the block entity's persistent
 * data gates each step. The new age is computed from the blockstate argument but written to the
 * state currently in the world, and age 7 is the cap. When uprooting, the block's seeds tag
 * chooses the raw item and seed stacks passed to UprootCropProcedure.
 */
package net.rensavo.botanistsandminerals.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.rensavo.botanistsandminerals.init.BotanistsAndMineralsModBlocks;
import net.rensavo.botanistsandminerals.init.BotanistsAndMineralsModItems;

public class CropOnTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate) {
		double growth_level = 0;
		BlockState block = Blocks.AIR.defaultBlockState();
		if (CanCropGrowProcedure.execute(world, x, y, z)) {
			// Fully moist soil grows the crop every update, otherwise every second update
			if ((getPropertyByName(world.getBlockState(BlockPos.containing(x, y - 1, z)),
					("moisture")) instanceof IntegerProperty moistureProperty
							? (world.getBlockState(BlockPos.containing(x, y - 1, z))
									.getValue(moistureProperty))
							: -1) == 7) {
				// A state with no age property reads as -1 and passes this check, but the write
				// below finds no age property and changes nothing.
				if ((getPropertyByName(blockstate, ("age")) instanceof IntegerProperty ageProperty
						? (blockstate.getValue(ageProperty))
						: -1) < 7) {
					{
						// For example, age 6 becomes 7. A value outside the property's allowed
						// range fails the possible-values check and the write is skipped.
						int _value = (getPropertyByName(blockstate, ("age")) instanceof IntegerProperty _attr
								? (blockstate.getValue(_attr))
								: -1) + 1;
						BlockPos _pos = BlockPos.containing(x, y, z);
						BlockState _bs = world.getBlockState(_pos);
						// Flag 3 updates neighbours and sends the change to clients.
						if (_bs.getBlock().getStateDefinition().getProperty(("age")) instanceof IntegerProperty _integerProp
								&& _integerProp.getPossibleValues().contains(_value))
							world.setBlock(_pos, _bs.setValue(_integerProp, _value), 3);
					}
				}
			} else if ((getPropertyByName(blockstate, ("age")) instanceof IntegerProperty ageProperty
					? (blockstate.getValue(ageProperty))
					: -1) < 7) {
				// This is -1 when there is no block entity. Such a crop never reaches 1, and its
				// counter cannot be stored, so it never ages on dry soil.
				growth_level = getBlockNBTNumber(world, BlockPos.containing(x, y, z), "GrowthLevel");
				// Starting at 0, the first call stores 1. The second call sees 1, ages the crop
				// and stores 0, so the crop gains one stage per two calls.
				if (growth_level >= 1) {
					{
						int _value = (getPropertyByName(blockstate, ("age")) instanceof IntegerProperty _attr
								? (blockstate.getValue(_attr))
								: -1) + 1;
						BlockPos _pos = BlockPos.containing(x, y, z);
						BlockState _bs = world.getBlockState(_pos);
						if (_bs.getBlock().getStateDefinition().getProperty((
								"age")) instanceof IntegerProperty _integerProp
								&& _integerProp.getPossibleValues().contains(_value))
							world.setBlock(_pos, _bs.setValue(_integerProp, _value), 3);
					}
					// The counter reset is server-only, while the age change above also runs on a
					// client world.
					if (!world.isClientSide()) {
						BlockPos _bp = BlockPos.containing(x, y, z);

						BlockEntity _blockEntity = world.getBlockEntity(_bp);
						BlockState _bpState = world.getBlockState(_bp);
						if (_blockEntity != null)
							_blockEntity.getPersistentData().putDouble("GrowthLevel", 0);
						if (world instanceof Level _level)
							_level.sendBlockUpdated(_bp, _bpState, _bpState, 3);
					}
				} else if (!world.isClientSide()) {
					BlockPos _bp = BlockPos.containing(x, y, z);

					BlockEntity _blockEntity = world.getBlockEntity(_bp);
					BlockState _bs = world.getBlockState(_bp);
					if (_blockEntity != null)
						_blockEntity.getPersistentData().putDouble("GrowthLevel", (growth_level + 1));
					if (world instanceof Level _level)
						_level.sendBlockUpdated(_bp, _bs, _bs, 3);
				}
			}
		} else {
			// Too dark to grow: the crop uproots itself
			if ((!world.canSeeSkyFromBelowWater(BlockPos.containing(x, y, z))
					&& world.getMaxLocalRawBrightness(BlockPos.containing(x, y, z)) < 8)
					|| (world.canSeeSkyFromBelowWater(BlockPos.containing(x, y, z))
							&& world.getMaxLocalRawBrightness(BlockPos.containing(x, y, z)) < 4)) {
				// Reached only when growth is not allowed and the light is below 8 without sky
				// view, or below 4 with sky view; otherwise the call does nothing.
				block = world.getBlockState(BlockPos.containing(x, y, z));
				// Only the first matching seeds tag is used. A block in none of the ten tags is
				// left in place.
				if (block.is(BlockTags.create(Identifier.parse("botanists_and_minerals:seeds/carbon_lily")))) {
					UprootCropProcedure.execute(world, x, y, z, new ItemStack(BotanistsAndMineralsModItems.RAW_CARBON_LILY.get()),
							new ItemStack(BotanistsAndMineralsModBlocks.CARBON_LILY_SEEDS.get()));
				} else if (block.is(BlockTags.create(Identifier.parse("botanists_and_minerals:seeds/cuprum")))) {
					UprootCropProcedure.execute(world, x, y, z, new ItemStack(BotanistsAndMineralsModItems.RAW_CUPRUM.get()),
							new ItemStack(BotanistsAndMineralsModBlocks.CUPRUM_SEEDS.get()));
				} else if (block.is(BlockTags.create(Identifier.parse("botanists_and_minerals:seeds/irontail")))) {
					UprootCropProcedure.execute(world, x, y, z, new ItemStack(BotanistsAndMineralsModItems.RAW_IRONTAIL.get()),
							new ItemStack(BotanistsAndMineralsModBlocks.IRONTAIL_SEEDS.get()));
				} else if (block.is(BlockTags.create(Identifier.parse("botanists_and_minerals:seeds/emnip")))) {
					UprootCropProcedure.execute(world, x, y, z, new ItemStack(BotanistsAndMineralsModItems.RAW_EMNIP.get()),
							new ItemStack(BotanistsAndMineralsModBlocks.EMNIP_SEEDS.get()));
				} else if (block.is(BlockTags.create(Identifier.parse("botanists_and_minerals:seeds/lapbarb")))) {
					UprootCropProcedure.execute(world, x, y, z, new ItemStack(BotanistsAndMineralsModItems.RAW_LAPBARB.get()),
							new ItemStack(BotanistsAndMineralsModBlocks.LAPBARB_SEEDS.get()));
				} else if (block.is(BlockTags.create(Identifier.parse("botanists_and_minerals:seeds/redtus")))) {
					UprootCropProcedure.execute(world, x, y, z, new ItemStack(BotanistsAndMineralsModItems.RAW_REDTUS.get()),
							new ItemStack(BotanistsAndMineralsModBlocks.REDTUS_SEEDS.get()));
				} else if (block.is(BlockTags.create(Identifier.parse("botanists_and_minerals:seeds/gorn")))) {
					UprootCropProcedure.execute(world, x, y, z, new ItemStack(BotanistsAndMineralsModItems.RAW_GORN.get()),
							new ItemStack(BotanistsAndMineralsModBlocks.GORN_SEEDS.get()));
				} else if (block.is(BlockTags.create(Identifier.parse("botanists_and_minerals:seeds/diamlic")))) {
					UprootCropProcedure.execute(world, x, y, z, new ItemStack(BotanistsAndMineralsModItems.RAW_DIAMLIC.get()),
							new ItemStack(BotanistsAndMineralsModBlocks.DIAMLIC_SEEDS.get()));
				} else if (block.is(BlockTags.create(Identifier.parse("botanists_and_minerals:seeds/quash")))) {
					UprootCropProcedure.execute(world, x, y, z, new ItemStack(BotanistsAndMineralsModItems.RAW_QUASH.get()),
							new ItemStack(BotanistsAndMineralsModBlocks.QUASH_SEEDS.get()));
				} else if (block.is(BlockTags.create(Identifier.parse("botanists_and_minerals:seeds/debage")))) {
					UprootCropProcedure.execute(world, x, y, z, new ItemStack(BotanistsAndMineralsModItems.RAW_DEBAGE.get()),
							new ItemStack(BotanistsAndMineralsModBlocks.DEBAGE_SEEDS.get()));
				}
			}
		}
	}

	/**
	 * Searches the state's properties by name and returns null when none matches; callers turn
	 * null into -1 through their instanceof checks.
	 */
	private static Property<?> getPropertyByName(BlockState state, String name) {
		for (Property<?> property : state.getProperties()) {
			if (property.getName().equals(name)) {
				return property;
			}
		}
		return null;
	}

	/**
	 * Reads a number from the block entity's persistent data: 0 when the key is missing, and -1
	 * when pos holds no block entity.
	 */
	private static double getBlockNBTNumber(LevelAccessor world, BlockPos pos, String tag) {
		BlockEntity blockEntity = world.getBlockEntity(pos);
		if (blockEntity != null)
			return blockEntity.getPersistentData().getDoubleOr(tag, 0);
		return -1;
	}
}
