/*
 * Drives the grindstone, compactor and smelters by inserting from a side, ticking, and reading the
 * slots and the CraftingTime and TimeLeft data. It also covers the cost rule, full outputs, sided
 * automation, screens and reload.
 */
package net.rensavo.botanistsandminerals;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class MachinesTest {
	@Test
	void theGrindstoneGrindsRawCropsIntoDust() {
		// 130 ticks are enough to grind all three raw crops, and with the input empty both timers
		// read 0.
		Console console = Console.run("setblock 0 64 0 botanists_and_minerals:stone_grindstone", "insert 0 64 0 up botanists_and_minerals:raw_cuprum 3", "tick 130", "show 0 64 0");
		assertEquals("0 64 0: botanists_and_minerals:stone_grindstone\n  data: {CraftingTime:0.0d,TimeLeft:0.0d}\n  slot 0: 0 minecraft:air\n  slot 1: 3 botanists_and_minerals:cuprum_dust\n",
				console.reply("show 0 64 0"));
	}

	@Test
	void theCompactorPressesNineDustAndNotFewer() {
		// After 39 ticks the data reads 39 done and 1 left, so a press takes 40 ticks. The next
		// tick takes nine of the ten dust, and eight dust never start a press.
		Console console = Console.run("setblock 0 64 0 botanists_and_minerals:compactor", "insert 0 64 0 north botanists_and_minerals:irontail_dust 10", "tick 39", "show 0 64 0", "tick",
				"show 0 64 0", "setblock 2 64 0 botanists_and_minerals:compactor", "insert 2 64 0 north botanists_and_minerals:irontail_dust 8", "tick 50", "show 2 64 0");
		assertTrue(console.reply("show 0 64 0").contains("{CraftingTime:39.0d,TimeLeft:1.0d}\n  slot 0: 10 botanists_and_minerals:irontail_dust\n  slot 1: 0 minecraft:air"), console.all());
		assertTrue(console.reply("show 0 64 0", 2).contains("slot 0: 1 botanists_and_minerals:irontail_dust\n  slot 1: 1 botanists_and_minerals:compacted_irontail_dust"), console.all());
		assertTrue(console.reply("show 2 64 0").contains("{CraftingTime:0.0d,TimeLeft:0.0d}\n  slot 0: 8 botanists_and_minerals:irontail_dust\n  slot 1: 0 minecraft:air"), console.all());
	}

	@Test
	void theSmelterSmeltsCompactedDustWhileLit() {
		// CraftingTime 40 and TimeLeft 20 after 100 ticks mean 60 ticks per ingot, so 190 ticks
		// cover all three (180) and leave the smelter unlit.
		Console console = Console.run("setblock 0 64 0 botanists_and_minerals:granite_smelter", "insert 0 64 0 east botanists_and_minerals:compacted_gorn_dust 3", "tick 100", "show 0 64 0",
				"tick 90", "show 0 64 0");
		assertTrue(console.reply("show 0 64 0").startsWith("0 64 0: botanists_and_minerals:granite_smelter[lit=true]\n  data: {CraftingTime:40.0d,TimeLeft:20.0d}\n"
				+ "  slot 0: 2 botanists_and_minerals:compacted_gorn_dust\n  slot 1: 1 minecraft:gold_ingot"), console.all());
		assertTrue(console.reply("show 0 64 0", 2).startsWith("0 64 0: botanists_and_minerals:granite_smelter[lit=false]\n  data: {CraftingTime:0.0d,TimeLeft:0.0d}\n"
				+ "  slot 0: 0 minecraft:air\n  slot 1: 3 minecraft:gold_ingot"), console.all());
	}

	@Test
	void theSmeltersCostRuleIsClampedAndWrittenBack() {
		// Each clamp shows only after a tick, so every read of the rule follows one: 100 reads
		// back as 64 and 0 reads back as 1.
		Console console = Console.run("setblock 0 64 0 botanists_and_minerals:stone_smelter", "insert 0 64 0 up botanists_and_minerals:compacted_gorn_dust 2",
				"gamerule botanists_and_minerals:bam_gold_compacted_dust_cost 100", "tick", "gamerule botanists_and_minerals:bam_gold_compacted_dust_cost",
				"gamerule botanists_and_minerals:bam_gold_compacted_dust_cost 0", "tick", "gamerule botanists_and_minerals:bam_gold_compacted_dust_cost",
				"gamerule botanists_and_minerals:bam_gold_compacted_dust_cost 2", "tick 59", "show 0 64 0");
		assertEquals("Game rule: 64\n", console.reply("gamerule botanists_and_minerals:bam_gold_compacted_dust_cost", 1));
		assertEquals("Game rule: 1\n", console.reply("gamerule botanists_and_minerals:bam_gold_compacted_dust_cost", 2));
		// A cost of 2 takes both blocks for one ingot.
		assertTrue(console.reply("show 0 64 0").contains("slot 0: 0 minecraft:air\n  slot 1: 1 minecraft:gold_ingot"), console.all());
	}

	@Test
	void anOutputSlotWithoutRoomStopsTheWork() {
		// The smelter's gold ingot stays in its output, so compacted cuprum dust never starts. The
		// grindstone stops at a full stack of 64 dust with one raw gorn left.
		Console console = Console.run("setblock 0 64 0 botanists_and_minerals:diorite_smelter", "insert 0 64 0 up botanists_and_minerals:compacted_gorn_dust", "tick 61",
				"insert 0 64 0 up botanists_and_minerals:compacted_cuprum_dust", "tick 70", "show 0 64 0", "setblock 2 64 0 botanists_and_minerals:andesite_grindstone",
				"insert 2 64 0 up botanists_and_minerals:raw_gorn 64", "tick 40", "insert 2 64 0 up botanists_and_minerals:raw_gorn", "tick 2600", "show 2 64 0");
		assertTrue(console.reply("show 0 64 0").contains("{CraftingTime:0.0d,TimeLeft:0.0d}\n  slot 0: 1 botanists_and_minerals:compacted_cuprum_dust\n  slot 1: 1 minecraft:gold_ingot"),
				console.all());
		assertTrue(console.reply("show 2 64 0").contains("{CraftingTime:0.0d,TimeLeft:0.0d}\n  slot 0: 1 botanists_and_minerals:raw_gorn\n  slot 1: 64 botanists_and_minerals:gorn_dust"),
				console.all());
	}

	@Test
	void automationFeedsOnlyTheInputAndEmptiesOnlyTheOutput() {
		// The bottom face yields nothing before any output exists. The west face then takes only
		// 55 more dust, filling the input to 64 with the 9 already there.
		Console console = Console.run("setblock 0 64 0 botanists_and_minerals:compactor", "insert 0 64 0 west botanists_and_minerals:emnip_dust 9", "extract 0 64 0 down",
				"insert 0 64 0 west botanists_and_minerals:emnip_dust 64", "tick 40", "extract 0 64 0 down", "show 0 64 0", "setblock 2 64 0 botanists_and_minerals:carbon_lily_seeds",
				"insert 2 64 0 up botanists_and_minerals:emnip_dust");
		assertEquals("Extracted 0\n", console.reply("extract 0 64 0 down", 1));
		assertEquals("Inserted 55 botanists_and_minerals:emnip_dust\n", console.reply("insert 0 64 0 west botanists_and_minerals:emnip_dust 64"));
		// After 40 ticks one compaction has taken 9 dust, leaving 55 in the input and one block
		// for the bottom face to take.
		assertEquals("Extracted 1 botanists_and_minerals:compacted_emnip_dust\n", console.reply("extract 0 64 0 down", 2));
		assertTrue(console.reply("show 0 64 0").contains("slot 0: 55 botanists_and_minerals:emnip_dust\n  slot 1: 0 minecraft:air"), console.all());
		// A crop block takes no items.
		assertEquals("Inserted 0 botanists_and_minerals:emnip_dust\n", console.reply("insert 2 64 0 up botanists_and_minerals:emnip_dust"));
	}

	@Test
	void eachMachineOpensItsScreenAndKeepsItsItemsAcrossReload() {
		// The smelter runs for 15 ticks before the screens open; the reload then checks the saved
		// timers and items.
		Console console = Console.run("setblock 0 64 0 botanists_and_minerals:diorite_grindstone", "setblock 2 64 0 botanists_and_minerals:compactor",
				"setblock 4 64 0 botanists_and_minerals:andesite_smelter", "insert 4 64 0 up botanists_and_minerals:compacted_quash_dust 2", "tick 15", "use 0 64 0", "screen", "use 2 64 0",
				"screen", "use 4 64 0", "screen", "reload", "show 4 64 0");
		// A screen reply lists the title, then the labels, then both machine slots.
		assertEquals("Screen: Grindstone\n  text: Grindstone\n  text: Time left: 0 ticks\n  slot 0: 0 minecraft:air\n  slot 1: 0 minecraft:air\n", console.reply("screen", 1));
		assertTrue(console.reply("screen", 2).startsWith("Screen: Compactor\n"), console.all());
		// 45 ticks left is the 60-tick smelt minus the 15 ticks already done.
		assertEquals("Screen: Smelter\n  text: Smelter\n  text: Time left: 45 ticks\n  slot 0: 2 botanists_and_minerals:compacted_quash_dust\n  slot 1: 0 minecraft:air\n",
				console.reply("screen", 3));
		assertTrue(console.reply("show 4 64 0").contains("{CraftingTime:15.0d,TimeLeft:45.0d}\n  slot 0: 2 botanists_and_minerals:compacted_quash_dust"), console.all());
	}
}
