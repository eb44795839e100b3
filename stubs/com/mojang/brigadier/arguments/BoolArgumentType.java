// Stand-in for the game.
package com.mojang.brigadier.arguments;

/**
 * Takes a String and throws IllegalArgumentException, unlike Brigadier, which reads a StringReader
 * and throws CommandSyntaxException.
 */
public final class BoolArgumentType implements ArgumentType<Boolean> {
	public static BoolArgumentType bool() {
		return new BoolArgumentType();
	}

	public Boolean parse(String input) {
		if (!input.equals("true") && !input.equals("false"))
			throw new IllegalArgumentException("Invalid boolean: " + input);
		return input.equals("true");
	}
}
