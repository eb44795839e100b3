/*
 * Registers the mod's items on one deferred item register. Plain items are built by their own
 * classes through register, and block items, which place an already declared block, are built
 * through block. Field initializers run in declared order, so REGISTRY is created first and each
 * entry is queued in the order written. The Item instances are only built when the register fires.
 * Block items take their id path from the block holder, which keeps each one paired with the block
 * of the same name.
 */
package net.rensavo.botanistsandminerals.init;

import java.util.function.Function;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.rensavo.botanistsandminerals.item.CarbonLilyDustItem;
import net.rensavo.botanistsandminerals.item.CuprumDustItem;
import net.rensavo.botanistsandminerals.item.DebageDustItem;
import net.rensavo.botanistsandminerals.item.DiamlicDustItem;
import net.rensavo.botanistsandminerals.item.EmnipDustItem;
import net.rensavo.botanistsandminerals.item.GornDustItem;
import net.rensavo.botanistsandminerals.item.IrontailDustItem;
import net.rensavo.botanistsandminerals.item.LapbarbDustItem;
import net.rensavo.botanistsandminerals.item.MindwipeElixirItem;
import net.rensavo.botanistsandminerals.item.QuashDustItem;
import net.rensavo.botanistsandminerals.item.RawCarbonLilyItem;
import net.rensavo.botanistsandminerals.item.RawCuprumItem;
import net.rensavo.botanistsandminerals.item.RawDebageItem;
import net.rensavo.botanistsandminerals.item.RawDiamlicItem;
import net.rensavo.botanistsandminerals.item.RawEmnipItem;
import net.rensavo.botanistsandminerals.item.RawGornItem;
import net.rensavo.botanistsandminerals.item.RawIrontailItem;
import net.rensavo.botanistsandminerals.item.RawLapbarbItem;
import net.rensavo.botanistsandminerals.item.RawQuashItem;
import net.rensavo.botanistsandminerals.item.RawRedtusItem;
import net.rensavo.botanistsandminerals.item.RedtusDustItem;

