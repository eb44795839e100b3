/*
 * A plain item with no behaviour beyond the properties passed in.
 */
package net.rensavo.botanistsandminerals.item;

import net.minecraft.world.item.Item;

public class RawRedtusItem extends Item {
	public RawRedtusItem(Item.Properties properties) {
		super(properties);
	}
}
