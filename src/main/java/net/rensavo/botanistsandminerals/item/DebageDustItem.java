/*
 * A plain item with no behaviour beyond the properties passed in.
 */
package net.rensavo.botanistsandminerals.item;

import net.minecraft.world.item.Item;

public class DebageDustItem extends Item {
	public DebageDustItem(Item.Properties properties) {
		super(properties);
	}
}
