// Stand-in for the game.
package net.minecraft.world.level.block;

public final class SoundType {
	public static final SoundType WOOD = new SoundType(), STONE = new SoundType(), CROP = new SoundType();
}
