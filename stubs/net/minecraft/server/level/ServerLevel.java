// Stand-in for the game.
package net.minecraft.server.level;

import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gamerules.GameRules;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

public class ServerLevel extends Level {
	private final MinecraftServer server;
	private final GameRules gameRules = new GameRules();

	public ServerLevel(MinecraftServer server) {
		this.server = server;
	}

	@Override
	public MinecraftServer getServer() {
		return server;
	}

	public GameRules getGameRules() {
		return gameRules;
	}

	/**
	 * One game tick: the block ticks that are due, one random tick for every randomly ticking
	 * block (a real world picks them at random, far more rarely), then each player's tick.
	 */
	public void tick() {
		gameTime++;
		List<Map.Entry<BlockPos, Block>> due = scheduledTicks.entrySet().stream().filter(e -> e.getValue() <= gameTime).map(Map.Entry::getKey).toList();
		due.forEach(scheduledTicks::remove);
		for (Map.Entry<BlockPos, Block> tick : due) {
			BlockState state = getBlockState(tick.getKey());
			if (state.is(tick.getValue()))
				state.getBlock().tick(state, this, tick.getKey(), random);
		}
		for (BlockPos pos : List.copyOf(blocks.keySet())) {
			BlockState state = getBlockState(pos);
			if (state.isRandomlyTicking())
				state.getBlock().randomTick(state, this, pos, random);
		}
		for (Entity entity : List.copyOf(getAllEntities()))
			if (entity instanceof Player player)
				NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(player));
	}
}
