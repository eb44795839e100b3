// Stand-in for the loader.
package net.neoforged.neoforge.capabilities;

import java.util.*;

import javax.annotation.Nullable;

import net.minecraft.world.level.block.entity.*;

public class BlockCapability<T, C> {
	final Map<BlockEntityType<?>, ICapabilityProvider<BlockEntity, C, T>> providers = new LinkedHashMap<>();

	@Nullable
	public T getCapability(BlockEntity blockEntity, C context) {
		// Matched by block entity type only; NeoForge looks up by level, position and state.
		ICapabilityProvider<BlockEntity, C, T> provider = providers.get(blockEntity.getType());
		return provider == null ? null : provider.getCapability(blockEntity, context);
	}

	public int providerCount() {
		return providers.size();
	}
}
