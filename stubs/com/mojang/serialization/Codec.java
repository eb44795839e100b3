// Stand-in for the game. The stand-in saves no game rules, so its codecs only name the value type.
package com.mojang.serialization;

public interface Codec<A> {
	Codec<Boolean> BOOL = new Codec<>() {
	};

	static Codec<Integer> intRange(int min, int max) {
		return new Codec<>() {
		};
	}
}
