/*
 * A plain item with no behaviour beyond the properties passed in.
 */
package net.rensavo.botanistsandminerals.item;

import net.minecraft.world.item.Item;

public class RawEmnipItem extends Item {
	public RawEmnipItem(Item.Properties properties) {
		super(properties);
	}
}
