// Stand-in for the loader.
package net.neoforged.neoforge.registries;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public class DeferredItem<I extends Item> extends DeferredHolder<Item, I> implements ItemLike {
	protected DeferredItem(ResourceKey<Item> key) {
		super(key);
	}

	public Item asItem() {
		return get();
	}

	static <I extends Item> DeferredItem<I> createItem(Identifier id) {
		return new DeferredItem<>(ResourceKey.create(Registries.ITEM, id));
	}
}
