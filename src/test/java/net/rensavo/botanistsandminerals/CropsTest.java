/*
 * Plants, grows, shades, waters and breaks crops through the console, then compares the printed
 * block states, block data and drops.
 */
package net.rensavo.botanistsandminerals;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class CropsTest {
	/**
	 * Each name gives the block id name_seeds and the item raw_ followed by the name.
	 */
	private static final String[] CROPS = {"carbon_lily", "cuprum", "irontail", "emnip", "lapbarb", "redtus", "gorn", "diamlic", "quash", "debage"};

	@Test
	void seedsPlantedOnFarmlandGrowAndAreHarvested() {
		// On wet farmland (moisture 7), seven ticks take the crop from age 0 to 7, one stage per
		// tick.
		Console console = Console.run("setblock 0 63 0 minecraft:farmland[moisture=7]", "give botanists_and_minerals:cuprum_seeds", "use 0 63 0", "show 0 64 0", "tick 7", "show 0 64 0",
				"break 0 64 0", "drops");
		assertTrue(console.reply("show 0 64 0").startsWith("0 64 0: botanists_and_minerals:cuprum_seeds[age=0]\n"), console.all());
		assertTrue(console.reply("show 0 64 0", 2).startsWith("0 64 0: botanists_and_minerals:cuprum_seeds[age=7]\n"), console.all());
		// A broken grown crop drops its seeds and its raw crop at the block centre, y 64.5.
		assertEquals("Drops:\n  1 botanists_and_minerals:cuprum_seeds at 0.5 64.5 0.5\n  1 botanists_and_minerals:raw_cuprum at 0.5 64.5 0.5\n", console.reply("drops"));
	}

	@Test
	void dryFarmlandGrowsEverySecondTickAndAYoungCropDropsOnlyItsSeeds() {
		// On dry farmland, growth alternates: one tick brings GrowthLevel to 1.0 and the next
		// turns it into an age step, so 6 ticks give age 3.
		Console console = Console.run("setblock 0 63 0 minecraft:farmland[moisture=0]", "setblock 0 64 0 botanists_and_minerals:irontail_seeds", "tick", "show 0 64 0", "tick 5", "show 0 64 0",
				"break 0 64 0", "drops");
		assertEquals("0 64 0: botanists_and_minerals:irontail_seeds[age=0]\n  data: {GrowthLevel:1.0d}\n", console.reply("show 0 64 0"));
		assertEquals("0 64 0: botanists_and_minerals:irontail_seeds[age=3]\n  data: {GrowthLevel:0.0d}\n", console.reply("show 0 64 0", 2));
		// At age 3, breaking gives only seeds.
		assertEquals("Drops:\n  1 botanists_and_minerals:irontail_seeds at 0.5 64.5 0.5\n", console.reply("drops"));
	}

	@Test
	void seedsDoNotPlantOnStone() {
		Console console = Console.run("setblock 0 63 0 minecraft:stone", "give botanists_and_minerals:gorn_seeds", "use 0 63 0", "show 0 64 0", "inventory");
		// Stone below makes the use fail, leaving air above and the seed in slot 0.
		assertEquals("Use: FAIL\n", console.reply("use 0 63 0"));
		assertEquals("0 64 0: minecraft:air\n", console.reply("show 0 64 0"));
		assertEquals("Inventory:\n  0: 1 botanists_and_minerals:gorn_seeds\n", console.reply("inventory"));
	}

	@Test
	void aCropInTheDarkIsUprootedAndGivesItsRawCropOnlyWhenGrown() {
		// Stone two blocks above each crop darkens it, and one tick uproots both the grown crop
		// (age 7) and the young one (age 4).
		Console console = Console.run("setblock 0 63 0 minecraft:farmland[moisture=7]", "setblock 0 64 0 botanists_and_minerals:lapbarb_seeds[age=7]", "setblock 2 63 0 minecraft:farmland[moisture=7]",
				"setblock 2 64 0 botanists_and_minerals:lapbarb_seeds[age=4]", "setblock 0 66 0 minecraft:stone", "setblock 2 66 0 minecraft:stone", "tick", "show 0 64 0", "drops");
		assertEquals("0 64 0: minecraft:air\n", console.reply("show 0 64 0"));
		// Uprooted drops sit at y 64.0 rather than 64.5; here the seeds come first, but when water
		// uproots a crop the raw crop comes first.
		assertEquals("Drops:\n  1 botanists_and_minerals:lapbarb_seeds at 0.5 64.0 0.5\n  1 botanists_and_minerals:raw_lapbarb at 0.5 64.0 0.5\n"
				+ "  1 botanists_and_minerals:lapbarb_seeds at 2.5 64.0 0.5\n", console.reply("drops"));
	}

	@Test
	void waterBesideOrAboveWashesACropAway() {
		Console console = Console.run("setblock 0 63 0 minecraft:farmland[moisture=7]", "setblock 0 64 0 botanists_and_minerals:redtus_seeds[age=7]", "setblock 1 64 0 minecraft:water", "drops",
				"setblock 3 63 0 minecraft:farmland[moisture=7]", "setblock 3 64 0 botanists_and_minerals:redtus_seeds[age=2]", "setblock 3 65 0 minecraft:water[level=7]", "drops",
				"setblock 5 63 0 minecraft:farmland[moisture=7]", "setblock 5 64 0 botanists_and_minerals:redtus_seeds[age=7]", "setblock 5 64 1 minecraft:water[level=7]", "show 5 64 0");
		// No tick runs before this drops, so water beside the crop uproots it as soon as the water
		// is placed.
		assertEquals("Drops:\n  1 botanists_and_minerals:raw_redtus at 0.5 64.0 0.5\n  1 botanists_and_minerals:redtus_seeds at 0.5 64.0 0.5\n", console.reply("drops"));
		assertEquals("Drops:\n  1 botanists_and_minerals:redtus_seeds at 3.5 64.0 0.5\n", console.reply("drops", 2));
		// Water beside it at level 7 or above does not count.
		assertTrue(console.reply("show 5 64 0").startsWith("5 64 0: botanists_and_minerals:redtus_seeds[age=7]"), console.all());
	}

	@Test
	void boneMealGrowsAYoungCropOnAboutThreeUsesInFour() {
		// The commands are farmland, the crop, 64 bone meal, twenty uses and a final inventory
		// read.
		String[] commands = new String[24];
		commands[0] = "setblock 0 63 0 minecraft:farmland";
		commands[1] = "setblock 0 64 0 botanists_and_minerals:diamlic_seeds";
		commands[2] = "give minecraft:bone_meal 64";
		for (int i = 3; i < 23; i++)
			commands[i] = "use 0 64 0";
		commands[23] = "inventory";
		int used = 0;
		for (int run = 0; run < 20; run++) {
			Console console = Console.run(commands);
			// The twentieth use must still pass and slot 0 must still hold something, or the count
			// below would mean nothing.
			assertTrue(console.all().contains("> inventory\nInventory:\n  0: ") && console.reply("use 0 64 0", 20).equals("Use: PASS\n"), console.all());
			// From the line '  0: 12 minecraft:bone_meal', splitting on spaces puts 12 at index 3,
			// so 52 were used.
			used += 64 - Integer.parseInt(console.reply("inventory").split("\n")[1].split(" ")[3]);
		}
		// Seven stages in 20 runs need 140 successes, at a chance of 0.75 about 187 uses.
		assertTrue(used > 160 && used < 215, "bone meal used: " + used);
	}

	@Test
	void everyCropGivesItsOwnSeedsAndRawCrop() {
		for (String crop : CROPS) {
			// The first crop is broken (drops at y 64.5) and the second is uprooted by water
			// beside it (y 64.0); one drops reply lists both.
			Console console = Console.run("setblock 0 63 0 minecraft:farmland[moisture=7]", "setblock 0 64 0 botanists_and_minerals:" + crop + "_seeds[age=7]", "break 0 64 0",
					"setblock 0 64 0 botanists_and_minerals:" + crop + "_seeds[age=7]", "setblock 0 64 1 minecraft:water", "drops");
			assertEquals("Drops:\n  1 botanists_and_minerals:" + crop + "_seeds at 0.5 64.5 0.5\n  1 botanists_and_minerals:raw_" + crop + " at 0.5 64.5 0.5\n"
					+ "  1 botanists_and_minerals:raw_" + crop + " at 0.5 64.0 0.5\n  1 botanists_and_minerals:" + crop + "_seeds at 0.5 64.0 0.5\n", console.reply("drops"));
		}
	}
}
