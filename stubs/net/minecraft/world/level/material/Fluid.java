// Stand-in for the game.
package net.minecraft.world.level.material;

import net.minecraft.world.level.LevelReader;

public class Fluid {
	private final FluidState state = new FluidState(this);

	public FluidState defaultFluidState() {
		return state;
	}

	public FluidState getSource(boolean falling) {
		return state;
	}

	public int getTickDelay(LevelReader level) {
		// Fixed 5 for every fluid; game lava differs.
		return 5;
	}
}
