/*
 * Turns the player's remaining research time from ticks into a "Minutes left: m:ss" label, padding
 * seconds under 10 with a zero. For example, 2500 ticks is 125 seconds, giving 2 minutes and 5
 * seconds, shown as 2:05.
 */
package net.rensavo.botanistsandminerals.procedures;

import net.minecraft.world.entity.Entity;
import net.rensavo.botanistsandminerals.network.BotanistsAndMineralsModVariables;

public class ResearchTimeConditionProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		double min = 0;
		double sec = 0;
		double time = 0;
		// research_time is in ticks; 20 ticks per second
		time = Math.ceil((entity.getData(BotanistsAndMineralsModVariables.PLAYER_VARIABLES)).research_time / 20);
		min = Math.floor(time / 60);
		sec = time - (min * 60);
		return "Minutes left: " + (Math.round(min)) + ":" + ("" + (Math.round(sec) >= 10 ? Math.round(sec) : "0" + Math.round(sec)));
	}
}
