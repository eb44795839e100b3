// Stand-in for the game.
package net.minecraft.server;

public class MinecraftServer {
	private final ServerAdvancementManager advancements = new ServerAdvancementManager();
	/** The one player's advancements, kept by the server as its files keep them. */
	public final PlayerAdvancements playerAdvancements = new PlayerAdvancements();

	public ServerAdvancementManager getAdvancements() {
		return advancements;
	}
}
