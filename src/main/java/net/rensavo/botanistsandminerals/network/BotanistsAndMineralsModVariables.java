/*
 * Attaches one PlayerVariables object to each player and registers the payload that mirrors it to
 * the client. Server code changes fields and then calls markSyncDirty(). After the player's next
 * tick, the handler serializes the whole object, sends it as one NBT payload and clears the flag.
 * On the client, the message handler deserializes that payload into the client's own copy on the
 * main thread. Saving and syncing both go through serialize and deserialize, so those two methods
 * must list the same keys.
 */
package net.rensavo.botanistsandminerals.network;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.ProblemReporter;
import net.minecraft.world.level.storage.TagValueInput;
import net.minecraft.world.level.storage.TagValueOutput;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.common.util.ValueIOSerializable;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

/**
 * Each player's research data: saved with the player, kept across death, and sent to the player's
 * client, whose screen shows it.
 */
@EventBusSubscriber
public class BotanistsAndMineralsModVariables {
	/**
	 * Deferred register for attachment types in the mod's namespace, filled when the game builds
	 * that registry.
	 */
	public static final DeferredRegister<AttachmentType<?>> ATTACHMENT_TYPES = DeferredRegister.create(NeoForgeRegistries.Keys.ATTACHMENT_TYPES, "botanists_and_minerals");
	/**
	 * serializable saves the object with the player through serialize and deserialize, and
	 * copyOnDeath carries it over to the respawned player. The supplier gives a player with no
	 * saved data a fresh object holding only defaults.
	 */
	public static final DeferredHolder<AttachmentType<?>, AttachmentType<PlayerVariables>> PLAYER_VARIABLES = ATTACHMENT_TYPES.register("player_variables",
			() -> AttachmentType.serializable(() -> new PlayerVariables()).copyOnDeath().build());

	@SubscribeEvent
	public static void registerPayloads(RegisterPayloadHandlersEvent event) {
		// Protocol version "1". The payload is registered only for the server-to-client direction.
		event.registrar("1").playToClient(PlayerVariablesSyncMessage.TYPE, PlayerVariablesSyncMessage.STREAM_CODEC, PlayerVariablesSyncMessage::handleData);
	}

	/**
	 * Data marked by markSyncDirty() goes to the player's client on the player's next tick.
	 */
	@SubscribeEvent
	public static void onPlayerTickUpdateSyncPlayerVariables(PlayerTickEvent.Post event) {
		// Runs on server players only; client copies change only through the sync message. While
		// the flag is clear nothing is written or sent, so a quiet tick costs one attachment
		// lookup.
		if (event.getEntity() instanceof ServerPlayer player && player.getData(PLAYER_VARIABLES)._syncDirty) {
			// DISCARDING drops any problem reported while writing instead of logging it.
			TagValueOutput output = TagValueOutput.createWithoutContext(ProblemReporter.DISCARDING);
			player.getData(PLAYER_VARIABLES).serialize(output);
			// The whole object is sent every time, not just the changed field. For example,
			// flipping one flag still sends all fifteen values.
			PacketDistributor.sendToPlayer(player, new PlayerVariablesSyncMessage(output.buildResult()));
			// Cleared only after sending. Several markSyncDirty calls within one tick therefore
			// lead to a single packet.
			player.getData(PLAYER_VARIABLES)._syncDirty = false;
		}
	}

	public static class PlayerVariables implements ValueIOSerializable {
		/**
		 * Neither serialized nor read back, so it never reaches disk or the client, and a freshly
		 * loaded copy starts false.
		 */
		boolean _syncDirty = false;
		/**
		 * The three counters are doubles and the two texts are strings. They start at 0 and empty
		 * on a new player, and deserialize falls back to the same defaults when a key is missing.
		 */
		public double research_time = 0;
		public double research_text_timer = 0;
		public double research_text_max_index = 0;
		public String research_text = "";
		public String research_text_display = "";
		/**
		 * One flag for each researched crop, all false until set. Each one is written and read
		 * under a key equal to its field name.
		 */
		public boolean has_researched_carbon_lily = false;
		public boolean has_researched_cuprum = false;
		public boolean has_researched_irontail = false;
		public boolean has_researched_emnip = false;
		public boolean has_researched_lapbarb = false;
		public boolean has_researched_redtus = false;
		public boolean has_researched_gorn = false;
		public boolean has_researched_diamlic = false;
		public boolean has_researched_quash = false;
		public boolean has_researched_debage = false;

