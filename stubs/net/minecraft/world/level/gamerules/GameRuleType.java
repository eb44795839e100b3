// Stand-in for the game.
package net.minecraft.world.level.gamerules;

public enum GameRuleType {
	INT, BOOL
}
