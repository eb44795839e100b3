// Stand-in for the game. It starts the game with the mod and reads a player's commands.
package net.minecraft.client.main;

import java.io.*;
import java.util.*;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.*;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.util.ProblemReporter;
import net.minecraft.world.Container;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.gamerules.GameRule;
import net.minecraft.world.level.storage.*;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.level.block.BreakBlockEvent;
import net.neoforged.neoforge.transfer.ResourceHandler;
import net.neoforged.neoforge.transfer.item.ItemResource;

/**
 * Unlike the game's launcher, this Main loads the mod, lets one player join a single server level
 * whose objects the client shares, and then runs one text command per input line against that
 * level, printing each result.
 */
public class Main {
	private final PrintStream out;
	private final MinecraftServer server = new MinecraftServer();
	private final ServerLevel level = new ServerLevel(server);
	private ServerPlayer player;

	public static void main(String[] args) throws IOException {
		new Main(System.out).run(new BufferedReader(new InputStreamReader(System.in)));
	}

	/** Loads the mod, prints what it registered, and lets one player join a new level. */
	public Main(PrintStream out) {
		this.out = out;
		String mod = ModLoader.load();
		out.println("Loaded " + mod + ": " + count(BuiltInRegistries.BLOCK, mod) + " blocks, " + count(BuiltInRegistries.ITEM, mod) + " items, " + count(BuiltInRegistries.BLOCK_ENTITY_TYPE, mod)
				+ " block entity types, " + count(BuiltInRegistries.MENU, mod) + " menus and " + count(BuiltInRegistries.GAME_RULE, mod) + " game rules registered; item capabilities for "
				+ Capabilities.Item.BLOCK.providerCount() + " block entity types; screens for " + MenuScreens.registered() + " menus");
		join(new ServerPlayer(server, level));
	}

	private static long count(Registry<?> registry, String mod) {
		return registry.keySet().stream().filter(id -> id.getNamespace().equals(mod)).count();
	}

	private void join(ServerPlayer joining) {
		player = joining;
		level.addFreshEntity(player);
		Minecraft.getInstance().gameMode = new MultiPlayerGameMode(player);
		Minecraft.getInstance().setScreen(null);
	}

