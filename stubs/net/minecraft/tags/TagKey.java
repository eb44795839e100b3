// Stand-in for the game.
package net.minecraft.tags;

import java.util.*;

import com.google.gson.*;

import net.minecraft.core.Registry;
import net.minecraft.resources.*;
import net.minecraft.server.packs.resources.ResourceManager;

public record TagKey<T>(ResourceKey<? extends Registry<T>> registry, Identifier location) {
	private static final Map<String, Map<Identifier, Set<Identifier>>> LOADED = new HashMap<>();

	public static <T> TagKey<T> create(ResourceKey<? extends Registry<T>> registry, Identifier location) {
		return new TagKey<>(registry, location);
	}

	/** Whether the entry with this id is in the tag, as read from data/<namespace>/tags/<registry>/<path>.json. */
	public boolean contains(Identifier id) {
		Map<Identifier, Set<Identifier>> tags = LOADED.computeIfAbsent(registry.identifier().getPath(), folder -> {
			Map<Identifier, Set<Identifier>> read = new HashMap<>();
			for (Map.Entry<Identifier, JsonObject> file : ResourceManager.listResources("tags/" + folder).entrySet()) {
				Set<Identifier> values = read.computeIfAbsent(file.getKey(), key -> new HashSet<>());
				// Only plain id strings are read; the game also expands #tag references and object
				// entries.
				for (JsonElement value : file.getValue().getAsJsonArray("values"))
					values.add(Identifier.parse(value.getAsString()));
			}
			return read;
		});
		return tags.getOrDefault(location, Set.of()).contains(id);
	}
}
