// Stand-in for the game.
package net.minecraft.core;

import java.util.*;

import net.minecraft.resources.*;

public class Registry<T> {
	private static final Map<ResourceKey<?>, Registry<?>> ALL = new HashMap<>();
	private final ResourceKey<? extends Registry<T>> key;
	private final Map<Identifier, Holder.Reference<T>> byId = new LinkedHashMap<>();
	private final Map<T, Identifier> ids = new HashMap<>();

	public Registry(ResourceKey<? extends Registry<T>> key) {
		this.key = key;
		ALL.put(key, this);
	}

	@SuppressWarnings("unchecked")
	public static <T> Registry<T> byKey(ResourceKey<? extends Registry<? extends T>> key) {
		Registry<T> registry = (Registry<T>) ALL.get(key);
		if (registry == null)
			throw new IllegalStateException("Missing registry: " + key.identifier());
		return registry;
	}

	/**
	 * Nothing ever freezes this registry, so registering works at any time, unlike the game's
	 * frozen built-in registries.
	 */
	public static <T> T register(Registry<? super T> registry, Identifier id, T value) {
		registry.add(id, value);
		return value;
	}

	@SuppressWarnings("unchecked")
	private void add(Identifier id, Object value) {
		if (byId.containsKey(id))
			throw new IllegalStateException("Duplicate registration: " + id);
		byId.put(id, new Holder.Reference<>(ResourceKey.create(key, id), (T) value));
		// A value registered twice keeps its last id; the game rejects duplicate values.
		ids.put((T) value, id);
	}

	public ResourceKey<? extends Registry<T>> key() {
		return key;
	}

	public T getValue(Identifier id) {
		Holder.Reference<T> holder = byId.get(id);
		return holder == null ? null : holder.value();
	}

	public Identifier getKey(T value) {
		return ids.get(value);
	}

	public Holder.Reference<T> getOrThrow(ResourceKey<T> key) {
		Holder.Reference<T> holder = byId.get(key.identifier());
		if (holder == null)
			throw new IllegalStateException("Missing key in " + this.key.identifier() + ": " + key.identifier());
		return holder;
	}

	public Set<Identifier> keySet() {
		return byId.keySet();
	}
}
