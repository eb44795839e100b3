/*
 * A plain item with no behaviour beyond the properties passed in.
 */
package net.rensavo.botanistsandminerals.item;

import net.minecraft.world.item.Item;

public class RawLapbarbItem extends Item {
	public RawLapbarbItem(Item.Properties properties) {
		super(properties);
	}
}
