// Stand-in for the game.
package net.minecraft.server.level;

import java.util.OptionalInt;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.server.*;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.storage.*;

public class ServerPlayer extends Player {
	private final MinecraftServer server;
	private GameType gameMode = GameType.SURVIVAL;
	private int containerCounter;

	public ServerPlayer(MinecraftServer server, ServerLevel level) {
		super(level);
		this.server = server;
	}

	public PlayerAdvancements getAdvancements() {
		return server.playerAdvancements;
	}

	@Override
	public GameType gameMode() {
		return gameMode;
	}

	/**
	 * Returns true even when the mode is unchanged; the game returns false then.
	 */
	public boolean setGameMode(GameType gameMode) {
		this.gameMode = gameMode;
		return true;
	}

	/** The client, in this same process, opens the menu's screen on this same menu object. */
	@Override
	public OptionalInt openMenu(MenuProvider provider) {
		if (containerMenu != inventoryMenu)
			closeContainer();
		// The id keeps counting up here; the game wraps it to 1 through 100.
		AbstractContainerMenu menu = provider.createMenu(++containerCounter, getInventory(), this);
		if (menu == null)
			return OptionalInt.empty();
		containerMenu = menu;
		MenuScreens.create(menu, Minecraft.getInstance(), getInventory(), provider.getDisplayName());
		return OptionalInt.of(menu.containerId);
	}

	@Override
	public void closeContainer() {
		super.closeContainer();
		Minecraft.getInstance().setScreen(null);
	}

	@Override
	public void saveWithoutId(ValueOutput output) {
		super.saveWithoutId(output);
		output.putString("playerGameType", gameMode.name());
	}

	@Override
	public void load(ValueInput input) {
		super.load(input);
		gameMode = GameType.valueOf(input.getStringOr("playerGameType", "SURVIVAL"));
	}
}
