// Stand-in for the game. Nothing here collides or draws, so a shape is an opaque value.
package net.minecraft.world.phys.shapes;

public final class VoxelShape {
}
