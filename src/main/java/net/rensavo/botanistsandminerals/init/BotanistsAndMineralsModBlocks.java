/*
 * Declares the mod's blocks in a block deferred register under botanists_and_minerals, each entry
 * built from a name and a constructor that takes BlockBehaviour.Properties. The fields hold
 * deferred holders only; the blocks are constructed when the register runs. Other classes, such as
 * the block entity register, read the blocks through these holders afterwards. The forty-one
 * entries cover seed blocks, their compacted dust blocks, grindstones, smelters, a compactor and
 * twelve seed analyzers.
 */
package net.rensavo.botanistsandminerals.init;

import java.util.function.Function;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.rensavo.botanistsandminerals.block.AndesiteGrindstoneBlock;
import net.rensavo.botanistsandminerals.block.AndesiteSmelterBlock;
import net.rensavo.botanistsandminerals.block.CarbonLilySeedsBlock;
import net.rensavo.botanistsandminerals.block.CompactedCarbonLilyDustBlock;
import net.rensavo.botanistsandminerals.block.CompactedCuprumDustBlock;
import net.rensavo.botanistsandminerals.block.CompactedDebageDustBlock;
import net.rensavo.botanistsandminerals.block.CompactedDiamlicDustBlock;
import net.rensavo.botanistsandminerals.block.CompactedEmnipDustBlock;
import net.rensavo.botanistsandminerals.block.CompactedGornDustBlock;
import net.rensavo.botanistsandminerals.block.CompactedIrontailDustBlock;
import net.rensavo.botanistsandminerals.block.CompactedLapbarbDustBlock;
import net.rensavo.botanistsandminerals.block.CompactedQuashDustBlock;
import net.rensavo.botanistsandminerals.block.CompactedRedtusDustBlock;
import net.rensavo.botanistsandminerals.block.CompactorBlock;
import net.rensavo.botanistsandminerals.block.CuprumSeedsBlock;
import net.rensavo.botanistsandminerals.block.DebageSeedsBlock;
import net.rensavo.botanistsandminerals.block.DiamlicSeedsBlock;
import net.rensavo.botanistsandminerals.block.DioriteGrindstoneBlock;
import net.rensavo.botanistsandminerals.block.DioriteSmelterBlock;
import net.rensavo.botanistsandminerals.block.EmnipSeedsBlock;
import net.rensavo.botanistsandminerals.block.GornSeedsBlock;
import net.rensavo.botanistsandminerals.block.GraniteGrindstoneBlock;
import net.rensavo.botanistsandminerals.block.GraniteSmelterBlock;
import net.rensavo.botanistsandminerals.block.IrontailSeedsBlock;
import net.rensavo.botanistsandminerals.block.JungleSeedAnalyzerBlock;
import net.rensavo.botanistsandminerals.block.LapbarbSeedsBlock;
import net.rensavo.botanistsandminerals.block.QuashSeedsBlock;
import net.rensavo.botanistsandminerals.block.RedtusSeedsBlock;
import net.rensavo.botanistsandminerals.block.StoneGrindstoneBlock;
import net.rensavo.botanistsandminerals.block.StoneSmelterBlock;

/**
 * Holds only static state, all of it set up by static initialisers in field order.
 */
