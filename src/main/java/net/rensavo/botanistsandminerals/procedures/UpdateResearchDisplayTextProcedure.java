/*
 * Picks a player's research status line from their attachment variables, then reveals it one
 * character per call like a typewriter. The first half chooses research_text from research_time
 * and the has_researched_* flags. The second half advances research_text_max_index and copies that
 * many leading characters into research_text_display. All state lives in the PLAYER_VARIABLES
 * attachment, which is re-read with getData before each use, and each write is followed by
 * markSyncDirty. The index moves only when execute is called, so the calling rate sets the typing
 * speed.
 */
package net.rensavo.botanistsandminerals.procedures;

import net.minecraft.world.entity.Entity;
import net.rensavo.botanistsandminerals.network.BotanistsAndMineralsModVariables;

public class UpdateResearchDisplayTextProcedure {
	/**
	 * A null entity does nothing. Otherwise the text is chosen first, so the index and display
	 * steps below work on this call's text.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// While research runs, the label names the first crop whose flag is still false, checked
		// in the fixed order below. When every flag is true, research_text keeps its previous
		// value.
		if ((entity.getData(BotanistsAndMineralsModVariables.PLAYER_VARIABLES)).research_time > 0) {
			// Only one crop label is written per call, so the text moves on to the next crop once
			// this crop's flag turns true.
			if (!(entity.getData(BotanistsAndMineralsModVariables.PLAYER_VARIABLES)).has_researched_carbon_lily) {
				{
					BotanistsAndMineralsModVariables.PlayerVariables _vars = (entity.getData(BotanistsAndMineralsModVariables.PLAYER_VARIABLES));
					_vars.research_text = ("Research: Carbon Lily Crop");
					_vars.markSyncDirty();
				}
			} else if (!(entity.getData(BotanistsAndMineralsModVariables.PLAYER_VARIABLES)).has_researched_cuprum) {
				{
					BotanistsAndMineralsModVariables.PlayerVariables _vars = (entity.getData(BotanistsAndMineralsModVariables.PLAYER_VARIABLES));
					_vars.research_text = ("Research: Cuprum Crop");
					_vars.markSyncDirty();
				}
			} else if (!(entity.getData(BotanistsAndMineralsModVariables.PLAYER_VARIABLES)).has_researched_irontail) {
				{
					BotanistsAndMineralsModVariables.PlayerVariables _vars = (entity.getData(BotanistsAndMineralsModVariables.PLAYER_VARIABLES));
					_vars.research_text = ("Research: Irontail Crop");
					_vars.markSyncDirty();
				}
			} else if (!(entity.getData(BotanistsAndMineralsModVariables.PLAYER_VARIABLES)).has_researched_emnip) {
				{
					BotanistsAndMineralsModVariables.PlayerVariables _vars = (entity.getData(BotanistsAndMineralsModVariables.PLAYER_VARIABLES));
					_vars.research_text = ("Research: Emnip Crop");
					_vars.markSyncDirty();
				}
			} else if (!(entity.getData(BotanistsAndMineralsModVariables.PLAYER_VARIABLES)).has_researched_lapbarb) {
				{
					BotanistsAndMineralsModVariables.PlayerVariables _vars = (entity.getData(BotanistsAndMineralsModVariables.PLAYER_VARIABLES));
					_vars.research_text = ("Research: Lapbarb Crop");
					_vars.markSyncDirty();
				}
			} else if (!(entity.getData(BotanistsAndMineralsModVariables.PLAYER_VARIABLES)).has_researched_redtus) {
				{
					BotanistsAndMineralsModVariables.PlayerVariables _vars = (entity.getData(BotanistsAndMineralsModVariables.PLAYER_VARIABLES));
					_vars.research_text = ("Research: Redtus Crop");
					_vars.markSyncDirty();
				}
			} else if (!(entity.getData(BotanistsAndMineralsModVariables.PLAYER_VARIABLES)).has_researched_gorn) {
				{
					BotanistsAndMineralsModVariables.PlayerVariables _vars = (entity.getData(BotanistsAndMineralsModVariables.PLAYER_VARIABLES));
					_vars.research_text = ("Research: Gorn Crop");
					_vars.markSyncDirty();
				}
			} else if (!(entity.getData(BotanistsAndMineralsModVariables.PLAYER_VARIABLES)).has_researched_diamlic) {
				{
					BotanistsAndMineralsModVariables.PlayerVariables _vars = (entity.getData(BotanistsAndMineralsModVariables.PLAYER_VARIABLES));
					_vars.research_text = ("Research: Diamlic Crop");
					_vars.markSyncDirty();
				}
			} else if (!(entity.getData(BotanistsAndMineralsModVariables.PLAYER_VARIABLES)).has_researched_quash) {
				{
					BotanistsAndMineralsModVariables.PlayerVariables _vars = (entity.getData(BotanistsAndMineralsModVariables.PLAYER_VARIABLES));
					_vars.research_text = ("Research: Quash Crop");
					_vars.markSyncDirty();
				}
			} else if (!(entity.getData(BotanistsAndMineralsModVariables.PLAYER_VARIABLES)).has_researched_debage) {
				{
					BotanistsAndMineralsModVariables.PlayerVariables _vars = (entity.getData(BotanistsAndMineralsModVariables.PLAYER_VARIABLES));
					_vars.research_text = ("Research: Debage Crop");
					_vars.markSyncDirty();
				}
			}
		} else if ((entity.getData(BotanistsAndMineralsModVariables.PLAYER_VARIABLES)).research_time == 0) {
			// Reached only when research_time is exactly 0; a negative value matches neither
			// branch and leaves research_text as it was. Completion is judged only by
			// has_researched_debage, the last crop in the order above, so the earlier flags are
			// not checked here.
			if ((entity.getData(BotanistsAndMineralsModVariables.PLAYER_VARIABLES)).has_researched_debage) {
				{
					BotanistsAndMineralsModVariables.PlayerVariables _vars = (entity.getData(BotanistsAndMineralsModVariables.PLAYER_VARIABLES));
					_vars.research_text = ("Research complete!");
					_vars.markSyncDirty();
				}
			} else {
				{
					BotanistsAndMineralsModVariables.PlayerVariables _vars = (entity.getData(BotanistsAndMineralsModVariables.PLAYER_VARIABLES));
					_vars.research_text = ("Research ready!");
					_vars.markSyncDirty();
				}
			}
		}
		// The index moves only while research_text_timer is 19 or less; above that it is held,
		// which freezes the display.
		if ((entity.getData(BotanistsAndMineralsModVariables.PLAYER_VARIABLES)).research_text_timer <= 19) {
			// Grows the index by one per call until it reaches the text length; after that the
			// else branch sets it to 0 so the reveal starts over. For "Research ready!" (15
			// characters), an index of 14 becomes 15 and shows the whole text. The next call finds
			// 15 not below 15, resets the index to 0 and blanks the display.
			if ((entity.getData(BotanistsAndMineralsModVariables.PLAYER_VARIABLES)).research_text_max_index < (entity.getData(BotanistsAndMineralsModVariables.PLAYER_VARIABLES)).research_text.length()) {
				{
					BotanistsAndMineralsModVariables.PlayerVariables _vars = (entity.getData(BotanistsAndMineralsModVariables.PLAYER_VARIABLES));
					_vars.research_text_max_index = (entity.getData(BotanistsAndMineralsModVariables.PLAYER_VARIABLES)).research_text_max_index + 1;
					_vars.markSyncDirty();
				}
			} else {
				{
					BotanistsAndMineralsModVariables.PlayerVariables _vars = (entity.getData(BotanistsAndMineralsModVariables.PLAYER_VARIABLES));
					// Also catches an index that was left above the length after the text changed
					// to a shorter one.
					_vars.research_text_max_index = 0;
					_vars.markSyncDirty();
				}
			}
		}
		// substring(0, index) shows the first index characters, at most the whole text, as the
		// index is held while research_text_timer is above 19 even if the text gets shorter. An
		// index of 0 gives an empty display, which the else branch sets directly.
		if ((entity.getData(BotanistsAndMineralsModVariables.PLAYER_VARIABLES)).research_text_max_index >= 1) {
			{
				BotanistsAndMineralsModVariables.PlayerVariables _vars = (entity.getData(BotanistsAndMineralsModVariables.PLAYER_VARIABLES));
				_vars.research_text_display = (entity.getData(BotanistsAndMineralsModVariables.PLAYER_VARIABLES)).research_text.substring(0, (int) Math.min((entity.getData(BotanistsAndMineralsModVariables.PLAYER_VARIABLES)).research_text_max_index, (entity.getData(BotanistsAndMineralsModVariables.PLAYER_VARIABLES)).research_text.length()));
				_vars.markSyncDirty();
			}
		} else {
			{
				BotanistsAndMineralsModVariables.PlayerVariables _vars = (entity.getData(BotanistsAndMineralsModVariables.PLAYER_VARIABLES));
				_vars.research_text_display = "";
				_vars.markSyncDirty();
			}
		}
	}
}
