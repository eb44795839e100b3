/*
 * On each player tick, after the player's own update, a server player's research_time drops by
 * one. On the tick it reaches zero, at most one research advancement and its flag are completed.
 * After that, UpdateResearchDisplayTextProcedure is called for any non-null entity. The public
 * execute(Entity) runs the same steps without an event.
 */
package net.rensavo.botanistsandminerals.procedures;

import javax.annotation.Nullable;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.rensavo.botanistsandminerals.network.BotanistsAndMineralsModVariables;

/**
 * Counts a running research down on each tick of its player, completes it, and updates the
 * research text.
 */
@EventBusSubscriber
public class ResearchOnPlayerTickUpdateProcedure {
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		execute(event, event.getEntity());
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	/**
	 * When research_time reaches 0 the research is done: the first research advancement of the
	 * chain not yet done, in the order of ResearchThisGUIIsOpenedProcedure, is awarded and its
	 * has_researched flag set.
	 */
	private static void execute(@Nullable Event event, Entity entity) {
		// A null entity returns before the display text is touched.
		if (entity == null)
			return;
		BotanistsAndMineralsModVariables.PlayerVariables _vars = entity.getData(BotanistsAndMineralsModVariables.PLAYER_VARIABLES);
		// Only a ServerPlayer with time left counts down, so a research_time of 0 or less changes
		// nothing here.
		if (entity instanceof ServerPlayer _player && _vars.research_time > 0) {
			_vars.research_time = _vars.research_time - 1;
			_vars.markSyncDirty();
			// This is checked after the decrement so completion happens once: from 1 it falls to 0
			// here, and the next tick fails the test above.
			if (_vars.research_time == 0) {
				for (String crop : new String[]{"carbon_lily", "cuprum", "irontail", "emnip", "lapbarb", "redtus", "gorn", "diamlic", "quash", "debage"}) {
					AdvancementHolder advancement = _player.level().getServer().getAdvancements().get(Identifier.parse("botanists_and_minerals:" + crop + "_research"));
					AdvancementProgress progress = _player.getAdvancements().getOrStartProgress(advancement);
					if (!progress.isDone()) {
						for (String criteria : progress.getRemainingCriteria())
							_player.getAdvancements().award(advancement, criteria);
						switch (crop) {
							case "carbon_lily" -> _vars.has_researched_carbon_lily = true;
							case "cuprum" -> _vars.has_researched_cuprum = true;
							case "irontail" -> _vars.has_researched_irontail = true;
							case "emnip" -> _vars.has_researched_emnip = true;
							case "lapbarb" -> _vars.has_researched_lapbarb = true;
							case "redtus" -> _vars.has_researched_redtus = true;
							case "gorn" -> _vars.has_researched_gorn = true;
							case "diamlic" -> _vars.has_researched_diamlic = true;
							case "quash" -> _vars.has_researched_quash = true;
							case "debage" -> _vars.has_researched_debage = true;
						}
						// The loop stops at the first unfinished research, so each countdown
						// finishes a single one; with all ten done, the loop awards nothing.
						break;
					}
				}
			}
		}
		UpdateResearchDisplayTextProcedure.execute(entity);
	}
}
