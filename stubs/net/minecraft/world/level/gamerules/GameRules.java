// Stand-in for the game.
package net.minecraft.world.level.gamerules;

import java.util.*;

import javax.annotation.Nullable;

import net.minecraft.server.MinecraftServer;

public class GameRules {
	private final Map<GameRule<?>, Object> values = new HashMap<>();

	@SuppressWarnings("unchecked")
	public <T> T get(GameRule<T> rule) {
		return (T) values.getOrDefault(rule, rule.defaultValue());
	}

	/**
	 * The server is ignored, so no change callback runs.
	 */
	public <T> void set(GameRule<T> rule, T value, @Nullable MinecraftServer server) {
		values.put(rule, value);
	}
}
