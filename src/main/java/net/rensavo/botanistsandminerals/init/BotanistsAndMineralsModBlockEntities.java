/*
 * Declares the mod's block entity types in a deferred register under the namespace
 * botanists_and_minerals. Each type is paired with one block holder from
 * BotanistsAndMineralsModBlocks and a constructor reference, and each type's inventory is then
 * exposed to neighbouring blocks as an item capability. The holders are created while the class
 * initialises, but the types themselves are built only when the register runs, through the
 * supplier made in register. registerCapabilities later resolves the same holders with get(), so
 * it relies on that registration having already happened. The block holders read inside the
 * suppliers must also be bound by the time this register builds its types.
 */
package net.rensavo.botanistsandminerals.init;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.transfer.item.WorldlyContainerWrapper;
import net.rensavo.botanistsandminerals.block.entity.AndesiteGrindstoneBlockEntity;
import net.rensavo.botanistsandminerals.block.entity.AndesiteSmelterBlockEntity;
import net.rensavo.botanistsandminerals.block.entity.CarbonLilySeedsBlockEntity;
import net.rensavo.botanistsandminerals.block.entity.CompactorBlockEntity;
import net.rensavo.botanistsandminerals.block.entity.CuprumSeedsBlockEntity;
import net.rensavo.botanistsandminerals.block.entity.DebageSeedsBlockEntity;
import net.rensavo.botanistsandminerals.block.entity.DiamlicSeedsBlockEntity;
import net.rensavo.botanistsandminerals.block.entity.DioriteGrindstoneBlockEntity;
import net.rensavo.botanistsandminerals.block.entity.DioriteSmelterBlockEntity;
import net.rensavo.botanistsandminerals.block.entity.EmnipSeedsBlockEntity;
import net.rensavo.botanistsandminerals.block.entity.GornSeedsBlockEntity;
import net.rensavo.botanistsandminerals.block.entity.GraniteGrindstoneBlockEntity;
import net.rensavo.botanistsandminerals.block.entity.GraniteSmelterBlockEntity;
import net.rensavo.botanistsandminerals.block.entity.IrontailSeedsBlockEntity;
import net.rensavo.botanistsandminerals.block.entity.LapbarbSeedsBlockEntity;
import net.rensavo.botanistsandminerals.block.entity.QuashSeedsBlockEntity;
import net.rensavo.botanistsandminerals.block.entity.RedtusSeedsBlockEntity;
import net.rensavo.botanistsandminerals.block.entity.StoneGrindstoneBlockEntity;
import net.rensavo.botanistsandminerals.block.entity.StoneSmelterBlockEntity;

