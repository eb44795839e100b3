/*
 * Returns the player's research_text_display string, or an empty string when the entity is null.
 */
package net.rensavo.botanistsandminerals.procedures;

import net.minecraft.world.entity.Entity;
import net.rensavo.botanistsandminerals.network.BotanistsAndMineralsModVariables;

public class ResearchCropConditionProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return (entity.getData(BotanistsAndMineralsModVariables.PLAYER_VARIABLES)).research_text_display;
	}
}
