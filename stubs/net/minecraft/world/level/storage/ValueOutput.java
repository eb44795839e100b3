// Stand-in for the game.
package net.minecraft.world.level.storage;

public interface ValueOutput {
	void putDouble(String key, double value);

	void putInt(String key, int value);

	void putString(String key, String value);

	void putBoolean(String key, boolean value);

	ValueOutput child(String key);
}