@EventBusSubscriber
public class BotanistsAndMineralsModBlockEntities {
	/**
	 * Entries are keyed as namespace plus name, so IRONTAIL_SEEDS becomes
	 * botanists_and_minerals:irontail_seeds. The names repeat the block names, which is allowed
	 * because block ids and block entity ids live in separate registries. This field must stay
	 * above the holders: static initialisers run in textual order, and register would otherwise
	 * read a null REGISTRY.
	 */
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(BuiltInRegistries.BLOCK_ENTITY_TYPE, "botanists_and_minerals");
	/**
	 * The holder is created at class load and only names the entry; the type object it points at
	 * does not exist until the register runs, so get() has nothing to return before then.
	 */
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<IrontailSeedsBlockEntity>> IRONTAIL_SEEDS = register("irontail_seeds", BotanistsAndMineralsModBlocks.IRONTAIL_SEEDS, IrontailSeedsBlockEntity::new);
	/**
	 * The block argument ties the type to that single block, so the type accepts only
	 * STONE_GRINDSTONE's states. Pointing it at another block holder would attach this entity to
	 * the wrong block.
	 */
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<StoneGrindstoneBlockEntity>> STONE_GRINDSTONE = register("stone_grindstone",
			BotanistsAndMineralsModBlocks.STONE_GRINDSTONE, StoneGrindstoneBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<AndesiteGrindstoneBlockEntity>> ANDESITE_GRINDSTONE = register("andesite_grindstone",
			BotanistsAndMineralsModBlocks.ANDESITE_GRINDSTONE, AndesiteGrindstoneBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<DioriteGrindstoneBlockEntity>> DIORITE_GRINDSTONE = register("diorite_grindstone",
			BotanistsAndMineralsModBlocks.DIORITE_GRINDSTONE, DioriteGrindstoneBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<GraniteGrindstoneBlockEntity>> GRANITE_GRINDSTONE = register("granite_grindstone",
			BotanistsAndMineralsModBlocks.GRANITE_GRINDSTONE, GraniteGrindstoneBlockEntity::new);
	/**
	 * The compacted dust blocks registered beside the compactor in BotanistsAndMineralsModBlocks
	 * get no type here, and neither do the seed analyzer blocks, so this class gives them no block
	 * entity.
	 */
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<CompactorBlockEntity>> COMPACTOR = register("compactor", BotanistsAndMineralsModBlocks.COMPACTOR,
			CompactorBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<AndesiteSmelterBlockEntity>> ANDESITE_SMELTER = register("andesite_smelter",
			BotanistsAndMineralsModBlocks.ANDESITE_SMELTER, AndesiteSmelterBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<DioriteSmelterBlockEntity>> DIORITE_SMELTER = register("diorite_smelter",
			BotanistsAndMineralsModBlocks.DIORITE_SMELTER, DioriteSmelterBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<GraniteSmelterBlockEntity>> GRANITE_SMELTER = register("granite_smelter",
			BotanistsAndMineralsModBlocks.GRANITE_SMELTER, GraniteSmelterBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<StoneSmelterBlockEntity>> STONE_SMELTER = register("stone_smelter",
			BotanistsAndMineralsModBlocks.STONE_SMELTER, StoneSmelterBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<CarbonLilySeedsBlockEntity>> CARBON_LILY_SEEDS = register("carbon_lily_seeds",
			BotanistsAndMineralsModBlocks.CARBON_LILY_SEEDS, CarbonLilySeedsBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<CuprumSeedsBlockEntity>> CUPRUM_SEEDS = register("cuprum_seeds", BotanistsAndMineralsModBlocks.CUPRUM_SEEDS,
			CuprumSeedsBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<EmnipSeedsBlockEntity>> EMNIP_SEEDS = register("emnip_seeds", BotanistsAndMineralsModBlocks.EMNIP_SEEDS,
			EmnipSeedsBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<LapbarbSeedsBlockEntity>> LAPBARB_SEEDS = register("lapbarb_seeds",
			BotanistsAndMineralsModBlocks.LAPBARB_SEEDS, LapbarbSeedsBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<RedtusSeedsBlockEntity>> REDTUS_SEEDS = register("redtus_seeds",
			BotanistsAndMineralsModBlocks.REDTUS_SEEDS, RedtusSeedsBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<GornSeedsBlockEntity>> GORN_SEEDS = register("gorn_seeds", BotanistsAndMineralsModBlocks.GORN_SEEDS,
			GornSeedsBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<DiamlicSeedsBlockEntity>> DIAMLIC_SEEDS = register("diamlic_seeds",
			BotanistsAndMineralsModBlocks.DIAMLIC_SEEDS, DiamlicSeedsBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<QuashSeedsBlockEntity>> QUASH_SEEDS = register("quash_seeds", BotanistsAndMineralsModBlocks.QUASH_SEEDS,
			QuashSeedsBlockEntity::new);
	/**
	 * This is the last of the nineteen types, and the capability registrations below cover the
	 * same nineteen, one call per holder.
	 */
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<DebageSeedsBlockEntity>> DEBAGE_SEEDS = register("debage_seeds",
			BotanistsAndMineralsModBlocks.DEBAGE_SEEDS, DebageSeedsBlockEntity::new);

	/**
	 * The type parameter carries the entity class from the constructor reference through to the
	 * returned holder, so IRONTAIL_SEEDS is typed BlockEntityType<IrontailSeedsBlockEntity>
	 * without casts. block is taken as DeferredHolder<Block, Block>, which is why the block
	 * holders are declared with the plain Block type.
	 */
	private static <T extends BlockEntity> DeferredHolder<BlockEntityType<?>, BlockEntityType<T>> register(String registryname, DeferredHolder<Block, Block> block,
			BlockEntityType.BlockEntitySupplier<T> supplier) {
		// Both the BlockEntityType construction and block.get() sit inside the lambda, so nothing
		// is resolved at class load. The block is looked up only when the register builds this
		// entry, and by then the block register must already be filled.
		return REGISTRY.register(registryname, () -> new BlockEntityType<>(supplier, block.get()));
	}

	// Exposes each block entity's inventory as an item handler, side-aware through WorldlyContainer
	@SubscribeEvent
	public static void registerCapabilities(RegisterCapabilitiesEvent event) {
		// Every type listed here must implement WorldlyContainer, which the wrapper takes.
		// context is the side being asked about, and the wrapper uses
		// it to choose which slots are exposed. A type added to REGISTRY without a matching line
		// here exposes no item handler to neighbouring blocks.
		event.registerBlockEntity(Capabilities.Item.BLOCK, IRONTAIL_SEEDS.get(), (be, context) -> new WorldlyContainerWrapper(be, context));
		// Each lookup builds a new wrapper around the block entity it was asked for, so no wrapper
		// is cached or shared between positions or sides.
		event.registerBlockEntity(Capabilities.Item.BLOCK, STONE_GRINDSTONE.get(), (be, context) -> new WorldlyContainerWrapper(be, context));
		event.registerBlockEntity(Capabilities.Item.BLOCK, ANDESITE_GRINDSTONE.get(), (be, context) -> new WorldlyContainerWrapper(be, context));
		event.registerBlockEntity(Capabilities.Item.BLOCK, DIORITE_GRINDSTONE.get(), (be, context) -> new WorldlyContainerWrapper(be, context));
		event.registerBlockEntity(Capabilities.Item.BLOCK, GRANITE_GRINDSTONE.get(), (be, context) -> new WorldlyContainerWrapper(be, context));
		event.registerBlockEntity(Capabilities.Item.BLOCK, COMPACTOR.get(), (be, context) -> new WorldlyContainerWrapper(be, context));
		event.registerBlockEntity(Capabilities.Item.BLOCK, ANDESITE_SMELTER.get(), (be, context) -> new WorldlyContainerWrapper(be, context));
		event.registerBlockEntity(Capabilities.Item.BLOCK, DIORITE_SMELTER.get(), (be, context) -> new WorldlyContainerWrapper(be, context));
		event.registerBlockEntity(Capabilities.Item.BLOCK, GRANITE_SMELTER.get(), (be, context) -> new WorldlyContainerWrapper(be, context));
		// The smelters use the same wrapper as the grindstones, so their per-side slot rules come
		// entirely from each entity's own WorldlyContainer methods.
		event.registerBlockEntity(Capabilities.Item.BLOCK, STONE_SMELTER.get(), (be, context) -> new WorldlyContainerWrapper(be, context));
		event.registerBlockEntity(Capabilities.Item.BLOCK, CARBON_LILY_SEEDS.get(), (be, context) -> new WorldlyContainerWrapper(be, context));
		event.registerBlockEntity(Capabilities.Item.BLOCK, CUPRUM_SEEDS.get(), (be, context) -> new WorldlyContainerWrapper(be, context));
		event.registerBlockEntity(Capabilities.Item.BLOCK, EMNIP_SEEDS.get(), (be, context) -> new WorldlyContainerWrapper(be, context));
		event.registerBlockEntity(Capabilities.Item.BLOCK, LAPBARB_SEEDS.get(), (be, context) -> new WorldlyContainerWrapper(be, context));
		event.registerBlockEntity(Capabilities.Item.BLOCK, REDTUS_SEEDS.get(), (be, context) -> new WorldlyContainerWrapper(be, context));
		event.registerBlockEntity(Capabilities.Item.BLOCK, GORN_SEEDS.get(), (be, context) -> new WorldlyContainerWrapper(be, context));
		event.registerBlockEntity(Capabilities.Item.BLOCK, DIAMLIC_SEEDS.get(), (be, context) -> new WorldlyContainerWrapper(be, context));
		event.registerBlockEntity(Capabilities.Item.BLOCK, QUASH_SEEDS.get(), (be, context) -> new WorldlyContainerWrapper(be, context));
		// Each call resolves its holder with get(), so this method depends on the event arriving
		// after the block entity register has been filled. The order of the calls among themselves
		// does not matter, since each names a different type.
		event.registerBlockEntity(Capabilities.Item.BLOCK, DEBAGE_SEEDS.get(), (be, context) -> new WorldlyContainerWrapper(be, context));
	}
}
