// Stand-in for the game.
package net.minecraft.world;

import net.minecraft.core.NonNullList;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.*;

public class ContainerHelper {
	public static void saveAllItems(ValueOutput output, NonNullList<ItemStack> items) {
		ValueOutput saved = output.child("Items");
		for (int i = 0; i < items.size(); i++) {
			if (!items.get(i).isEmpty()) {
				ValueOutput slot = saved.child(String.valueOf(i));
				slot.putString("id", BuiltInRegistries.ITEM.getKey(items.get(i).getItem()).toString());
				slot.putInt("count", items.get(i).getCount());
			}
		}
	}

	public static void loadAllItems(ValueInput input, NonNullList<ItemStack> items) {
		ValueInput saved = input.childOrEmpty("Items");
		for (int i = 0; i < items.size(); i++) {
			ValueInput slot = saved.childOrEmpty(String.valueOf(i));
			String id = slot.getStringOr("id", "");
			// Slots absent from the save become empty here; the game leaves them as they were.
			items.set(i, id.isEmpty() ? ItemStack.EMPTY : new ItemStack(BuiltInRegistries.ITEM.getValue(Identifier.parse(id)), slot.getIntOr("count", 1)));
		}
	}
}