	/** One command a line, to the end of the input; an error is printed and the console goes on. */
	public void run(BufferedReader in) throws IOException {
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			if (line.isBlank() || line.startsWith("#"))
				continue;
			out.println("> " + line);
			try {
				execute(line.trim().split("\\s+"));
			} catch (RuntimeException e) {
				out.println("Error: " + (e.getMessage() == null ? e : e.getMessage()));
			}
		}
	}

	private void execute(String[] a) {
		switch (a[0]) {
			case "setblock" -> {
				level.setBlock(pos(a), state(a[4]), 3);
				show(pos(a));
			}
			case "give" -> {
				// A second argument without "=" is the count, else the count is 1; every id=level
				// argument enchants the stack, so "give minecraft:diamond_pickaxe
				// minecraft:silk_touch=1" gives one enchanted pickaxe.
				ItemStack stack = new ItemStack(known(BuiltInRegistries.ITEM, a[1]), a.length > 2 && !a[2].contains("=") ? Integer.parseInt(a[2]) : 1);
				for (String arg : a)
					if (arg.contains("="))
						stack.enchant(BuiltInRegistries.ENCHANTMENT.getOrThrow(ResourceKey.create(Registries.ENCHANTMENT, Identifier.parse(arg.split("=")[0]))), Integer.parseInt(arg.split("=")[1]));
				player.getInventory().setSelectedItem(stack);
				out.println("Main hand: " + stack);
			}
			case "gamemode" -> {
				player.setGameMode(GameType.valueOf(a[1].toUpperCase()));
				out.println("Game mode: " + player.gameMode());
			}
			case "look" -> {
				player.setDirection(Direction.byName(a[1]));
				out.println("Facing " + player.getDirection().getName());
			}
			case "gamerule" -> gamerule(known(BuiltInRegistries.GAME_RULE, a[1]), a);
			case "advancement" -> {
				AdvancementHolder advancement = Objects.requireNonNull(server.getAdvancements().get(Identifier.parse(a[2])), "Unknown advancement: " + a[2]);
				for (String criterion : advancement.value().criteria())
					if (a[1].equals("grant"))
						player.getAdvancements().award(advancement, criterion);
					else
						player.getAdvancements().revoke(advancement, criterion);
				out.println(a[2] + " done: " + player.getAdvancements().getOrStartProgress(advancement).isDone());
			}
			case "use" -> {
				BlockHitResult hit = new BlockHitResult(pos(a), Direction.UP);
				var result = level.getBlockState(pos(a)).getBlock().useWithoutItem(level.getBlockState(pos(a)), level, pos(a), player, hit);
				out.println("Use: " + (result.consumesAction() ? result : player.getMainHandItem().useOn(new UseOnContext(player, hit))));
			}
			case "break" -> {
				if (!NeoForge.EVENT_BUS.post(new BreakBlockEvent(level, pos(a), level.getBlockState(pos(a)), player)).isCanceled())
					level.destroyBlock(pos(a), player.gameMode() != GameType.CREATIVE);
				show(pos(a));
			}
			case "tick" -> {
				for (int i = a.length > 1 ? Integer.parseInt(a[1]) : 1; i > 0; i--)
					level.tick();
				out.println("Ticked " + (a.length > 1 ? a[1] : "1"));
			}
			case "slot" -> {
				Slot slot = player.containerMenu.getSlot(Integer.parseInt(a[1]));
				ItemStack stack = new ItemStack(known(BuiltInRegistries.ITEM, a[2]), a.length > 3 ? Integer.parseInt(a[3]) : 1);
				if (slot.mayPlace(stack))
					slot.set(stack);
				out.println((slot.mayPlace(stack) ? "Slot " : "Refused; slot ") + a[1] + ": " + slot.getItem());
			}
			case "button" -> {
				screen().children().get(Integer.parseInt(a[1])).onPress();
				out.println("Pressed " + screen().children().get(Integer.parseInt(a[1])).getMessage());
			}
			case "close" -> {
				player.closeContainer();
				out.println("Closed");
			}
			case "insert", "extract" -> transfer(a, level.getCapability(Capabilities.Item.BLOCK, pos(a), Direction.byName(a[4])));
			case "show" -> show(pos(a));
			case "screen" -> {
				Screen screen = screen();
				GuiGraphics graphics = new GuiGraphics();
				screen.render(graphics, 0, 0, 0);
				out.println("Screen: " + screen.getTitle());
				graphics.drawnText().forEach(text -> out.println("  text: " + text));
				for (Slot slot : ((AbstractContainerScreen<?>) screen).getMenu().slots)
					if (!(slot.container instanceof Inventory))
						out.println("  slot " + slot.index + ": " + slot.getItem());
			}
			case "drops" -> {
				out.println("Drops:");
				// Each dropped item is printed and also removed from the level, because append
				// returns the stream and the predicate is then true.
				level.getAllEntities().removeIf(entity -> entity instanceof ItemEntity item && out.append("  " + item.getItem() + " at " + item.position() + "\n") != null);
			}
			case "inventory" -> {
				out.println("Inventory:");
				for (int i = 0; i < 36; i++)
					if (!player.getInventory().getItem(i).isEmpty())
						out.println("  " + i + ": " + player.getInventory().getItem(i));
			}
			case "reload" -> {
				reload();
				out.println("Reloaded");
			}
			default -> throw new IllegalArgumentException("Unknown command: " + a[0]);
		}
	}

	private static Screen screen() {
		return Objects.requireNonNull(Minecraft.getInstance().screen, "No screen is open");
	}

	private <T> void gamerule(GameRule<T> rule, String[] a) {
		if (a.length > 2)
			level.getGameRules().set(rule, rule.argument().parse(a[2]), server);
		out.println("Game rule: " + level.getGameRules().get(rule));
	}

	/** What a hopper or pipe on that face does, through the block's item capability. */
	private void transfer(String[] a, ResourceHandler<ItemResource> handler) {
		boolean insert = a[0].equals("insert");
		// Without a count, insert moves 1 and extract moves up to 64; extract keeps the first
		// resource it manages to move and afterwards moves only equal resources from later slots.
		int wanted = a.length > (insert ? 6 : 5) ? Integer.parseInt(a[insert ? 6 : 5]) : insert ? 1 : 64, moved = 0;
		ItemResource resource = insert ? ItemResource.of(new ItemStack(known(BuiltInRegistries.ITEM, a[5]))) : null;
		for (int i = 0; handler != null && i < handler.size() && moved < wanted; i++) {
			ItemResource held = insert ? resource : handler.getResource(i);
			if (!held.isEmpty() && (resource == null || resource.equals(held))) {
				int count = insert ? handler.insert(i, held, wanted - moved) : handler.extract(i, held, wanted - moved);
				resource = count > 0 ? held : resource;
				moved += count;
			}
		}
		out.println((insert ? "Inserted " : "Extracted ") + moved + (resource == null ? "" : " " + resource.getItem()));
	}

	private void show(BlockPos pos) {
		out.println(pos + ": " + level.getBlockState(pos));
		BlockEntity blockEntity = level.getBlockEntity(pos);
		if (blockEntity != null)
			out.println("  data: " + blockEntity.getPersistentData());
		for (int i = 0; blockEntity instanceof Container container && i < container.getContainerSize(); i++)
			out.println("  slot " + i + ": " + container.getItem(i));
	}

	/** Saves the block entities and the player through their own save code and loads them back; the player joins again. */
	private void reload() {
		player.closeContainer();
		for (BlockEntity saved : List.copyOf(level.getBlockEntities().values())) {
			// Each block entity is replaced by a fresh one of its type before its saved data is
			// loaded, so anything not saved goes back to its default.
			BlockEntity loaded = saved.getType().create(saved.getBlockPos(), saved.getBlockState());
			level.setBlockEntity(loaded);
			loaded.loadWithComponents(saved.saveWithFullMetadata(level.registryAccess()));
		}
		TagValueOutput saved = TagValueOutput.createWithoutContext(ProblemReporter.DISCARDING);
		player.saveWithoutId(saved);
		level.getAllEntities().remove(player);
		ServerPlayer rejoined = new ServerPlayer(server, level);
		rejoined.load(TagValueInput.create(ProblemReporter.DISCARDING, level.registryAccess(), saved.buildResult()));
		join(rejoined);
	}

	private static BlockPos pos(String[] a) {
		return new BlockPos(Integer.parseInt(a[1]), Integer.parseInt(a[2]), Integer.parseInt(a[3]));
	}

	private static <T> T known(Registry<T> registry, String id) {
		return Objects.requireNonNull(registry.getValue(Identifier.parse(id)), "Unknown id: " + id);
	}

	/** A block id with its properties, as in minecraft:farmland[moisture=7]. */
	private static BlockState state(String text) {
		String[] parts = text.split("[\\[\\]]");
		Block block = known(BuiltInRegistries.BLOCK, parts[0]);
		BlockState state = block.defaultBlockState();
		for (int i = 0; parts.length > 1 && i < parts[1].split(",").length; i++) {
			String[] pair = parts[1].split(",")[i].split("=");
			state = with(state, Objects.requireNonNull(block.getStateDefinition().getProperty(pair[0]), "Unknown property: " + pair[0]), pair[1]);
		}
		return state;
	}

	private static <T extends Comparable<T>> BlockState with(BlockState state, Property<T> property, String value) {
		return state.setValue(property, property.getValue(value).orElseThrow(() -> new IllegalArgumentException("Invalid value: " + value)));
	}
}
