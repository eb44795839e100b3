// Stand-in for the game. Its bytes are the written values themselves, in order.
package net.minecraft.network;

import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;

public class FriendlyByteBuf {
	private final Deque<Object> written = new ArrayDeque<>();

	public BlockPos readBlockPos() {
		return (BlockPos) written.remove();
	}

	public FriendlyByteBuf writeNbt(CompoundTag tag) {
		written.add(tag.copy());
		return this;
	}

	public CompoundTag readNbt() {
		return (CompoundTag) written.remove();
	}
}
