// Stand-in for the game.
package net.minecraft.world.level.gamerules;

import java.util.function.ToIntFunction;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.serialization.Codec;

import net.minecraft.world.flag.FeatureFlagSet;

public final class GameRule<T> {
	private final ArgumentType<T> argument;
	private final T defaultValue;

	/**
	 * Only argument and default are kept; the rest are ignored.
	 */
	public GameRule(GameRuleCategory category, GameRuleType type, ArgumentType<T> argument, GameRuleTypeVisitor.VisitorCaller<T> visitorCaller, Codec<T> codec, ToIntFunction<T> commandResult,
			T defaultValue, FeatureFlagSet requiredFeatures) {
		this.argument = argument;
		this.defaultValue = defaultValue;
	}

	public ArgumentType<T> argument() {
		return argument;
	}

	public T defaultValue() {
		return defaultValue;
	}
}
