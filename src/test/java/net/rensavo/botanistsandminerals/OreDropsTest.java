/*
 * Breaks vanilla ores through the console with seed drop chance game rules set. It checks which
 * seeds each ore gives and what stops, multiplies, clamps or samples that chance.
 */
package net.rensavo.botanistsandminerals;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class OreDropsTest {
	/**
	 * On its own this reads the coal rule; followed by a value, it sets the rule.
	 */
	private static final String RULE = "gamerule botanists_and_minerals:bam_coal_seed_ore_drop_chance";

	/**
	 * Runs the given setup, then places and breaks coal ore at 0 64 0 and returns the drops reply.
	 */
	private static String breakCoalOre(String... before) {
		List<String> commands = new ArrayList<>(List.of(before));
		commands.addAll(List.of("setblock 0 64 0 minecraft:coal_ore", "break 0 64 0", "drops"));
		return Console.run(commands.toArray(String[]::new)).reply("drops");
	}

	@Test
	void eachOreMayDropItsCropsSeeds() {
		// Each row holds the rule's ore name, the ore block's name and the crop; quartz's block is
		// nether_quartz_ore.
		String[][] ores = {{"coal", "coal", "carbon_lily"}, {"copper", "copper", "cuprum"}, {"iron", "iron", "irontail"}, {"emerald", "emerald", "emnip"}, {"lapis", "lapis", "lapbarb"},
				{"redstone", "redstone", "redtus"}, {"gold", "gold", "gorn"}, {"diamond", "diamond", "diamlic"}, {"quartz", "nether_quartz", "quash"}};
		for (String[] ore : ores) {
			// 1000000, the clamp's upper bound, makes the seed drop certain.
			Console console = Console.run("gamerule botanists_and_minerals:bam_" + ore[0] + "_seed_ore_drop_chance 1000000", "setblock 0 64 0 minecraft:" + ore[1] + "_ore", "break 0 64 0", "drops");
			assertEquals("Drops:\n  1 botanists_and_minerals:" + ore[2] + "_seeds at 0.5 64.0 0.5\n", console.reply("drops"));
		}
	}

	@Test
	void noSeedsWithARuleOfZeroSilkTouchOrInCreative() {
		assertEquals("Drops:\n", breakCoalOre(RULE + " 0"));
		assertEquals("Drops:\n", breakCoalOre(RULE + " 1000000", "give minecraft:diamond_pickaxe minecraft:silk_touch=1"));
		assertEquals("Drops:\n", breakCoalOre(RULE + " 1000000", "gamemode creative"));
	}

	@Test
	void fortuneDropsOneToItsLevelPlusOneSeeds() {
		boolean[] seen = new boolean[5];
		for (int i = 0; i < 200; i++) {
			// Splitting on the seed id gives one more piece than the number of occurrences, so
			// this counts seed lines.
			int seeds = breakCoalOre(RULE + " 1000000", "give minecraft:diamond_pickaxe minecraft:fortune=3").split("carbon_lily_seeds").length - 1;
			assertTrue(seeds >= 1 && seeds <= 4, "seeds: " + seeds);
			seen[seeds] = true;
		}
		// Over 200 breaks, both one and four seeds must appear.
		assertTrue(seen[1] && seen[4]);
	}

	@Test
	void theChanceIsClampedAndWrittenBack() {
		Console high = Console.run(RULE + " 2000000", "setblock 0 64 0 minecraft:coal_ore", "break 0 64 0", "drops", RULE);
		assertEquals("Drops:\n  1 botanists_and_minerals:carbon_lily_seeds at 0.5 64.0 0.5\n", high.reply("drops"));
		assertEquals("Game rule: 1000000\n", high.reply(RULE));
		// -5 is raised to 0.
		Console low = Console.run(RULE + " -5", "setblock 0 64 0 minecraft:coal_ore", "break 0 64 0", RULE);
		assertEquals("Game rule: 0\n", low.reply(RULE));
	}

	@Test
	void aBlockInNoOreTagDropsNoSeeds() {
		Console console = Console.run(RULE + " 1000000", "setblock 0 64 0 minecraft:stone", "break 0 64 0", "drops");
		assertEquals("Drops:\n", console.reply("drops"));
	}

	@Test
	void theDefaultChanceIsTwoInAHundred() {
		List<String> commands = new ArrayList<>();
		for (int i = 0; i < 2000; i++)
			commands.addAll(List.of("setblock 0 64 0 minecraft:coal_ore", "break 0 64 0"));
		commands.add("drops");
		int seeds = Console.run(commands.toArray(String[]::new)).reply("drops").split("carbon_lily_seeds").length - 1;
		// 40 expected; the bounds are over four standard deviations away.
		assertTrue(seeds > 14 && seeds < 70, "seeds: " + seeds);
	}
}
