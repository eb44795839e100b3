/*
 * When called, reads slot 0 of the block's item handler at the given position and checks it
 * against a fixed series of dust-block item tags. For the first tag that matches, it reads that
 * material's cost game rule, clamps it to the range 1 to 64, and on a server writes the clamped
 * value back to the rule. It then hands the result item, the constant 60, the cost and the tag
 * name to CustomSmeltingScriptProcedure. If nothing matches, including an empty slot, it zeroes
 * the CraftingTime and TimeLeft values in the block entity's persistent data and clears a boolean
 * "lit" block property if the block has one.
 */
package net.rensavo.botanistsandminerals.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.common.extensions.ILevelExtension;
import net.neoforged.neoforge.transfer.ResourceHandler;
import net.neoforged.neoforge.transfer.item.ItemResource;
import net.neoforged.neoforge.transfer.item.ItemUtil;
import net.rensavo.botanistsandminerals.init.BotanistsAndMineralsModGameRules;

public class SmelterOnTickUpdateProcedure {
	/**
	 * The coordinates are doubles and are turned into a block position with BlockPos.containing,
	 * which floors each one; for example x = 10.7 gives 10 and x = -0.5 gives -1. All reads and
	 * writes below use that same floored position.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		ItemStack input = ItemStack.EMPTY;
		double gamerule = 0;
		// When the world has no capability support or the block has no item handler, the helper
		// returns ItemStack.EMPTY. That stack belongs to none of the tags, so control falls
		// through to the final else branch, which resets the machine.
		input = itemFromBlockInventory(world, BlockPos.containing(x, y, z), 0).copy();
		// The tags are tested in this order and only the first match runs. A stack that carries
		// several of these tags always takes the earliest branch. Each test builds its tag key
		// from a string, so a typo in the string silently never matches.
		if (input.is(ItemTags.create(Identifier.parse("botanists_and_minerals:dust_blocks/carbon_lily")))) {
			// Off the server the rule cannot be read, so the cost starts at 0. The clamp below
			// then raises it to 1 without writing anything back, because the write is also guarded
			// by the ServerLevel check.
			gamerule = world instanceof ServerLevel _level
					? _level.getGameRules().get(BotanistsAndMineralsModGameRules.BAM_COAL_COMPACTED_DUST_COST.get())
					: 0;
			// Clamp example: a rule set to 100 is rewritten to 64 and 64 is used, and a rule set
			// to 0 or -5 is rewritten to 1 and 1 is used. Writing the value back keeps the stored
			// rule inside the range for later reads, and a value already in 1..64 is passed on
			// unchanged.
			if (gamerule > 64) {
				if (world instanceof ServerLevel _level) {
					_level.getGameRules().set(BotanistsAndMineralsModGameRules.BAM_COAL_COMPACTED_DUST_COST.get(), 64, world.getServer());
				}
				gamerule = 64;
			} else if (gamerule < 1) {
				if (world instanceof ServerLevel _level) {
					_level.getGameRules().set(BotanistsAndMineralsModGameRules.BAM_COAL_COMPACTED_DUST_COST.get(), 1, world.getServer());
				}
				gamerule = 1;
			}
			// The last argument must be the same tag string tested above for this branch. If
			// either one is renamed without the other, the two will no longer agree. The output is
			// a fresh single coal stack, and each branch below follows this same read, clamp and
			// call pattern with its own rule and item.
			CustomSmeltingScriptProcedure.execute(world, x, y, z, new ItemStack(Items.COAL), 60, gamerule, "botanists_and_minerals:dust_blocks/carbon_lily");
		} else if (input.is(ItemTags.create(Identifier.parse("botanists_and_minerals:dust_blocks/cuprum")))) {
			// Uses the copper cost rule, which is clamped and written back just as in the first
			// branch.
			gamerule = world instanceof ServerLevel _level
					? _level.getGameRules().get(BotanistsAndMineralsModGameRules.BAM_COPPER_COMPACTED_DUST_COST.get())
					: 0;
			if (gamerule > 64) {
				if (world instanceof ServerLevel _level) {
					_level.getGameRules().set(BotanistsAndMineralsModGameRules.BAM_COPPER_COMPACTED_DUST_COST.get(), 64, world.getServer());
				}
				gamerule = 64;
			} else if (gamerule < 1) {
				if (world instanceof ServerLevel _level) {
					_level.getGameRules().set(BotanistsAndMineralsModGameRules.BAM_COPPER_COMPACTED_DUST_COST.get(), 1, world.getServer());
				}
				gamerule = 1;
			}
			CustomSmeltingScriptProcedure.execute(world, x, y, z, new ItemStack(Items.COPPER_INGOT), 60, gamerule, "botanists_and_minerals:dust_blocks/cuprum");
		} else if (input.is(ItemTags.create(Identifier.parse("botanists_and_minerals:dust_blocks/irontail")))) {
			gamerule = world instanceof ServerLevel _level
					? _level.getGameRules().get(BotanistsAndMineralsModGameRules.BAM_IRON_COMPACTED_DUST_COST.get())
					: 0;
			if (gamerule > 64) {
				if (world instanceof ServerLevel _level) {
					_level.getGameRules().set(BotanistsAndMineralsModGameRules.BAM_IRON_COMPACTED_DUST_COST.get(), 64, world.getServer());
				}
				gamerule = 64;
			} else if (gamerule < 1) {
				if (world instanceof ServerLevel _level) {
					_level.getGameRules().set(BotanistsAndMineralsModGameRules.BAM_IRON_COMPACTED_DUST_COST.get(), 1, world.getServer());
				}
				gamerule = 1;
			}
			// The cost passed here always lies between 1 and 64 after the clamp above.
			CustomSmeltingScriptProcedure.execute(world, x, y, z, new ItemStack(Items.IRON_INGOT), 60, gamerule, "botanists_and_minerals:dust_blocks/irontail");
		} else if (input.is(ItemTags.create(Identifier.parse("botanists_and_minerals:dust_blocks/emnip")))) {
			gamerule = world instanceof ServerLevel _level
					? _level.getGameRules().get(BotanistsAndMineralsModGameRules.BAM_EMERALD_COMPACTED_DUST_COST.get())
					: 0;
			if (gamerule > 64) {
				if (world instanceof ServerLevel _level) {
					_level.getGameRules().set(BotanistsAndMineralsModGameRules.BAM_EMERALD_COMPACTED_DUST_COST.get(), 64, world.getServer());
				}
				gamerule = 64;
			} else if (gamerule < 1) {
				if (world instanceof ServerLevel _level) {
					_level.getGameRules().set(BotanistsAndMineralsModGameRules.BAM_EMERALD_COMPACTED_DUST_COST.get(), 1, world.getServer());
				}
				gamerule = 1;
			}
			CustomSmeltingScriptProcedure.execute(world, x, y, z, new ItemStack(Items.EMERALD), 60, gamerule, "botanists_and_minerals:dust_blocks/emnip");
		} else if (input.is(ItemTags.create(Identifier.parse("botanists_and_minerals:dust_blocks/lapbarb")))) {
			gamerule = world instanceof ServerLevel _level
					? _level.getGameRules().get(BotanistsAndMineralsModGameRules.BAM_LAPIS_COMPACTED_DUST_COST.get())
					: 0;
			if (gamerule > 64) {
				if (world instanceof ServerLevel _level) {
					_level.getGameRules().set(BotanistsAndMineralsModGameRules.BAM_LAPIS_COMPACTED_DUST_COST.get(), 64, world.getServer());
				}
				gamerule = 64;
			} else if (gamerule < 1) {
				if (world instanceof ServerLevel _level) {
					_level.getGameRules().set(BotanistsAndMineralsModGameRules.BAM_LAPIS_COMPACTED_DUST_COST.get(), 1, world.getServer());
				}
				gamerule = 1;
			}
			CustomSmeltingScriptProcedure.execute(world, x, y, z, new ItemStack(Items.LAPIS_LAZULI), 60, gamerule, "botanists_and_minerals:dust_blocks/lapbarb");
		} else if (input.is(ItemTags.create(Identifier.parse("botanists_and_minerals:dust_blocks/redtus")))) {
			gamerule = world instanceof ServerLevel _level
					? _level.getGameRules().get(BotanistsAndMineralsModGameRules.BAM_REDSTONE_COMPACTED_DUST_COST.get())
					: 0;
			if (gamerule > 64) {
				if (world instanceof ServerLevel _level) {
					_level.getGameRules().set(BotanistsAndMineralsModGameRules.BAM_REDSTONE_COMPACTED_DUST_COST.get(), 64, world.getServer());
				}
				gamerule = 64;
			} else if (gamerule < 1) {
				if (world instanceof ServerLevel _level) {
					_level.getGameRules().set(BotanistsAndMineralsModGameRules.BAM_REDSTONE_COMPACTED_DUST_COST.get(), 1, world.getServer());
				}
				gamerule = 1;
			}
			// The output stack holds one redstone item, and the cost comes from the redstone rule
			// clamped to 1..64.
			CustomSmeltingScriptProcedure.execute(world, x, y, z, new ItemStack(Items.REDSTONE), 60, gamerule, "botanists_and_minerals:dust_blocks/redtus");
		} else if (input.is(ItemTags.create(Identifier.parse("botanists_and_minerals:dust_blocks/gorn")))) {
			gamerule = world instanceof ServerLevel _level
					? _level.getGameRules().get(BotanistsAndMineralsModGameRules.BAM_GOLD_COMPACTED_DUST_COST.get())
					: 0;
			if (gamerule > 64) {
				if (world instanceof ServerLevel _level) {
					_level.getGameRules().set(BotanistsAndMineralsModGameRules.BAM_GOLD_COMPACTED_DUST_COST.get(), 64, world.getServer());
				}
				gamerule = 64;
			} else if (gamerule < 1) {
				if (world instanceof ServerLevel _level) {
					_level.getGameRules().set(BotanistsAndMineralsModGameRules.BAM_GOLD_COMPACTED_DUST_COST.get(), 1, world.getServer());
				}
				gamerule = 1;
			}
			CustomSmeltingScriptProcedure.execute(world, x, y, z, new ItemStack(Items.GOLD_INGOT), 60, gamerule, "botanists_and_minerals:dust_blocks/gorn");
		} else if (input.is(ItemTags.create(Identifier.parse("botanists_and_minerals:dust_blocks/diamlic")))) {
			gamerule = world instanceof ServerLevel _level
					? _level.getGameRules().get(BotanistsAndMineralsModGameRules.BAM_DIAMOND_COMPACTED_DUST_COST.get())
					: 0;
			if (gamerule > 64) {
				if (world instanceof ServerLevel _level) {
					_level.getGameRules().set(BotanistsAndMineralsModGameRules.BAM_DIAMOND_COMPACTED_DUST_COST.get(), 64, world.getServer());
				}
				gamerule = 64;
			} else if (gamerule < 1) {
				if (world instanceof ServerLevel _level) {
					_level.getGameRules().set(BotanistsAndMineralsModGameRules.BAM_DIAMOND_COMPACTED_DUST_COST.get(), 1, world.getServer());
				}
				gamerule = 1;
			}
			CustomSmeltingScriptProcedure.execute(world, x, y, z, new ItemStack(Items.DIAMOND), 60, gamerule, "botanists_and_minerals:dust_blocks/diamlic");
		} else if (input.is(ItemTags.create(Identifier.parse("botanists_and_minerals:dust_blocks/quash")))) {
			gamerule = world instanceof ServerLevel _level
					? _level.getGameRules().get(BotanistsAndMineralsModGameRules.BAM_QUARTZ_COMPACTED_DUST_COST.get())
					: 0;
			if (gamerule > 64) {
				if (world instanceof ServerLevel _level) {
					_level.getGameRules().set(BotanistsAndMineralsModGameRules.BAM_QUARTZ_COMPACTED_DUST_COST.get(), 64, world.getServer());
				}
				gamerule = 64;
			} else if (gamerule < 1) {
				if (world instanceof ServerLevel _level) {
					_level.getGameRules().set(BotanistsAndMineralsModGameRules.BAM_QUARTZ_COMPACTED_DUST_COST.get(), 1, world.getServer());
				}
				gamerule = 1;
			}
			CustomSmeltingScriptProcedure.execute(world, x, y, z, new ItemStack(Items.QUARTZ), 60, gamerule, "botanists_and_minerals:dust_blocks/quash");
		} else if (input.is(ItemTags.create(Identifier.parse("botanists_and_minerals:dust_blocks/debage")))) {
			gamerule = world instanceof ServerLevel _level
					? _level.getGameRules().get(BotanistsAndMineralsModGameRules.BAM_ANCIENT_DEBRIS_COMPACTED_DUST_COST.get())
					: 0;
			if (gamerule > 64) {
				if (world instanceof ServerLevel _level) {
					_level.getGameRules().set(BotanistsAndMineralsModGameRules.BAM_ANCIENT_DEBRIS_COMPACTED_DUST_COST.get(), 64, world.getServer());
				}
				gamerule = 64;
			} else if (gamerule < 1) {
				if (world instanceof ServerLevel _level) {
					_level.getGameRules().set(BotanistsAndMineralsModGameRules.BAM_ANCIENT_DEBRIS_COMPACTED_DUST_COST.get(), 1, world.getServer());
				}
				gamerule = 1;
			}
			// This branch builds its output from a block, Blocks.ANCIENT_DEBRIS, through
			// ItemStack's block-item constructor, while every other branch uses an entry from
			// Items.
			CustomSmeltingScriptProcedure.execute(world, x, y, z, new ItemStack(Blocks.ANCIENT_DEBRIS), 60, gamerule, "botanists_and_minerals:dust_blocks/debage");
		} else {
			// The timer reset only happens on the logical server. Client calls skip it and go
			// straight to the "lit" update further down.
			if (!world.isClientSide()) {
				BlockPos _bp = BlockPos.containing(x, y, z);
				BlockEntity _blockEntity = world.getBlockEntity(_bp);
				BlockState _bs = world.getBlockState(_bp);
				// A block at this position may have no block entity, so each write is guarded.
				// When it is null the timers stay untouched, but the update below is still sent.
				if (_blockEntity != null)
					_blockEntity.getPersistentData().putDouble("CraftingTime", 0);
				if (_blockEntity != null)
					_blockEntity.getPersistentData().putDouble("TimeLeft", 0);
				// The same state is passed as both the old and the new state, so the block itself
				// does not change. The call only tells listeners, such as clients, that this
				// position was updated, so they see the zeroed timers.
				if (world instanceof Level _level)
					_level.sendBlockUpdated(_bp, _bs, _bs, 3);
			}
			// Unlike the reset above, this part runs on both sides. It re-reads the state at the
			// floored position.
			BlockPos pos = BlockPos.containing(x, y, z);
			BlockState blockState = world.getBlockState(pos);
			// The property is looked up by the name "lit". If the block has no such property, or
			// the property is not boolean, the block is left as it is. Otherwise it is set to
			// false with update flag 3.
			if (blockState.getBlock().getStateDefinition().getProperty("lit") instanceof BooleanProperty _booleanProp)
				world.setBlock(pos, blockState.setValue(_booleanProp, false), 3);
		}
	}

	/**
	 * Returns the stack in slot index of the block's item handler at pos, asking with a null side.
	 * It returns ItemStack.EMPTY when the world does not implement ILevelExtension or when no
	 * handler is attached at that position.
	 */
	private static ItemStack itemFromBlockInventory(LevelAccessor world, BlockPos pos, int index) {
		if (world instanceof ILevelExtension levelWithCaps) {
			ResourceHandler<ItemResource> cap = levelWithCaps.getCapability(Capabilities.Item.BLOCK, pos, null);
			return cap != null ? ItemUtil.getStack(cap, index) : ItemStack.EMPTY;
		}
		return ItemStack.EMPTY;
	}
}