public class BotanistsAndMineralsModBlocks {
	/**
	 * This must precede the holder fields because static initialisers run top to bottom. Its
	 * namespace matches the block entity register's, so a block and its entity type share the same
	 * path, for example botanists_and_minerals:compactor in both registries.
	 */
	public static final DeferredRegister.Blocks REGISTRY = DeferredRegister.createBlocks("botanists_and_minerals");
	/**
	 * Declared as DeferredBlock<Block> rather than the specific class so the field can be passed
	 * where DeferredHolder<Block, Block> is expected, as the block entity register does. Generics
	 * are invariant, so a DeferredBlock<IrontailSeedsBlock> would not fit there.
	 */
	public static final DeferredBlock<Block> IRONTAIL_SEEDS = register("irontail_seeds", IrontailSeedsBlock::new);
	public static final DeferredBlock<Block> STONE_GRINDSTONE = register("stone_grindstone", StoneGrindstoneBlock::new);
	public static final DeferredBlock<Block> ANDESITE_GRINDSTONE = register("andesite_grindstone", AndesiteGrindstoneBlock::new);
	public static final DeferredBlock<Block> DIORITE_GRINDSTONE = register("diorite_grindstone", DioriteGrindstoneBlock::new);
	public static final DeferredBlock<Block> GRANITE_GRINDSTONE = register("granite_grindstone", GraniteGrindstoneBlock::new);
	/**
	 * Compacted dust blocks have no block entity type in BotanistsAndMineralsModBlockEntities,
	 * unlike the seed block listed just before each of them.
	 */
	public static final DeferredBlock<Block> COMPACTED_IRONTAIL_DUST = register("compacted_irontail_dust", CompactedIrontailDustBlock::new);
	public static final DeferredBlock<Block> COMPACTOR = register("compactor", CompactorBlock::new);
	public static final DeferredBlock<Block> ANDESITE_SMELTER = register("andesite_smelter", AndesiteSmelterBlock::new);
	public static final DeferredBlock<Block> DIORITE_SMELTER = register("diorite_smelter", DioriteSmelterBlock::new);
	public static final DeferredBlock<Block> GRANITE_SMELTER = register("granite_smelter", GraniteSmelterBlock::new);
	public static final DeferredBlock<Block> STONE_SMELTER = register("stone_smelter", StoneSmelterBlock::new);
	/**
	 * From here on the entries alternate between a seed block and its compacted dust block.
	 */
	public static final DeferredBlock<Block> CARBON_LILY_SEEDS = register("carbon_lily_seeds", CarbonLilySeedsBlock::new);
	public static final DeferredBlock<Block> COMPACTED_CARBON_LILY_DUST = register("compacted_carbon_lily_dust", CompactedCarbonLilyDustBlock::new);
	public static final DeferredBlock<Block> CUPRUM_SEEDS = register("cuprum_seeds", CuprumSeedsBlock::new);
	public static final DeferredBlock<Block> COMPACTED_CUPRUM_DUST = register("compacted_cuprum_dust", CompactedCuprumDustBlock::new);
	public static final DeferredBlock<Block> EMNIP_SEEDS = register("emnip_seeds", EmnipSeedsBlock::new);
	public static final DeferredBlock<Block> COMPACTED_EMNIP_DUST = register("compacted_emnip_dust", CompactedEmnipDustBlock::new);
	public static final DeferredBlock<Block> LAPBARB_SEEDS = register("lapbarb_seeds", LapbarbSeedsBlock::new);
	public static final DeferredBlock<Block> COMPACTED_LAPBARB_DUST = register("compacted_lapbarb_dust", CompactedLapbarbDustBlock::new);
	public static final DeferredBlock<Block> REDTUS_SEEDS = register("redtus_seeds", RedtusSeedsBlock::new);
	public static final DeferredBlock<Block> COMPACTED_REDTUS_DUST = register("compacted_redtus_dust", CompactedRedtusDustBlock::new);
	public static final DeferredBlock<Block> GORN_SEEDS = register("gorn_seeds", GornSeedsBlock::new);
	public static final DeferredBlock<Block> COMPACTED_GORN_DUST = register("compacted_gorn_dust", CompactedGornDustBlock::new);
	public static final DeferredBlock<Block> DIAMLIC_SEEDS = register("diamlic_seeds", DiamlicSeedsBlock::new);
	public static final DeferredBlock<Block> COMPACTED_DIAMLIC_DUST = register("compacted_diamlic_dust", CompactedDiamlicDustBlock::new);
	public static final DeferredBlock<Block> QUASH_SEEDS = register("quash_seeds", QuashSeedsBlock::new);
	public static final DeferredBlock<Block> COMPACTED_QUASH_DUST = register("compacted_quash_dust", CompactedQuashDustBlock::new);
	public static final DeferredBlock<Block> DEBAGE_SEEDS = register("debage_seeds", DebageSeedsBlock::new);
	public static final DeferredBlock<Block> COMPACTED_DEBAGE_DUST = register("compacted_debage_dust", CompactedDebageDustBlock::new);
	/**
	 * All twelve analyzer entries use JungleSeedAnalyzerBlock::new, so each is its own block with
	 * its own id but the same class. A change to that class changes every analyzer, and anything
	 * that treats them differently must key on the registered block rather than on instanceof.
	 */
	public static final DeferredBlock<Block> OAK_SEED_ANALYZER = register("oak_seed_analyzer", JungleSeedAnalyzerBlock::new);
	public static final DeferredBlock<Block> SPRUCE_SEED_ANALYZER = register("spruce_seed_analyzer", JungleSeedAnalyzerBlock::new);
	public static final DeferredBlock<Block> BIRCH_SEED_ANALYZER = register("birch_seed_analyzer", JungleSeedAnalyzerBlock::new);
	public static final DeferredBlock<Block> JUNGLE_SEED_ANALYZER = register("jungle_seed_analyzer", JungleSeedAnalyzerBlock::new);
	public static final DeferredBlock<Block> ACACIA_SEED_ANALYZER = register("acacia_seed_analyzer", JungleSeedAnalyzerBlock::new);
	public static final DeferredBlock<Block> DARK_OAK_SEED_ANALYZER = register("dark_oak_seed_analyzer", JungleSeedAnalyzerBlock::new);
	public static final DeferredBlock<Block> MANGROVE_SEED_ANALYZER = register("mangrove_seed_analyzer", JungleSeedAnalyzerBlock::new);
	public static final DeferredBlock<Block> CHERRY_SEED_ANALYZER = register("cherry_seed_analyzer", JungleSeedAnalyzerBlock::new);
	public static final DeferredBlock<Block> BAMBOO_SEED_ANALYZER = register("bamboo_seed_analyzer", JungleSeedAnalyzerBlock::new);
	public static final DeferredBlock<Block> CRIMSON_SEED_ANALYZER = register("crimson_seed_analyzer", JungleSeedAnalyzerBlock::new);
	public static final DeferredBlock<Block> WARPED_SEED_ANALYZER = register("warped_seed_analyzer", JungleSeedAnalyzerBlock::new);
	/**
	 * None of the analyzers has a block entity type registered in
	 * BotanistsAndMineralsModBlockEntities.
	 */
	public static final DeferredBlock<Block> PALE_OAK_SEED_ANALYZER = register("pale_oak_seed_analyzer", JungleSeedAnalyzerBlock::new);

	/**
	 * The wildcard ? extends B lets a constructor reference whose class is a subtype fit the
	 * function. registerBlock calls the function with a Properties object when the block is built,
	 * so nothing here constructs a block at class load.
	 */
	private static <B extends Block> DeferredBlock<B> register(String name, Function<BlockBehaviour.Properties, ? extends B> function) {
		// The returned holder is the one the register binds later, so callers may keep it in a
		// static field and call get() once registration has run.
		return REGISTRY.registerBlock(name, function);
	}
}
