// Stand-in for the game.
package com.mojang.brigadier.arguments;

public interface ArgumentType<T> {
	T parse(String input);
}
