// Stand-in for the game. Only the blocks the mod and its console need.
package net.minecraft.world.level.block;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.material.Fluids;

public class Blocks {
	public static final Block AIR = register("air", new Block(Properties.of().noCollision().noOcclusion().replaceable()));
	public static final Block STONE = register("stone", new Block(Properties.of()));
	public static final Block FARMLAND = register("farmland", new FarmBlock(Properties.of()));
	public static final Block WATER = register("water", new LiquidBlock(Fluids.WATER, Properties.of().noCollision().noOcclusion().replaceable()));
	public static final Block ANCIENT_DEBRIS = register("ancient_debris", new Block(Properties.of()));

	static {
		// Ore blocks get no block item here, so their asItem is air and they drop nothing.
		for (String ore : new String[]{"coal", "copper", "iron", "emerald", "lapis", "redstone", "gold", "diamond", "nether_quartz"})
			register(ore + "_ore", new Block(Properties.of()));
	}

	private static Block register(String name, Block block) {
		return Registry.register(BuiltInRegistries.BLOCK, Identifier.withDefaultNamespace(name), block);
	}
}
