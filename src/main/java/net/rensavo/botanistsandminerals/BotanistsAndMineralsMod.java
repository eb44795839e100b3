/*
 * Mod entry point that the loader builds for the mod id botanists_and_minerals, handing it the mod
 * event bus. Its constructor attaches six registries (blocks, block entities, items, menus, game
 * rules and the variables' attachment types) to that bus and does nothing else, so a new register
 * must be added here or its entries never exist.
 */
package net.rensavo.botanistsandminerals;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.rensavo.botanistsandminerals.init.BotanistsAndMineralsModBlockEntities;
import net.rensavo.botanistsandminerals.init.BotanistsAndMineralsModBlocks;
import net.rensavo.botanistsandminerals.init.BotanistsAndMineralsModGameRules;
import net.rensavo.botanistsandminerals.init.BotanistsAndMineralsModItems;
import net.rensavo.botanistsandminerals.init.BotanistsAndMineralsModMenus;
import net.rensavo.botanistsandminerals.network.BotanistsAndMineralsModVariables;

@Mod("botanists_and_minerals")
public class BotanistsAndMineralsMod {
	/**
	 * Attaches every register of the mod to the mod bus; nothing in them is created before that.
	 */
	public BotanistsAndMineralsMod(IEventBus modEventBus) {
		BotanistsAndMineralsModBlocks.REGISTRY.register(modEventBus);
		BotanistsAndMineralsModBlockEntities.REGISTRY.register(modEventBus);
		BotanistsAndMineralsModItems.REGISTRY.register(modEventBus);
		BotanistsAndMineralsModMenus.REGISTRY.register(modEventBus);
		BotanistsAndMineralsModGameRules.REGISTRY.register(modEventBus);
		BotanistsAndMineralsModVariables.ATTACHMENT_TYPES.register(modEventBus);
	}
}
