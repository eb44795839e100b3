// Stand-in for the loader.
package net.neoforged.neoforge.network.registration;

import java.util.*;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadHandler;

public class PayloadRegistrar {
	private static final Map<CustomPacketPayload.Type<?>, Channel<?>> CLIENTBOUND = new HashMap<>();

	public <T extends CustomPacketPayload> PayloadRegistrar playToClient(CustomPacketPayload.Type<T> type, StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {
		// A repeated type replaces its channel; the loader rejects duplicate registrations.
		CLIENTBOUND.put(type, new Channel<>(codec, handler));
		return this;
	}

	/** Encodes the payload, decodes it as the client would and hands it to the client's handler. */
	public static void deliver(CustomPacketPayload payload, Player client) {
		Channel<?> channel = CLIENTBOUND.get(payload.type());
		if (channel == null)
			throw new IllegalStateException("Unregistered payload " + payload.type().id());
		channel.deliver(payload, client);
	}

	private record Channel<T extends CustomPacketPayload>(StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {
		@SuppressWarnings("unchecked")
		void deliver(CustomPacketPayload payload, Player client) {
			RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf();
			codec.encode(buffer, (T) payload);
			handler.handle(codec.decode(buffer), () -> client);
		}
	}
}
