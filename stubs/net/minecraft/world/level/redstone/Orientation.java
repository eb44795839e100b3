// Stand-in for the game.
package net.minecraft.world.level.redstone;

public final class Orientation {
}
