// Stand-in for the game.
package net.minecraft.client.multiplayer;

import net.minecraft.world.entity.player.Player;

public class MultiPlayerGameMode {
	/** The server's player: the click the client sends reaches it directly. */
	private final Player serverPlayer;

	public MultiPlayerGameMode(Player serverPlayer) {
		this.serverPlayer = serverPlayer;
	}

	public void handleInventoryButtonClick(int containerId, int buttonId) {
		if (serverPlayer.containerMenu.containerId == containerId && serverPlayer.containerMenu.clickMenuButton(serverPlayer, buttonId))
			serverPlayer.containerMenu.broadcastChanges();
	}
}
