// Stand-in for the game.
package net.minecraft.world.entity;

import java.util.*;
import java.util.function.Supplier;

import net.minecraft.resources.Identifier;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.*;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.common.util.ValueIOSerializable;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public abstract class Entity {
	protected Level level;
	private double x, y, z;
	private final Map<AttachmentType<?>, Object> attachments = new LinkedHashMap<>();

	protected Entity(Level level) {
		this.level = level;
	}

	public Level level() {
		return level;
	}

	public void setPos(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public String position() {
		return x + " " + y + " " + z;
	}

	/** NeoForge's data attachments: made from the type's default on first use. */
	@SuppressWarnings("unchecked")
	public <T> T getData(AttachmentType<T> type) {
		return (T) attachments.computeIfAbsent(type, AttachmentType::create);
	}

	public <T> T getData(Supplier<AttachmentType<T>> type) {
		return getData(type.get());
	}

	public void saveWithoutId(ValueOutput output) {
		ValueOutput saved = output.child("neoforge:attachments");
		attachments.forEach((type, value) -> {
			if (type.isSerializable())
				((ValueIOSerializable) value).serialize(saved.child(NeoForgeRegistries.ATTACHMENT_TYPES.getKey(type).toString()));
		});
	}

	public void load(ValueInput input) {
		ValueInput saved = input.childOrEmpty("neoforge:attachments");
		for (Identifier id : NeoForgeRegistries.ATTACHMENT_TYPES.keySet()) {
			AttachmentType<?> type = NeoForgeRegistries.ATTACHMENT_TYPES.getValue(id);
			// Every registered serializable type is created and read, from an empty child if
			// unsaved; NeoForge reads only the types present in the save.
			if (type.isSerializable())
				((ValueIOSerializable) getData(type)).deserialize(saved.childOrEmpty(id.toString()));
		}
	}
}
