/*
 * Runs the research chain through the console: opening an analyzer, putting seeds in slot 1,
 * pressing button 0, ticking, and reading the screen's labels and slots. One test instead builds a
 * server and player and calls UpdateResearchDisplayTextProcedure on them directly.
 */
package net.rensavo.botanistsandminerals;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.fml.ModLoader;
import net.rensavo.botanistsandminerals.network.BotanistsAndMineralsModVariables;
import net.rensavo.botanistsandminerals.procedures.UpdateResearchDisplayTextProcedure;

class ResearchTest {
	private static final String OPEN = "use 0 64 0";
	private static final String ANALYZER = "setblock 0 64 0 botanists_and_minerals:oak_seed_analyzer";
	/** The research chain's order. */
	private static final String[] CROPS = {"carbon_lily", "cuprum", "irontail", "emnip", "lapbarb", "redtus", "gorn", "diamlic", "quash", "debage"};

	/**
	 * The two labels of the screen: the time left and the research text.
	 */
	private static String[] labels(String screen) {
		String[] lines = screen.split("\n");
		// Index 3 holds the time left and index 4 the research text. The min keeps a research line
		// shorter than the prefix from throwing.
		return new String[]{lines[3].substring("  text: ".length()), lines[4].substring(Math.min(lines[4].length(), "  text: ".length()))};
	}

	@Test
	void aResearchRunsForItsTimeAndOffersTheNextSeed() {
		// Two carbon lily seeds go in and the press takes one. Twenty ticks later 9:59 shows, so a
		// research lasts 12000 ticks, and 11980 more finish it.
		Console console = Console.run(ANALYZER, OPEN, "screen", "slot 1 botanists_and_minerals:carbon_lily_seeds 2", "button 0", "screen", "tick 20", "screen", "close", "inventory",
				"tick 11980", OPEN, "screen");
		// With nothing researched, slot 0 offers the chain's first seed, the time reads 0:00 and
		// the text is empty.
		assertEquals("Screen: Research\n  text: Research\n  text: Research\n  text: Minutes left: 0:00\n  text: \n  slot 0: 1 botanists_and_minerals:carbon_lily_seeds\n  slot 1: 0 minecraft:air\n",
				console.reply("screen", 1));
		assertTrue(console.reply("screen", 2).endsWith("  slot 0: 0 minecraft:air\n  slot 1: 1 botanists_and_minerals:carbon_lily_seeds\n"), console.all());
		String[] running = labels(console.reply("screen", 3));
		assertEquals("Minutes left: 9:59", running[0]);
		// The text is revealed a piece at a time, so only a non-empty prefix is checked.
		assertTrue(running[1].length() > 0 && "Research: Carbon Lily Crop".startsWith(running[1]), running[1]);
		// Closing the screen returns the one seed left in slot 1.
		assertEquals("Inventory:\n  0: 1 botanists_and_minerals:carbon_lily_seeds\n", console.reply("inventory"));
		String done = console.reply("screen", 4);
		assertTrue(done.contains("slot 0: 1 botanists_and_minerals:cuprum_seeds") && "Research ready!".startsWith(labels(done)[1]), console.all());
	}

	@Test
	void analyzersArePlacedFacingThePlayerAndWaterlogged() {
		Console console = Console.run("setblock 5 63 5 minecraft:stone", "look east", "give botanists_and_minerals:birch_seed_analyzer", "use 5 63 5", "show 5 64 5",
				"setblock 7 63 5 minecraft:stone", "setblock 7 64 5 minecraft:water", "give botanists_and_minerals:birch_seed_analyzer", "use 7 63 5", "show 7 64 5");
		assertEquals("5 64 5: botanists_and_minerals:birch_seed_analyzer[facing=west,waterlogged=false]\n", console.reply("show 5 64 5"));
		assertEquals("7 64 5: botanists_and_minerals:birch_seed_analyzer[facing=west,waterlogged=true]\n", console.reply("show 7 64 5"));
	}

	@Test
	void aPressStartsNothingWithADifferentSeedOrWhileAResearchRuns() {
		// Irontail seeds start nothing while carbon lily is offered; carbon lily seeds then start
		// the research.
		Console console = Console.run(ANALYZER, OPEN, "slot 1 botanists_and_minerals:irontail_seeds", "button 0", "screen", "slot 1 botanists_and_minerals:carbon_lily_seeds 3", "button 0",
				"tick 100", "close", OPEN, "button 0", "screen", "slot 0 botanists_and_minerals:carbon_lily_seeds", "tick 11900", "button 0", "screen");
		assertTrue(console.reply("screen", 1).endsWith("  text: Minutes left: 0:00\n  text: \n  slot 0: 1 botanists_and_minerals:carbon_lily_seeds\n  slot 1: 1 botanists_and_minerals:irontail_seeds\n"),
				console.all());
		// Both slots are empty, so the same, but the running research is not started again.
		assertTrue(console.reply("screen", 2).contains("  text: Minutes left: 9:55\n") && console.reply("screen", 2).endsWith("slot 0: 0 minecraft:air\n  slot 1: 0 minecraft:air\n"),
				console.all());
		// The player cannot place into slot 0.
		assertEquals("Refused; slot 0: 0 minecraft:air\n", console.reply("slot 0 botanists_and_minerals:carbon_lily_seeds"));
		// The research ended with the screen open: slot 0 shows nothing, and nothing starts.
		assertTrue(console.reply("screen", 3).contains("  text: Minutes left: 0:00\n"), console.all());
	}