public class BotanistsAndMineralsModItems {
	/**
	 * Declared before every item field because the initializers below call REGISTRY while the
	 * class is being set up.
	 */
	public static final DeferredRegister.Items REGISTRY = DeferredRegister.createItems("botanists_and_minerals");
	/**
	 * Seeds are block items rather than standalone items: using one places the IRONTAIL_SEEDS
	 * block, and the item id is taken from that block's id path.
	 */
	public static final DeferredItem<Item> IRONTAIL_SEEDS = block(BotanistsAndMineralsModBlocks.IRONTAIL_SEEDS);
	/**
	 * Raw and dust items use their own classes, built from a method reference that takes
	 * Item.Properties. The string is the full id path and must not repeat any other name in this
	 * register, including the names derived from block ids.
	 */
	public static final DeferredItem<Item> RAW_IRONTAIL = register("raw_irontail", RawIrontailItem::new);
	public static final DeferredItem<Item> IRONTAIL_DUST = register("irontail_dust", IrontailDustItem::new);
	public static final DeferredItem<Item> STONE_GRINDSTONE = block(BotanistsAndMineralsModBlocks.STONE_GRINDSTONE);
	public static final DeferredItem<Item> ANDESITE_GRINDSTONE = block(BotanistsAndMineralsModBlocks.ANDESITE_GRINDSTONE);
	public static final DeferredItem<Item> DIORITE_GRINDSTONE = block(BotanistsAndMineralsModBlocks.DIORITE_GRINDSTONE);
	public static final DeferredItem<Item> GRANITE_GRINDSTONE = block(BotanistsAndMineralsModBlocks.GRANITE_GRINDSTONE);
	/**
	 * The compacted dust entries are also block items, so each id matches the block holder it
	 * wraps.
	 */
	public static final DeferredItem<Item> COMPACTED_IRONTAIL_DUST = block(BotanistsAndMineralsModBlocks.COMPACTED_IRONTAIL_DUST);
	public static final DeferredItem<Item> COMPACTOR = block(BotanistsAndMineralsModBlocks.COMPACTOR);
	public static final DeferredItem<Item> ANDESITE_SMELTER = block(BotanistsAndMineralsModBlocks.ANDESITE_SMELTER);
	public static final DeferredItem<Item> DIORITE_SMELTER = block(BotanistsAndMineralsModBlocks.DIORITE_SMELTER);
	public static final DeferredItem<Item> GRANITE_SMELTER = block(BotanistsAndMineralsModBlocks.GRANITE_SMELTER);
	public static final DeferredItem<Item> STONE_SMELTER = block(BotanistsAndMineralsModBlocks.STONE_SMELTER);
	public static final DeferredItem<Item> CARBON_LILY_SEEDS = block(BotanistsAndMineralsModBlocks.CARBON_LILY_SEEDS);
	public static final DeferredItem<Item> RAW_CARBON_LILY = register("raw_carbon_lily", RawCarbonLilyItem::new);
	public static final DeferredItem<Item> CARBON_LILY_DUST = register("carbon_lily_dust", CarbonLilyDustItem::new);
	public static final DeferredItem<Item> COMPACTED_CARBON_LILY_DUST = block(BotanistsAndMineralsModBlocks.COMPACTED_CARBON_LILY_DUST);
	public static final DeferredItem<Item> CUPRUM_SEEDS = block(BotanistsAndMineralsModBlocks.CUPRUM_SEEDS);
	public static final DeferredItem<Item> RAW_CUPRUM = register("raw_cuprum", RawCuprumItem::new);
	public static final DeferredItem<Item> CUPRUM_DUST = register("cuprum_dust", CuprumDustItem::new);
	public static final DeferredItem<Item> COMPACTED_CUPRUM_DUST = block(BotanistsAndMineralsModBlocks.COMPACTED_CUPRUM_DUST);
	public static final DeferredItem<Item> EMNIP_SEEDS = block(BotanistsAndMineralsModBlocks.EMNIP_SEEDS);
	public static final DeferredItem<Item> COMPACTED_EMNIP_DUST = block(BotanistsAndMineralsModBlocks.COMPACTED_EMNIP_DUST);
	public static final DeferredItem<Item> RAW_EMNIP = register("raw_emnip", RawEmnipItem::new);
	public static final DeferredItem<Item> EMNIP_DUST = register("emnip_dust", EmnipDustItem::new);
	public static final DeferredItem<Item> LAPBARB_SEEDS = block(BotanistsAndMineralsModBlocks.LAPBARB_SEEDS);
	public static final DeferredItem<Item> COMPACTED_LAPBARB_DUST = block(BotanistsAndMineralsModBlocks.COMPACTED_LAPBARB_DUST);
	public static final DeferredItem<Item> RAW_LAPBARB = register("raw_lapbarb", RawLapbarbItem::new);
	public static final DeferredItem<Item> LAPBARB_DUST = register("lapbarb_dust", LapbarbDustItem::new);
	public static final DeferredItem<Item> REDTUS_SEEDS = block(BotanistsAndMineralsModBlocks.REDTUS_SEEDS);
	public static final DeferredItem<Item> COMPACTED_REDTUS_DUST = block(BotanistsAndMineralsModBlocks.COMPACTED_REDTUS_DUST);
	public static final DeferredItem<Item> RAW_REDTUS = register("raw_redtus", RawRedtusItem::new);
	public static final DeferredItem<Item> REDTUS_DUST = register("redtus_dust", RedtusDustItem::new);
	public static final DeferredItem<Item> GORN_SEEDS = block(BotanistsAndMineralsModBlocks.GORN_SEEDS);
	public static final DeferredItem<Item> COMPACTED_GORN_DUST = block(BotanistsAndMineralsModBlocks.COMPACTED_GORN_DUST);
	public static final DeferredItem<Item> RAW_GORN = register("raw_gorn", RawGornItem::new);
	public static final DeferredItem<Item> GORN_DUST = register("gorn_dust", GornDustItem::new);
	public static final DeferredItem<Item> DIAMLIC_SEEDS = block(BotanistsAndMineralsModBlocks.DIAMLIC_SEEDS);
	public static final DeferredItem<Item> COMPACTED_DIAMLIC_DUST = block(BotanistsAndMineralsModBlocks.COMPACTED_DIAMLIC_DUST);
	public static final DeferredItem<Item> RAW_DIAMLIC = register("raw_diamlic", RawDiamlicItem::new);
	public static final DeferredItem<Item> DIAMLIC_DUST = register("diamlic_dust", DiamlicDustItem::new);
	public static final DeferredItem<Item> QUASH_SEEDS = block(BotanistsAndMineralsModBlocks.QUASH_SEEDS);
	public static final DeferredItem<Item> COMPACTED_QUASH_DUST = block(BotanistsAndMineralsModBlocks.COMPACTED_QUASH_DUST);
	public static final DeferredItem<Item> RAW_QUASH = register("raw_quash", RawQuashItem::new);
	public static final DeferredItem<Item> QUASH_DUST = register("quash_dust", QuashDustItem::new);
	public static final DeferredItem<Item> DEBAGE_SEEDS = block(BotanistsAndMineralsModBlocks.DEBAGE_SEEDS);
	public static final DeferredItem<Item> COMPACTED_DEBAGE_DUST = block(BotanistsAndMineralsModBlocks.COMPACTED_DEBAGE_DUST);
	public static final DeferredItem<Item> RAW_DEBAGE = register("raw_debage", RawDebageItem::new);
	public static final DeferredItem<Item> DEBAGE_DUST = register("debage_dust", DebageDustItem::new);
	/**
	 * One analyzer block item per wood type, each taking the id of its block holder.
	 */
	public static final DeferredItem<Item> OAK_SEED_ANALYZER = block(BotanistsAndMineralsModBlocks.OAK_SEED_ANALYZER);
	public static final DeferredItem<Item> SPRUCE_SEED_ANALYZER = block(BotanistsAndMineralsModBlocks.SPRUCE_SEED_ANALYZER);
	public static final DeferredItem<Item> BIRCH_SEED_ANALYZER = block(BotanistsAndMineralsModBlocks.BIRCH_SEED_ANALYZER);
	public static final DeferredItem<Item> JUNGLE_SEED_ANALYZER = block(BotanistsAndMineralsModBlocks.JUNGLE_SEED_ANALYZER);
	public static final DeferredItem<Item> ACACIA_SEED_ANALYZER = block(BotanistsAndMineralsModBlocks.ACACIA_SEED_ANALYZER);
	public static final DeferredItem<Item> DARK_OAK_SEED_ANALYZER = block(BotanistsAndMineralsModBlocks.DARK_OAK_SEED_ANALYZER);
	public static final DeferredItem<Item> MANGROVE_SEED_ANALYZER = block(BotanistsAndMineralsModBlocks.MANGROVE_SEED_ANALYZER);
	public static final DeferredItem<Item> CHERRY_SEED_ANALYZER = block(BotanistsAndMineralsModBlocks.CHERRY_SEED_ANALYZER);
	public static final DeferredItem<Item> BAMBOO_SEED_ANALYZER = block(BotanistsAndMineralsModBlocks.BAMBOO_SEED_ANALYZER);
	public static final DeferredItem<Item> CRIMSON_SEED_ANALYZER = block(BotanistsAndMineralsModBlocks.CRIMSON_SEED_ANALYZER);
	public static final DeferredItem<Item> WARPED_SEED_ANALYZER = block(BotanistsAndMineralsModBlocks.WARPED_SEED_ANALYZER);
	/**
	 * A standalone item built by its own class, the only register entry in the analyzer run.
	 */
	public static final DeferredItem<Item> MINDWIPE_ELIXIR = register("mindwipe_elixir", MindwipeElixirItem::new);
	public static final DeferredItem<Item> PALE_OAK_SEED_ANALYZER = block(BotanistsAndMineralsModBlocks.PALE_OAK_SEED_ANALYZER);

	private static <I extends Item> DeferredItem<I> register(String name, Function<Item.Properties, ? extends I> supplier) {
		return REGISTRY.registerItem(name, supplier, Item.Properties::new);
	}

	/**
	 * Default path for block items. It passes a fresh Item.Properties, so stack size and other
	 * settings stay at their defaults.
	 */
	private static DeferredItem<Item> block(DeferredHolder<Block, Block> block) {
		return block(block, new Item.Properties());
	}

	/**
	 * The item shares the block's id path, so a name passed to register that equals a block id
	 * would clash. block.get() sits inside the factory rather than being called here, because the
	 * block does not exist yet while fields initialize; it is resolved only when the item is
	 * built. The supplier returns the same properties object that was passed in, not a copy.
	 */
	private static DeferredItem<Item> block(DeferredHolder<Block, Block> block, Item.Properties properties) {
		return REGISTRY.registerItem(block.getId().getPath(), prop -> new BlockItem(block.get(), prop), () -> properties);
	}
}
