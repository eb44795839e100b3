// Stand-in for the loader.
package net.neoforged.neoforge.transfer.item;

import net.minecraft.world.item.*;

public record ItemResource(Item getItem) {
	/**
	 * Keeps only the item, while NeoForge's resource also keeps the stack's data components.
	 */
	public static ItemResource of(ItemStack stack) {
		return new ItemResource(stack.getItem());
	}

	public boolean isEmpty() {
		return getItem == Items.AIR;
	}

	public ItemStack toStack(int count) {
		return new ItemStack(getItem, count);
	}
}
