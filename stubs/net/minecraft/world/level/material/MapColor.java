// Stand-in for the game.
package net.minecraft.world.level.material;

public final class MapColor {
	public static final MapColor TERRACOTTA_WHITE = new MapColor(), STONE = new MapColor(), PLANT = new MapColor();
}