	@Test
	void aPressTakesNothingOnceEverythingIsResearched() {
		StringBuilder grants = new StringBuilder();
		// Nine grants go out, one per line of a single string that Console splits back into
		// commands.
		for (int i = 0; i < CROPS.length - 1; i++)
			grants.append("advancement grant botanists_and_minerals:").append(CROPS[i]).append("_research\n");
		// Debage is granted after the screen opened offering it, so slot 0 still shows debage and
		// the press takes no seed.
		Console console = Console.run(ANALYZER, grants.toString(), OPEN, "advancement grant botanists_and_minerals:debage_research", "slot 1 botanists_and_minerals:debage_seeds", "button 0",
				"screen");
		assertTrue(console.reply("screen").endsWith("slot 0: 1 botanists_and_minerals:debage_seeds\n  slot 1: 1 botanists_and_minerals:debage_seeds\n"),
				console.all());
	}

	@Test
	void aHeldRevealShowsNoMoreThanAShorterText() {
		// Builds the server and player directly, so only the display procedure runs on the
		// variables set below.
		ModLoader.load();
		MinecraftServer server = new MinecraftServer();
		ServerPlayer player = new ServerPlayer(server, new ServerLevel(server));
		BotanistsAndMineralsModVariables.PlayerVariables vars = player.getData(BotanistsAndMineralsModVariables.PLAYER_VARIABLES);
		vars.research_text_timer = 20;
		// The reveal index is held at 26, the length of a crop text, yet the 15-character ready
		// text is shown whole and no longer.
		vars.research_text_max_index = "Research: Carbon Lily Crop".length();
		UpdateResearchDisplayTextProcedure.execute(player);
		assertEquals("Research ready!", vars.research_text_display);
	}

	@Test
	void theTimeLeftShowsMinutesAndTwoDigitsOfSeconds() {
		// 10700 ticks leave 1300, or 65 seconds, shown as 1:05. One more tick leaves 1299, or
		// 64.95 seconds, which still shows 1:05, so part-seconds round up.
		Console console = Console.run(ANALYZER, OPEN, "slot 1 botanists_and_minerals:carbon_lily_seeds", "button 0", "tick 10700", "screen", "tick 1", "screen");
		assertEquals("Minutes left: 1:05", labels(console.reply("screen", 1))[0]);
		assertEquals("Minutes left: 1:05", labels(console.reply("screen", 2))[0]);
	}

	@Test
	void theChainFollowsItsOrderWithItsOwnTimes() {
		// Each crop's research length in minutes, in chain order; a minute is 1200 ticks.
		int[] minutes = {10, 30, 20, 60, 70, 80, 5, 40, 50, 90};
		String[] commands = new String[CROPS.length * 6];
		for (int i = 0; i < CROPS.length; i++) {
			commands[i * 6] = OPEN;
			commands[i * 6 + 1] = "slot 1 botanists_and_minerals:" + CROPS[i] + "_seeds";
			commands[i * 6 + 2] = "button 0";
			commands[i * 6 + 3] = "screen";
			commands[i * 6 + 4] = "close";
			commands[i * 6 + 5] = "tick " + minutes[i] * 1200;
		}
		// All sixty commands travel as one newline-joined string.
		Console console = Console.run(ANALYZER, String.join("\n", commands), OPEN, "screen");
		for (int i = 0; i < CROPS.length; i++)
			assertEquals("Minutes left: " + minutes[i] + ":00", labels(console.reply("screen", i + 1))[0], CROPS[i]);
		String done = console.reply("screen", 11);
		// After the tenth research nothing is offered and the text turns to the completion
		// message.
		assertTrue(done.endsWith("slot 0: 0 minecraft:air\n  slot 1: 0 minecraft:air\n") && "Research complete!".startsWith(labels(done)[1]), console.all());
	}

	@Test
	void theResearchIsKeptAcrossReloadAndOldFlagsConvertOnJoining() {
		// A reload 100 ticks in keeps 9:55 left. After both advancements are revoked, carbon lily
		// is offered again until the next reload, when cuprum is offered.
		Console console = Console.run(ANALYZER, OPEN, "slot 1 botanists_and_minerals:carbon_lily_seeds", "button 0", "tick 100", "reload", OPEN, "screen", "close", "tick 11900",
				"advancement revoke botanists_and_minerals:carbon_lily_research", "advancement revoke botanists_and_minerals:botanist_research", OPEN, "screen", "reload", OPEN, "screen");
		assertEquals("Minutes left: 9:55", labels(console.reply("screen", 1))[0]);
		assertTrue(console.reply("screen", 2).contains("slot 0: 1 botanists_and_minerals:carbon_lily_seeds"), console.all());
		assertTrue(console.reply("screen", 3).contains("slot 0: 1 botanists_and_minerals:cuprum_seeds"), console.all());
	}

	@Test
	void everyAnalyzerOpensTheResearchScreen() {
		// Four of the analyzer woods.
		for (String wood : new String[]{"mangrove", "pale_oak", "jungle", "crimson"}) {
			Console console = Console.run("setblock 0 64 0 botanists_and_minerals:" + wood + "_seed_analyzer", OPEN, "screen");
			assertTrue(console.reply("screen").startsWith("Screen: Research\n"), console.all());
		}
	}
}
