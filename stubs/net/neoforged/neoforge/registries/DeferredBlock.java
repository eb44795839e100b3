// Stand-in for the loader.
package net.neoforged.neoforge.registries;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;

public class DeferredBlock<B extends Block> extends DeferredHolder<Block, B> implements ItemLike {
	protected DeferredBlock(ResourceKey<Block> key) {
		super(key);
	}

	public Item asItem() {
		return get().asItem();
	}

	static <B extends Block> DeferredBlock<B> createBlock(net.minecraft.resources.Identifier id) {
		return new DeferredBlock<>(ResourceKey.create(Registries.BLOCK, id));
	}
}
