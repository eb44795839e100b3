/*
 * Declares the mod's world game rules: twenty integer rules in the drops category and one boolean
 * rule in the misc category, all queued on one deferred register under the botanists_and_minerals
 * namespace. Each public field is filled during class initialization by registerInteger or
 * registerBoolean. Those helpers hand the register a supplier, so the GameRule object itself is
 * only built when the register fires, not when the field is assigned.
 */
package net.rensavo.botanistsandminerals.init;

import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.serialization.Codec;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.level.gamerules.GameRule;
import net.minecraft.world.level.gamerules.GameRuleCategory;
import net.minecraft.world.level.gamerules.GameRuleType;
import net.minecraft.world.level.gamerules.GameRuleTypeVisitor;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class BotanistsAndMineralsModGameRules {
	/**
	 * Must stay above every rule field: static initializers run top to bottom and each field below
	 * calls REGISTRY.register, so a field placed earlier would find REGISTRY still null and class
	 * initialization would fail.
	 */
	public static final DeferredRegister<GameRule<?>> REGISTRY = DeferredRegister.create(Registries.GAME_RULE, "botanists_and_minerals");
	/**
	 * The string is the rule's id within the namespace and must be unique in this register. The
	 * third argument (20000 here) is the value a world starts with until the rule is changed for
	 * that world.
	 */
	public static DeferredHolder<GameRule<?>, GameRule<Integer>> BAM_COAL_SEED_ORE_DROP_CHANCE = registerInteger("bam_coal_seed_ore_drop_chance", GameRuleCategory.DROPS, 20000);

	public static DeferredHolder<GameRule<?>, GameRule<Integer>> BAM_COPPER_SEED_ORE_DROP_CHANCE = registerInteger("bam_copper_seed_ore_drop_chance", GameRuleCategory.DROPS, 18000);

	public static DeferredHolder<GameRule<?>, GameRule<Integer>> BAM_IRON_SEED_ORE_DROP_CHANCE = registerInteger("bam_iron_seed_ore_drop_chance", GameRuleCategory.DROPS, 18000);

	public static DeferredHolder<GameRule<?>, GameRule<Integer>> BAM_EMERALD_SEED_ORE_DROP_CHANCE = registerInteger("bam_emerald_seed_ore_drop_chance", GameRuleCategory.DROPS, 14000);

	public static DeferredHolder<GameRule<?>, GameRule<Integer>> BAM_LAPIS_SEED_ORE_DROP_CHANCE = registerInteger("bam_lapis_seed_ore_drop_chance", GameRuleCategory.DROPS, 12000);

	public static DeferredHolder<GameRule<?>, GameRule<Integer>> BAM_REDSTONE_SEED_ORE_DROP_CHANCE = registerInteger("bam_redstone_seed_ore_drop_chance", GameRuleCategory.DROPS, 14000);

	public static DeferredHolder<GameRule<?>, GameRule<Integer>> BAM_GOLD_SEED_ORE_DROP_CHANCE = registerInteger("bam_gold_seed_ore_drop_chance", GameRuleCategory.DROPS, 20000);

	public static DeferredHolder<GameRule<?>, GameRule<Integer>> BAM_DIAMOND_SEED_ORE_DROP_CHANCE = registerInteger("bam_diamond_seed_ore_drop_chance", GameRuleCategory.DROPS, 16000);

	public static DeferredHolder<GameRule<?>, GameRule<Integer>> BAM_QUARTZ_SEED_ORE_DROP_CHANCE = registerInteger("bam_quartz_seed_ore_drop_chance", GameRuleCategory.DROPS, 16000);

	/**
	 * Every compacted dust cost rule defaults to 1, far below the defaults of the chance rules
	 * above; the defaults are plain starting values and nothing here limits what they can be set
	 * to.
	 */
	public static DeferredHolder<GameRule<?>, GameRule<Integer>> BAM_COAL_COMPACTED_DUST_COST = registerInteger("bam_coal_compacted_dust_cost", GameRuleCategory.DROPS, 1);

	public static DeferredHolder<GameRule<?>, GameRule<Integer>> BAM_COPPER_COMPACTED_DUST_COST = registerInteger("bam_copper_compacted_dust_cost", GameRuleCategory.DROPS, 1);

	public static DeferredHolder<GameRule<?>, GameRule<Integer>> BAM_IRON_COMPACTED_DUST_COST = registerInteger("bam_iron_compacted_dust_cost", GameRuleCategory.DROPS, 1);

	public static DeferredHolder<GameRule<?>, GameRule<Integer>> BAM_EMERALD_COMPACTED_DUST_COST = registerInteger("bam_emerald_compacted_dust_cost", GameRuleCategory.DROPS, 1);

	public static DeferredHolder<GameRule<?>, GameRule<Integer>> BAM_LAPIS_COMPACTED_DUST_COST = registerInteger("bam_lapis_compacted_dust_cost", GameRuleCategory.DROPS, 1);

	public static DeferredHolder<GameRule<?>, GameRule<Integer>> BAM_REDSTONE_COMPACTED_DUST_COST = registerInteger("bam_redstone_compacted_dust_cost", GameRuleCategory.DROPS, 1);

	public static DeferredHolder<GameRule<?>, GameRule<Integer>> BAM_GOLD_COMPACTED_DUST_COST = registerInteger("bam_gold_compacted_dust_cost", GameRuleCategory.DROPS, 1);

	public static DeferredHolder<GameRule<?>, GameRule<Integer>> BAM_DIAMOND_COMPACTED_DUST_COST = registerInteger("bam_diamond_compacted_dust_cost", GameRuleCategory.DROPS, 1);

	public static DeferredHolder<GameRule<?>, GameRule<Integer>> BAM_QUARTZ_COMPACTED_DUST_COST = registerInteger("bam_quartz_compacted_dust_cost", GameRuleCategory.DROPS, 1);

	public static DeferredHolder<GameRule<?>, GameRule<Integer>> BAM_ANCIENT_DEBRIS_COMPACTED_DUST_COST = registerInteger("bam_ancient_debris_compacted_dust_cost", GameRuleCategory.DROPS, 1);

	/**
	 * Also an integer rule in the drops category, with its own default of 10000.
	 */
	public static DeferredHolder<GameRule<?>, GameRule<Integer>> BAM_ANCIENT_DEBRIS_SEED_SMELTING_CHANCE = registerInteger("bam_ancient_debris_seed_smelting_chance", GameRuleCategory.DROPS, 10000);

	/**
	 * The only boolean rule, filed under misc rather than drops, and it starts as false in every
	 * new world.
	 */
	public static DeferredHolder<GameRule<?>, GameRule<Boolean>> BAM_DISABLE_CROP_RESEARCH = registerBoolean("bam_disable_crop_research", GameRuleCategory.MISC, false);

	/**
	 * Builds a boolean rule lazily: the supplier pairs the boolean command argument with
	 * Codec.BOOL for parsing and saving, and maps true to 1 and false to 0 where the rule's value
	 * has to be read as an int. The empty FeatureFlagSet means no experimental feature has to be
	 * enabled for the rule to exist.
	 */
	private static DeferredHolder<GameRule<?>, GameRule<Boolean>> registerBoolean(String registryname, GameRuleCategory category, boolean defaultValue) {
		return REGISTRY.register(
				registryname, () -> new GameRule<>(category, GameRuleType.BOOL, BoolArgumentType.bool(), GameRuleTypeVisitor::visitBoolean, Codec.BOOL, value -> value ? 1 : 0, defaultValue, FeatureFlagSet.of())
		);
	}

	/**
	 * Integer counterpart of registerBoolean. Both the command argument and the codec span the
	 * full int range, so zero and negative values are accepted as they are, and the int mapping is
	 * the identity, for example 20000 stays 20000.
	 */
	private static DeferredHolder<GameRule<?>, GameRule<Integer>> registerInteger(String registryname, GameRuleCategory category, int defaultValue) {
		return REGISTRY.register(
				registryname,
				() -> new GameRule<>(category, GameRuleType.INT, IntegerArgumentType.integer(Integer.MIN_VALUE, Integer.MAX_VALUE), GameRuleTypeVisitor::visitInteger,
						Codec.intRange(Integer.MIN_VALUE, Integer.MAX_VALUE), integer -> integer, defaultValue, FeatureFlagSet.of()
				)
		);
	}
}
