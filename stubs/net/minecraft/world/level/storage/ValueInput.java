// Stand-in for the game.
package net.minecraft.world.level.storage;

public interface ValueInput {
	double getDoubleOr(String key, double fallback);

	int getIntOr(String key, int fallback);

	String getStringOr(String key, String fallback);

	boolean getBooleanOr(String key, boolean fallback);

	ValueInput childOrEmpty(String key);
}
