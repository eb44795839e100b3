// Stand-in for the loader.
package net.neoforged.neoforge.transfer.item;

import java.util.stream.IntStream;

import javax.annotation.Nullable;

import net.minecraft.core.Direction;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.transfer.ResourceHandler;

/** With a face, that face's slots and the container's face rules; with none, every slot by index. */
public class WorldlyContainerWrapper implements ResourceHandler<ItemResource> {
	private final WorldlyContainer container;
	@Nullable
	private final Direction side;
	private final int[] slots;

	public WorldlyContainerWrapper(WorldlyContainer container, @Nullable Direction side) {
		this.container = container;
		this.side = side;
		this.slots = side == null ? IntStream.range(0, container.getContainerSize()).toArray() : container.getSlotsForFace(side);
	}

	public int size() {
		return slots.length;
	}

	public ItemResource getResource(int index) {
		return ItemResource.of(container.getItem(slots[index]));
	}

	public long getAmountAsLong(int index) {
		return container.getItem(slots[index]).getCount();
	}

	public int insert(int index, ItemResource resource, int amount) {
		int slot = slots[index];
		ItemStack held = container.getItem(slot);
		ItemStack stack = resource.toStack(amount);
		// Matching is by item alone, while NeoForge also requires equal data components; NeoForge
		// throws on an empty resource or negative amount, which this stub does not check.
		if (side != null && !container.canPlaceItemThroughFace(slot, stack, side) || !container.canPlaceItem(slot, stack) || !held.isEmpty() && !held.is(resource.getItem()))
			return 0;
		int moved = Math.max(0, Math.min(amount, Math.min(container.getMaxStackSize(), stack.getMaxStackSize()) - held.getCount()));
		if (moved > 0)
			container.setItem(slot, resource.toStack(held.getCount() + moved));
		return moved;
	}

	public int extract(int index, ItemResource resource, int amount) {
		int slot = slots[index];
		ItemStack held = container.getItem(slot);
		// Compares only the item, not data components as NeoForge does.
		if (held.isEmpty() || !held.is(resource.getItem()) || side != null && !container.canTakeItemThroughFace(slot, held, side))
			return 0;
		return container.removeItem(slot, amount).getCount();
	}
}
