/*
 * On each block break seen through the event bus, drops seed items at the broken block when it
 * carries one of nine ore tags, with odds set per ore by a game rule. onBlockBreak and the public
 * execute both lead into the private execute, which holds all the logic. One roll from 1 to
 * 1,000,000 is compared with the ore's rule value. That value is clamped to 0..1,000,000 and
 * written back to the game rules when it is out of range. Fortune on the main-hand item raises the
 * number of seeds, while Silk Touch, creative mode, a null entity or the client side produce
 * nothing.
 */
package net.rensavo.botanistsandminerals.procedures;

import javax.annotation.Nullable;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.level.block.BreakBlockEvent;
import net.rensavo.botanistsandminerals.init.BotanistsAndMineralsModBlocks;
import net.rensavo.botanistsandminerals.init.BotanistsAndMineralsModGameRules;

@EventBusSubscriber
public class WhenOreIsBrokenProcedure {
	@SubscribeEvent
	public static void onBlockBreak(BreakBlockEvent event) {
		// Unpacks the event's block position into double coordinates and passes the broken block's
		// state and the breaking player on unchanged.
		execute(event, event.getLevel(), event.getPos().getX(), event.getPos().getY(), event.getPos().getZ(), event.getState(), event.getPlayer());
	}

	/**
	 * Entry point for callers that have no event; it runs exactly the same logic with a null
	 * event.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate, Entity entity) {
		execute(null, world, x, y, z, blockstate, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, BlockState blockstate, Entity entity) {
		// The entity's main-hand item decides Silk Touch and Fortune, so nothing happens without
		// an entity.
		if (entity == null)
			return;
		// All three working values start at 0. fortune stays 0 unless a Fortune roll is made, and
		// rule stays 0 when no tag matches, so no drop occurs.
		double chance = 0;
		double fortune = 0;
		double rule = 0;
		// Reading game rules and spawning entities both need a ServerLevel, so the whole body is
		// skipped on the client.
		if (!world.isClientSide()) {
			// Passes for any entity that is not a creative-mode player and whose main-hand item
			// has no Silk Touch. Non-living entities check ItemStack.EMPTY, which has no
			// enchantments, so they pass too.
			if ((!(entity instanceof Player _plr ? _plr.gameMode() == GameType.CREATIVE : false))
					&& (entity instanceof LivingEntity livingEntity ? livingEntity.getMainHandItem() : ItemStack.EMPTY)
							.getEnchantmentLevel(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.SILK_TOUCH)) == 0) {
				// Mth.nextInt includes both ends, so chance runs from 1 to 1,000,000. A rule value
				// r then gives odds of r/1,000,000; for example, r = 5,000 drops on about 0.5% of
				// breaks.
				chance = Mth.nextInt(RandomSource.create(), 1, 1000000);
				if ((entity instanceof LivingEntity livingEntity ? livingEntity.getMainHandItem() : ItemStack.EMPTY)
						.getEnchantmentLevel(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.FORTUNE)) != 0) {
					// Fortune adds a uniform roll from 0 to its level; for example, Fortune III
					// gives 0..3 extra, so 1 to 4 seeds in all.
					fortune = Mth.nextInt(RandomSource.create(), 0,
							(entity instanceof LivingEntity livingEntity ? livingEntity.getMainHandItem() : ItemStack.EMPTY)
									.getEnchantmentLevel(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.FORTUNE)));
				}
				// Tags are tried in the order coal, copper, iron, emerald, lapis, redstone, gold,
				// diamond, quartz. Only the first match drops seeds, so a block in several tags
				// yields a single kind.
				if (blockstate.is(BlockTags.create(Identifier.parse("c:ores/coal")))) {
					// Outside a ServerLevel the rule reads as 0, which turns the drop off.
					rule = world instanceof ServerLevel _level ? (_level.getGameRules().get(BotanistsAndMineralsModGameRules.BAM_COAL_SEED_ORE_DROP_CHANCE.get()))
							: 0;
					// Values out of range are written back into the game rule itself, so later
					// reads see the clamped value. For example, 2,000,000 becomes 1,000,000, which
					// makes every break drop.
					if (rule > 1000000) {
						if (world instanceof ServerLevel _level)
							_level.getGameRules().set(BotanistsAndMineralsModGameRules.BAM_COAL_SEED_ORE_DROP_CHANCE.get(), 1000000, world.getServer());
						rule = 1000000;
					} else if (rule < 0) {
						if (world instanceof ServerLevel _level)
							_level.getGameRules().set(BotanistsAndMineralsModGameRules.BAM_COAL_SEED_ORE_DROP_CHANCE.get(), 0, world.getServer());
						rule = 0;
					}
					// A rule of 0 disables the drop; chance is never below 1, so chance <= 0 could
					// never pass anyway.
					if (rule != 0) {
						if (chance <= rule) {
							// The loop bound is fortune + 1 when the held item has any Fortune
							// level and 1 otherwise. It is worked out again on each pass from the
							// same rolled fortune, so the count stays fixed for the break.
							for (int index0 = 0; index0 < (int) ((entity instanceof LivingEntity livingEntity ? livingEntity.getMainHandItem() : ItemStack.EMPTY)
									.getEnchantmentLevel(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.FORTUNE)) != 0
											? fortune + 1
											: 1); index0++) {
								if (world instanceof ServerLevel _level) {
									// Each seed is its own ItemEntity holding one item, placed at
									// the horizontal centre of the block (floor + 0.5) and at the
									// block's base height.
									ItemEntity entityToSpawn = new ItemEntity(_level, Math.floor(x) + 0.5, y, Math.floor(z) + 0.5,
											new ItemStack(BotanistsAndMineralsModBlocks.CARBON_LILY_SEEDS.get()));
									// A 10-tick pickup delay keeps the seed from being collected
									// in the same instant it appears.
									entityToSpawn.setPickUpDelay(10);
									_level.addFreshEntity(entityToSpawn);
								}
							}
						}
					}
				} else if (blockstate.is(BlockTags.create(Identifier.parse("c:ores/copper")))) {
					// Copper follows the same read, clamp, roll and spawn steps as coal, using its
					// own game rule and seed item.
					rule = world instanceof ServerLevel _level ? (_level.getGameRules().get(BotanistsAndMineralsModGameRules.BAM_COPPER_SEED_ORE_DROP_CHANCE.get()))
							: 0;
					if (rule > 1000000) {
						if (world instanceof ServerLevel _level)
							_level.getGameRules().set(BotanistsAndMineralsModGameRules.BAM_COPPER_SEED_ORE_DROP_CHANCE.get(), 1000000, world.getServer());
						rule = 1000000;
					} else if (rule < 0) {
						if (world instanceof ServerLevel _level)
							_level.getGameRules().set(BotanistsAndMineralsModGameRules.BAM_COPPER_SEED_ORE_DROP_CHANCE.get(), 0, world.getServer());
						rule = 0;
					}
					if (rule != 0) {
						if (chance <= rule) {
							for (int index1 = 0; index1 < (int) ((entity instanceof LivingEntity livingEntity ? livingEntity.getMainHandItem() : ItemStack.EMPTY)
									.getEnchantmentLevel(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.FORTUNE)) != 0
											? fortune + 1
											: 1); index1++) {
								if (world instanceof ServerLevel _level) {
									ItemEntity entityToSpawn = new ItemEntity(_level, Math.floor(x) + 0.5, y, Math.floor(z) + 0.5,
											new ItemStack(BotanistsAndMineralsModBlocks.CUPRUM_SEEDS.get()));
									entityToSpawn.setPickUpDelay(10);
									_level.addFreshEntity(entityToSpawn);
								}
							}
						}
					}
				} else if (blockstate.is(BlockTags.create(Identifier.parse("c:ores/iron")))) {
					// Iron: same steps, with the iron rule, which is also clamped and written
					// back.
					rule = world instanceof ServerLevel _level ? (_level.getGameRules().get(BotanistsAndMineralsModGameRules.BAM_IRON_SEED_ORE_DROP_CHANCE.get()))
							: 0;
					if (rule > 1000000) {
						if (world instanceof ServerLevel _level)
							_level.getGameRules().set(BotanistsAndMineralsModGameRules.BAM_IRON_SEED_ORE_DROP_CHANCE.get(), 1000000, world.getServer());
						rule = 1000000;
					} else if (rule < 0) {
						if (world instanceof ServerLevel _level)
							_level.getGameRules().set(BotanistsAndMineralsModGameRules.BAM_IRON_SEED_ORE_DROP_CHANCE.get(), 0, world.getServer());
						rule = 0;
					}
					if (rule != 0) {
						if (chance <= rule) {
							for (int index2 = 0; index2 < (int) ((entity instanceof LivingEntity livingEntity ? livingEntity.getMainHandItem() : ItemStack.EMPTY)
									.getEnchantmentLevel(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.FORTUNE)) != 0
											? fortune + 1
											: 1); index2++) {
								if (world instanceof ServerLevel _level) {
									ItemEntity entityToSpawn = new ItemEntity(_level, Math.floor(x) + 0.5, y, Math.floor(z) + 0.5,
											new ItemStack(BotanistsAndMineralsModBlocks.IRONTAIL_SEEDS.get()));
									entityToSpawn.setPickUpDelay(10);
									_level.addFreshEntity(entityToSpawn);
								}
							}
						}
					}
				} else if (blockstate.is(BlockTags.create(Identifier.parse("c:ores/emerald")))) {
					// Emerald: same steps, with its own rule; the roll made earlier is shared by
					// every tag branch.
					rule = world instanceof ServerLevel _level
							? (_level.getGameRules().get(BotanistsAndMineralsModGameRules.BAM_EMERALD_SEED_ORE_DROP_CHANCE.get()))
							: 0;
					if (rule > 1000000) {
						if (world instanceof ServerLevel _level)
							_level.getGameRules().set(BotanistsAndMineralsModGameRules.BAM_EMERALD_SEED_ORE_DROP_CHANCE.get(), 1000000, world.getServer());
						rule = 1000000;
					} else if (rule < 0) {
						if (world instanceof ServerLevel _level)
							_level.getGameRules().set(BotanistsAndMineralsModGameRules.BAM_EMERALD_SEED_ORE_DROP_CHANCE.get(), 0, world.getServer());
						rule = 0;
					}
					if (rule != 0) {
						if (chance <= rule) {
							for (int index3 = 0; index3 < (int) ((entity instanceof LivingEntity livingEntity ? livingEntity.getMainHandItem() : ItemStack.EMPTY)
									.getEnchantmentLevel(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.FORTUNE)) != 0
											? fortune + 1
											: 1); index3++) {
								if (world instanceof ServerLevel _level) {
									ItemEntity entityToSpawn = new ItemEntity(_level, Math.floor(x) + 0.5, y, Math.floor(z) + 0.5,
											new ItemStack(BotanistsAndMineralsModBlocks.EMNIP_SEEDS.get()));
									entityToSpawn.setPickUpDelay(10);
									_level.addFreshEntity(entityToSpawn);
								}
							}
						}
					}
				} else if (blockstate.is(BlockTags.create(Identifier.parse("c:ores/lapis")))) {
					// Lapis: same steps, with the lapis rule and seed item.
					rule = world instanceof ServerLevel _level
							? (_level.getGameRules().get(BotanistsAndMineralsModGameRules.BAM_LAPIS_SEED_ORE_DROP_CHANCE.get()))
							: 0;
					if (rule > 1000000) {
						if (world instanceof ServerLevel _level)
							_level.getGameRules().set(BotanistsAndMineralsModGameRules.BAM_LAPIS_SEED_ORE_DROP_CHANCE.get(), 1000000, world.getServer());
						rule = 1000000;
					} else if (rule < 0) {
						if (world instanceof ServerLevel _level)
							_level.getGameRules().set(BotanistsAndMineralsModGameRules.BAM_LAPIS_SEED_ORE_DROP_CHANCE.get(), 0, world.getServer());
						rule = 0;
					}
					if (rule != 0) {
						if (chance <= rule) {
							for (int index4 = 0; index4 < (int) ((entity instanceof LivingEntity livingEntity ? livingEntity.getMainHandItem() : ItemStack.EMPTY)
									.getEnchantmentLevel(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.FORTUNE)) != 0
											? fortune + 1
											: 1); index4++) {
								if (world instanceof ServerLevel _level) {
									ItemEntity entityToSpawn = new ItemEntity(_level, Math.floor(x) + 0.5, y, Math.floor(z) + 0.5,
											new ItemStack(BotanistsAndMineralsModBlocks.LAPBARB_SEEDS.get()));
									entityToSpawn.setPickUpDelay(10);
									_level.addFreshEntity(entityToSpawn);
								}
							}
						}
					}
				} else if (blockstate.is(BlockTags.create(Identifier.parse("c:ores/redstone")))) {
					// Redstone: same steps; a rule of 1,000,000 makes every non-Silk-Touch break
					// drop.
					rule = world instanceof ServerLevel _level
							? (_level.getGameRules().get(BotanistsAndMineralsModGameRules.BAM_REDSTONE_SEED_ORE_DROP_CHANCE.get()))
							: 0;
					if (rule > 1000000) {
						if (world instanceof ServerLevel _level)
							_level.getGameRules().set(BotanistsAndMineralsModGameRules.BAM_REDSTONE_SEED_ORE_DROP_CHANCE.get(), 1000000, world.getServer());
						rule = 1000000;
					} else if (rule < 0) {
						if (world instanceof ServerLevel _level)
							_level.getGameRules().set(BotanistsAndMineralsModGameRules.BAM_REDSTONE_SEED_ORE_DROP_CHANCE.get(), 0, world.getServer());
						rule = 0;
					}
					if (rule != 0) {
						if (chance <= rule) {
							for (int index5 = 0; index5 < (int) ((entity instanceof LivingEntity livingEntity ? livingEntity.getMainHandItem() : ItemStack.EMPTY)
									.getEnchantmentLevel(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.FORTUNE)) != 0
											? fortune + 1
											: 1); index5++) {
								if (world instanceof ServerLevel _level) {
									ItemEntity entityToSpawn = new ItemEntity(_level, Math.floor(x) + 0.5, y, Math.floor(z) + 0.5,
											new ItemStack(BotanistsAndMineralsModBlocks.REDTUS_SEEDS.get()));
									entityToSpawn.setPickUpDelay(10);
									_level.addFreshEntity(entityToSpawn);
								}
							}
						}
					}
				} else if (blockstate.is(BlockTags.create(Identifier.parse("c:ores/gold")))) {
					// Gold: same steps, with the gold rule and seed item.
					rule = world instanceof ServerLevel _level ? (_level.getGameRules().get(BotanistsAndMineralsModGameRules.BAM_GOLD_SEED_ORE_DROP_CHANCE.get()))
							: 0;
					if (rule > 1000000) {
						if (world instanceof ServerLevel _level)
							_level.getGameRules().set(BotanistsAndMineralsModGameRules.BAM_GOLD_SEED_ORE_DROP_CHANCE.get(), 1000000, world.getServer());
						rule = 1000000;
					} else if (rule < 0) {
						if (world instanceof ServerLevel _level)
							_level.getGameRules().set(BotanistsAndMineralsModGameRules.BAM_GOLD_SEED_ORE_DROP_CHANCE.get(), 0, world.getServer());
						rule = 0;
					}
					if (rule != 0) {
						if (chance <= rule) {
							for (int index6 = 0; index6 < (int) ((entity instanceof LivingEntity livingEntity ? livingEntity.getMainHandItem() : ItemStack.EMPTY)
									.getEnchantmentLevel(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.FORTUNE)) != 0
											? fortune + 1
											: 1); index6++) {
								if (world instanceof ServerLevel _level) {
									ItemEntity entityToSpawn = new ItemEntity(_level, Math.floor(x) + 0.5, y, Math.floor(z) + 0.5,
											new ItemStack(BotanistsAndMineralsModBlocks.GORN_SEEDS.get()));
									entityToSpawn.setPickUpDelay(10);
									_level.addFreshEntity(entityToSpawn);
								}
							}
						}
					}
				} else if (blockstate.is(BlockTags.create(Identifier.parse("c:ores/diamond")))) {
					// Diamond: same steps; Fortune multiplies the count here just as it does for
					// the other ores.
					rule = world instanceof ServerLevel _level
							? (_level.getGameRules().get(BotanistsAndMineralsModGameRules.BAM_DIAMOND_SEED_ORE_DROP_CHANCE.get()))
							: 0;
					if (rule > 1000000) {
						if (world instanceof ServerLevel _level)
							_level.getGameRules().set(BotanistsAndMineralsModGameRules.BAM_DIAMOND_SEED_ORE_DROP_CHANCE.get(), 1000000, world.getServer());
						rule = 1000000;
					} else if (rule < 0) {
						if (world instanceof ServerLevel _level)
							_level.getGameRules().set(BotanistsAndMineralsModGameRules.BAM_DIAMOND_SEED_ORE_DROP_CHANCE.get(), 0, world.getServer());
						rule = 0;
					}
					if (rule != 0) {
						if (chance <= rule) {
							for (int index7 = 0; index7 < (int) ((entity instanceof LivingEntity livingEntity ? livingEntity.getMainHandItem() : ItemStack.EMPTY)
									.getEnchantmentLevel(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.FORTUNE)) != 0
											? fortune + 1
											: 1); index7++) {
								if (world instanceof ServerLevel _level) {
									ItemEntity entityToSpawn = new ItemEntity(_level, Math.floor(x) + 0.5, y, Math.floor(z) + 0.5,
											new ItemStack(BotanistsAndMineralsModBlocks.DIAMLIC_SEEDS.get()));
									entityToSpawn.setPickUpDelay(10);
									_level.addFreshEntity(entityToSpawn);
								}
							}
						}
					}
				} else if (blockstate.is(BlockTags.create(Identifier.parse("c:ores/quartz")))) {
					// Quartz is checked last, so it drops seeds only when the block matches none
					// of the earlier tags.
					rule = world instanceof ServerLevel _level
							? (_level.getGameRules().get(BotanistsAndMineralsModGameRules.BAM_QUARTZ_SEED_ORE_DROP_CHANCE.get()))
							: 0;
					if (rule > 1000000) {
						if (world instanceof ServerLevel _level)
							_level.getGameRules().set(BotanistsAndMineralsModGameRules.BAM_QUARTZ_SEED_ORE_DROP_CHANCE.get(), 1000000, world.getServer());
						rule = 1000000;
					} else if (rule < 0) {
						if (world instanceof ServerLevel _level)
							_level.getGameRules().set(BotanistsAndMineralsModGameRules.BAM_QUARTZ_SEED_ORE_DROP_CHANCE.get(), 0, world.getServer());
						rule = 0;
					}
					if (rule != 0) {
						if (chance <= rule) {
							for (int index8 = 0; index8 < (int) ((entity instanceof LivingEntity livingEntity ? livingEntity.getMainHandItem() : ItemStack.EMPTY)
									.getEnchantmentLevel(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.FORTUNE)) != 0
											? fortune + 1
											: 1); index8++) {
								if (world instanceof ServerLevel _level) {
									// As in every branch, items are created only on a ServerLevel
									// and spawned one at a time, fortune + 1 times.
									ItemEntity entityToSpawn = new ItemEntity(_level, Math.floor(x) + 0.5, y, Math.floor(z) + 0.5,
											new ItemStack(BotanistsAndMineralsModBlocks.QUASH_SEEDS.get()));
									entityToSpawn.setPickUpDelay(10);
									_level.addFreshEntity(entityToSpawn);
								}
							}
						}
					}
				}
			}
		}
	}
}
