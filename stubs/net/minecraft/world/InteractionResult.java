// Stand-in for the game.
package net.minecraft.world;

/**
 * The game's InteractionResult is an interface, not an enum.
 */
public enum InteractionResult {
	SUCCESS, CONSUME, PASS, FAIL, TRY_WITH_EMPTY_HAND;

	public boolean consumesAction() {
		return this == SUCCESS || this == CONSUME;
	}
}
