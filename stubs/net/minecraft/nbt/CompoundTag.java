// Stand-in for the game.
package net.minecraft.nbt;

import java.util.*;
import java.util.stream.Collectors;

public class CompoundTag {
	private final Map<String, Object> values = new LinkedHashMap<>();

	/**
	 * Only a value of exactly the asked class counts, so an int read as a double gives the
	 * fallback here, unlike the game, whose getters convert between numeric tags.
	 */
	private Object get(String key, Class<?> type, Object fallback) {
		Object value = values.get(key);
		return type.isInstance(value) ? value : fallback;
	}

	public void putDouble(String key, double value) {
		values.put(key, value);
	}

	public double getDoubleOr(String key, double fallback) {
		return (Double) get(key, Double.class, fallback);
	}

	public void putInt(String key, int value) {
		values.put(key, value);
	}

	public int getIntOr(String key, int fallback) {
		return (Integer) get(key, Integer.class, fallback);
	}

	public void putString(String key, String value) {
		values.put(key, value);
	}

	public String getStringOr(String key, String fallback) {
		return (String) get(key, String.class, fallback);
	}

	public void putBoolean(String key, boolean value) {
		values.put(key, value);
	}

	public boolean getBooleanOr(String key, boolean fallback) {
		return (Boolean) get(key, Boolean.class, fallback);
	}

	public void put(String key, CompoundTag value) {
		values.put(key, value);
	}

	public CompoundTag getCompoundOrEmpty(String key) {
		return (CompoundTag) get(key, CompoundTag.class, new CompoundTag());
	}

	public boolean contains(String key) {
		return values.containsKey(key);
	}

	public Set<String> keySet() {
		return values.keySet();
	}

	public CompoundTag copy() {
		CompoundTag copy = new CompoundTag();
		values.forEach((key, value) -> copy.values.put(key, value instanceof CompoundTag tag ? tag.copy() : value));
		return copy;
	}

	@Override
	public String toString() {
		return values.entrySet().stream().map(e -> e.getKey() + ":" + (e.getValue() instanceof String s ? '"' + s + '"' : e.getValue() instanceof Double ? e.getValue() + "d" : e.getValue()))
				.collect(Collectors.joining(",", "{", "}"));
	}
}
