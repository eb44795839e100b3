// Stand-in for the game.
package net.minecraft.network;

import net.minecraft.core.RegistryAccess;

public class RegistryFriendlyByteBuf extends FriendlyByteBuf {
	public RegistryAccess registryAccess() {
		// A fixed value here; the game returns the access the buffer was built with.
		return RegistryAccess.BUILT_IN;
	}
}
