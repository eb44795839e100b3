// Stand-in for the game.
package com.mojang.brigadier.arguments;

public final class IntegerArgumentType implements ArgumentType<Integer> {
	private final int min, max;

	private IntegerArgumentType(int min, int max) {
		this.min = min;
		this.max = max;
	}

	public static IntegerArgumentType integer(int min, int max) {
		return new IntegerArgumentType(min, max);
	}

	public Integer parse(String input) {
		// A number outside the range, or one that is not a number, throws IllegalArgumentException
		// here, where Brigadier throws CommandSyntaxException.
		long value = Long.parseLong(input);
		if (value < min || value > max)
			throw new IllegalArgumentException("Integer out of range: " + input);
		return (int) value;
	}
}
