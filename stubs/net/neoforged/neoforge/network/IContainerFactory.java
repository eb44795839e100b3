// Stand-in for the loader.
package net.neoforged.neoforge.network;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.*;

/** Makes a client's menu from the extra data its server sent; the stand-in's client uses the server's menu. */
public interface IContainerFactory<T extends AbstractContainerMenu> extends MenuType.MenuSupplier<T> {
	T create(int id, Inventory inventory, RegistryFriendlyByteBuf extraData);

	default T create(int id, Inventory inventory) {
		return create(id, inventory, null);
	}
}
