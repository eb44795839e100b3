// Stand-in for the game.
package net.minecraft.world.level;

import net.minecraft.core.RegistryAccess;

public interface LevelReader extends BlockAndLightGetter {
	boolean isClientSide();

	RegistryAccess registryAccess();
}
