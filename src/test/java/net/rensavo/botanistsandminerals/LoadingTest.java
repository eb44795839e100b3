/*
 * Checks the load summary line, reading and setting game rules and placing mod blocks. It also
 * checks that unknown commands and ids answer with errors instead of stopping the run.
 */
package net.rensavo.botanistsandminerals;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class LoadingTest {
	@Test
	void theLauncherLoadsTheModAndRegistersAllItHolds() {
		Console console = Console.run("gamerule botanists_and_minerals:bam_coal_seed_ore_drop_chance", "gamerule botanists_and_minerals:bam_coal_seed_ore_drop_chance 5",
				"gamerule botanists_and_minerals:bam_disable_crop_research", "setblock 0 64 0 botanists_and_minerals:compacted_gorn_dust", "show 0 64 0",
				"setblock 2 64 0 botanists_and_minerals:cherry_seed_analyzer", "frobnicate", "give botanists_and_minerals:nothing");
		// The summary is the first thing printed, before any command's reply.
		assertTrue(console.all().startsWith("Loaded botanists_and_minerals: 41 blocks, 62 items, 19 block entity types, 4 menus and 21 game rules registered; "
				+ "item capabilities for 19 block entity types; screens for 4 menus\n"), console.all());
		// Out of 1000000, the value OreDropsTest clamps to, 20000 is the two-in-a-hundred default
		// chance.
		assertEquals("Game rule: 20000\n", console.reply("gamerule botanists_and_minerals:bam_coal_seed_ore_drop_chance"));
		assertEquals("Game rule: 5\n", console.reply("gamerule botanists_and_minerals:bam_coal_seed_ore_drop_chance 5"));
		assertEquals("Game rule: false\n", console.reply("gamerule botanists_and_minerals:bam_disable_crop_research"));
		assertEquals("0 64 0: botanists_and_minerals:compacted_gorn_dust\n", console.reply("show 0 64 0"));
		// Every analyzer is the jungle analyzer's block.
		assertTrue(console.reply("setblock 2 64 0 botanists_and_minerals:cherry_seed_analyzer").contains("[facing=north,waterlogged=false]"));
		// The run goes on after an error, so the next command still replies.
		assertEquals("Error: Unknown command: frobnicate\n", console.reply("frobnicate"));
		assertEquals("Error: Unknown id: botanists_and_minerals:nothing\n", console.reply("give botanists_and_minerals:nothing"));
	}
}
