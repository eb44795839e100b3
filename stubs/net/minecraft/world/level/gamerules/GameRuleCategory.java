// Stand-in for the game.
package net.minecraft.world.level.gamerules;

public enum GameRuleCategory {
	DROPS, MISC
}