		@Override
		public void serialize(ValueOutput output) {
			// The keys are the field names. deserialize reads these exact strings, so renaming a
			// key on only one side makes that value fall back to its default on every load.
			output.putDouble("research_time", research_time);
			output.putDouble("research_text_timer", research_text_timer);
			output.putDouble("research_text_max_index", research_text_max_index);
			output.putString("research_text", research_text);
			output.putString("research_text_display", research_text_display);
			output.putBoolean("has_researched_carbon_lily", has_researched_carbon_lily);
			output.putBoolean("has_researched_cuprum", has_researched_cuprum);
			output.putBoolean("has_researched_irontail", has_researched_irontail);
			output.putBoolean("has_researched_emnip", has_researched_emnip);
			output.putBoolean("has_researched_lapbarb", has_researched_lapbarb);
			output.putBoolean("has_researched_redtus", has_researched_redtus);
			output.putBoolean("has_researched_gorn", has_researched_gorn);
			output.putBoolean("has_researched_diamlic", has_researched_diamlic);
			output.putBoolean("has_researched_quash", has_researched_quash);
			output.putBoolean("has_researched_debage", has_researched_debage);
		}

		@Override
		public void deserialize(ValueInput input) {
			// Every read has a default, so a compound without some key still loads, giving 0,
			// empty text or false for it. This also means deserialize overwrites every field of
			// the object it is called on.
			research_time = input.getDoubleOr("research_time", 0);
			research_text_timer = input.getDoubleOr("research_text_timer", 0);
			research_text_max_index = input.getDoubleOr("research_text_max_index", 0);
			research_text = input.getStringOr("research_text", "");
			research_text_display = input.getStringOr("research_text_display", "");
			has_researched_carbon_lily = input.getBooleanOr("has_researched_carbon_lily", false);
			has_researched_cuprum = input.getBooleanOr("has_researched_cuprum", false);
			has_researched_irontail = input.getBooleanOr("has_researched_irontail", false);
			has_researched_emnip = input.getBooleanOr("has_researched_emnip", false);
			has_researched_lapbarb = input.getBooleanOr("has_researched_lapbarb", false);
			has_researched_redtus = input.getBooleanOr("has_researched_redtus", false);
			has_researched_gorn = input.getBooleanOr("has_researched_gorn", false);
			has_researched_diamlic = input.getBooleanOr("has_researched_diamlic", false);
			has_researched_quash = input.getBooleanOr("has_researched_quash", false);
			has_researched_debage = input.getBooleanOr("has_researched_debage", false);
		}

		/**
		 * Only raises the flag on the server copy; nothing is sent until after that player's next
		 * tick.
		 */
		public void markSyncDirty() {
			_syncDirty = true;
		}
	}

	public record PlayerVariablesSyncMessage(CompoundTag data) implements CustomPacketPayload {
		/**
		 * Payload id in the mod's namespace; it must match on both sides for the packet to be
		 * recognised.
		 */
		public static final Type<PlayerVariablesSyncMessage> TYPE = new Type<>(Identifier.fromNamespaceAndPath("botanists_and_minerals", "player_variables_sync"));
		/**
		 * The compound travels as raw NBT: writeNbt on the server, and readNbt on the client
		 * rebuilds it into a new message.
		 */
		public static final StreamCodec<RegistryFriendlyByteBuf, PlayerVariablesSyncMessage> STREAM_CODEC = StreamCodec.of(
				(RegistryFriendlyByteBuf buffer, PlayerVariablesSyncMessage message) -> buffer.writeNbt(message.data()), (RegistryFriendlyByteBuf buffer) -> new PlayerVariablesSyncMessage(buffer.readNbt()));

		@Override
		public Type<PlayerVariablesSyncMessage> type() {
			return TYPE;
		}

		public static void handleData(final PlayerVariablesSyncMessage message, final IPayloadContext context) {
			// enqueueWork moves the copy from the network thread to the client's main thread, so
			// it does not run at the same time as the screen reading these fields. The registry
			// access comes from the client player's level.
			context.enqueueWork(() -> context.player().getData(PLAYER_VARIABLES)
					.deserialize(TagValueInput.create(ProblemReporter.DISCARDING, context.player().level().registryAccess(), message.data())));
		}
	}
}
