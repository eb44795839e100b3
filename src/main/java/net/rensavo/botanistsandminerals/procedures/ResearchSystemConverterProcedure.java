/*
 * Moves research progress from the player's has_researched_* flags into advancements when an
 * entity joins a level. onEntityJoin and the public execute both reach the private execute, which
 * first checks botanist_research. If that advancement is not done, it awards it, then awards the
 * matching research advancement for each flag set to true by granting all of its remaining
 * criteria. Once botanist_research is done, later calls skip the whole block. The advancements
 * granted here are what ResearchButtonPressedProcedure reads to pick a time: a player with only
 * the carbon_lily and cuprum flags ends with those two done and is next given 24000.
 */
package net.rensavo.botanistsandminerals.procedures;

import javax.annotation.Nullable;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;
import net.rensavo.botanistsandminerals.network.BotanistsAndMineralsModVariables;

@EventBusSubscriber
public class ResearchSystemConverterProcedure {
	/**
	 * EntityJoinLevelEvent fires for every entity that joins a level, not only players, so the
	 * filtering happens inside execute.
	 */
	@SubscribeEvent
	public static void onEntityJoin(EntityJoinLevelEvent event) {
		execute(event, event.getEntity());
	}

	/**
	 * Entry point for callers that have no event; it passes null as the event.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	/**
	 * For an entity that is not a ServerPlayer in a ServerLevel, the outer test passes, but every
	 * award block is skipped by its own ServerPlayer check, so only the flag reads happen.
	 */
	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// Runs only while the botanist research advancement is missing, so the conversion happens once
		if (!(entity instanceof ServerPlayer _plr0 && _plr0.level() instanceof ServerLevel _level0
				&& _plr0.getAdvancements().getOrStartProgress(_level0.getServer().getAdvancements()
						.get(Identifier.parse("botanists_and_minerals:botanist_research"))).isDone())) {
			// botanist_research is awarded before any flag is read. The gate above has already
			// been evaluated, so the rest of this call still runs, and the next join finds it
			// done.
			if (entity instanceof ServerPlayer player && player.level() instanceof ServerLevel serverLevel) {
				AdvancementHolder advancement = serverLevel.getServer().getAdvancements()
						.get(Identifier.parse("botanists_and_minerals:botanist_research"));
				// An advancement id that is not loaded yields a null holder, and the award is
				// skipped.
				if (advancement != null) {
					AdvancementProgress progress = player.getAdvancements().getOrStartProgress(advancement);
					if (!progress.isDone()) {
						// Awarding every remaining criterion completes the advancement, whatever
						// criteria it defines.
						for (String criteria : progress.getRemainingCriteria()) {
							player.getAdvancements().award(advancement, criteria);
						}
					}
				}
			}
			// Each flag block follows this pattern: the flag is true, the advancement is not yet
			// done, the holder is found, and then all remaining criteria are awarded. A false flag
			// never takes away an advancement the player already has.
			if ((entity.getData(BotanistsAndMineralsModVariables.PLAYER_VARIABLES)).has_researched_carbon_lily) {
				// An advancement the player has already earned is left untouched; the inner isDone
				// test repeats this check on the fetched holder.
				if (!(entity instanceof ServerPlayer _plr02 && _plr02.level() instanceof ServerLevel _level02
						&& _plr02.getAdvancements().getOrStartProgress(_level02.getServer().getAdvancements()
								.get(Identifier.parse("botanists_and_minerals:carbon_lily_research"))).isDone())) {
					if (entity instanceof ServerPlayer player2 && player2.level() instanceof ServerLevel level) {
						AdvancementHolder advancement = level.getServer().getAdvancements()
								.get(Identifier.parse("botanists_and_minerals:carbon_lily_research"));
						if (advancement != null) {
							AdvancementProgress progress = player2.getAdvancements().getOrStartProgress(advancement);
							if (!progress.isDone()) {
								for (String criteria : progress.getRemainingCriteria()) {
									player2.getAdvancements().award(advancement, criteria);
								}
							}
						}
					}
				}
			}
			// cuprum is the second link of the button's chain. With carbon_lily done, converting
			// it moves the next time from 36000 to 24000 when irontail is not done.
			if ((entity.getData(BotanistsAndMineralsModVariables.PLAYER_VARIABLES)).has_researched_cuprum) {
				if (!(entity instanceof ServerPlayer _plr03 && _plr03.level() instanceof ServerLevel _level03
						&& _plr03.getAdvancements().getOrStartProgress(_level03.getServer().getAdvancements()
								.get(Identifier.parse("botanists_and_minerals:cuprum_research"))).isDone())) {
					if (entity instanceof ServerPlayer player3 && player3.level() instanceof ServerLevel level2) {
						AdvancementHolder advancement = level2.getServer().getAdvancements()
								.get(Identifier.parse("botanists_and_minerals:cuprum_research"));
						if (advancement != null) {
							AdvancementProgress progress = player3.getAdvancements().getOrStartProgress(advancement);
							if (!progress.isDone()) {
								for (String criteria : progress.getRemainingCriteria()) {
									player3.getAdvancements().award(advancement, criteria);
								}
							}
						}
					}
				}
			}
			// Flags are handled independently, so irontail can be granted while the carbon_lily
			// flag is false. The button still walks its chain from the start, so such a player
			// gets 12000 from the missing carbon_lily advancement.
			if ((entity.getData(BotanistsAndMineralsModVariables.PLAYER_VARIABLES)).has_researched_irontail) {
				if (!(entity instanceof ServerPlayer _plr04 && _plr04.level() instanceof ServerLevel _level04
						&& _plr04.getAdvancements().getOrStartProgress(_level04.getServer().getAdvancements()
								.get(Identifier.parse("botanists_and_minerals:irontail_research"))).isDone())) {
					if (entity instanceof ServerPlayer player4 && player4.level() instanceof ServerLevel level3) {
						AdvancementHolder advancement = level3.getServer().getAdvancements()
								.get(Identifier.parse("botanists_and_minerals:irontail_research"));
						if (advancement != null) {
							AdvancementProgress progress = player4.getAdvancements().getOrStartProgress(advancement);
							if (!progress.isDone()) {
								for (String criteria : progress.getRemainingCriteria()) {
									player4.getAdvancements().award(advancement, criteria);
								}
							}
						}
					}
				}
			}
			// emnip is granted from has_researched_emnip under the same checks. With everything
			// before it done, its absence is what gives 72000 at the button.
			if ((entity.getData(BotanistsAndMineralsModVariables.PLAYER_VARIABLES)).has_researched_emnip) {
				if (!(entity instanceof ServerPlayer _plr05 && _plr05.level() instanceof ServerLevel _level05
						&& _plr05.getAdvancements().getOrStartProgress(_level05.getServer().getAdvancements()
								.get(Identifier.parse("botanists_and_minerals:emnip_research"))).isDone())) {
					if (entity instanceof ServerPlayer player5 && player5.level() instanceof ServerLevel level4) {
						AdvancementHolder advancement = level4.getServer().getAdvancements()
								.get(Identifier.parse("botanists_and_minerals:emnip_research"));
						if (advancement != null) {
							AdvancementProgress progress = player5.getAdvancements().getOrStartProgress(advancement);
							if (!progress.isDone()) {
								for (String criteria : progress.getRemainingCriteria()) {
									player5.getAdvancements().award(advancement, criteria);
								}
							}
						}
					}
				}
			}
			// lapbarb follows the same checks. The blocks run in the button's chain order, but
			// none of them depends on an earlier block having granted anything.
			if ((entity.getData(BotanistsAndMineralsModVariables.PLAYER_VARIABLES)).has_researched_lapbarb) {
				if (!(entity instanceof ServerPlayer _plr06 && _plr06.level() instanceof ServerLevel _level06
						&& _plr06.getAdvancements().getOrStartProgress(_level06.getServer().getAdvancements()
								.get(Identifier.parse("botanists_and_minerals:lapbarb_research"))).isDone())) {
					if (entity instanceof ServerPlayer player6 && player6.level() instanceof ServerLevel level5) {
						AdvancementHolder advancement = level5.getServer().getAdvancements()
								.get(Identifier.parse("botanists_and_minerals:lapbarb_research"));
						if (advancement != null) {
							AdvancementProgress progress = player6.getAdvancements().getOrStartProgress(advancement);
							if (!progress.isDone()) {
								for (String criteria : progress.getRemainingCriteria()) {
									player6.getAdvancements().award(advancement, criteria);
								}
							}
						}
					}
				}
			}
			// redtus is granted from its flag. The holder is looked up again in each block from
			// the server's advancement list rather than shared between blocks.
			if ((entity.getData(BotanistsAndMineralsModVariables.PLAYER_VARIABLES)).has_researched_redtus) {
				if (!(entity instanceof ServerPlayer _plr07 && _plr07.level() instanceof ServerLevel _level07
						&& _plr07.getAdvancements().getOrStartProgress(_level07.getServer().getAdvancements()
								.get(Identifier.parse("botanists_and_minerals:redtus_research"))).isDone())) {
					if (entity instanceof ServerPlayer player7 && player7.level() instanceof ServerLevel level6) {
						AdvancementHolder advancement = level6.getServer().getAdvancements()
								.get(Identifier.parse("botanists_and_minerals:redtus_research"));
						if (advancement != null) {
							AdvancementProgress progress = player7.getAdvancements().getOrStartProgress(advancement);
							if (!progress.isDone()) {
								for (String criteria : progress.getRemainingCriteria()) {
									player7.getAdvancements().award(advancement, criteria);
								}
							}
						}
					}
				}
			}
			// gorn is granted from its flag. Leaving it undone after redtus gives the shortest
			// button time, 6000.
			if ((entity.getData(BotanistsAndMineralsModVariables.PLAYER_VARIABLES)).has_researched_gorn) {
				if (!(entity instanceof ServerPlayer _plr08 && _plr08.level() instanceof ServerLevel _level08
						&& _plr08.getAdvancements().getOrStartProgress(_level08.getServer().getAdvancements()
								.get(Identifier.parse("botanists_and_minerals:gorn_research"))).isDone())) {
					if (entity instanceof ServerPlayer player8 && player8.level() instanceof ServerLevel level7) {
						AdvancementHolder advancement = level7.getServer().getAdvancements()
								.get(Identifier.parse("botanists_and_minerals:gorn_research"));
						if (advancement != null) {
							AdvancementProgress progress = player8.getAdvancements().getOrStartProgress(advancement);
							if (!progress.isDone()) {
								for (String criteria : progress.getRemainingCriteria()) {
									player8.getAdvancements().award(advancement, criteria);
								}
							}
						}
					}
				}
			}
			// diamlic is granted from its flag under the same done and null-holder checks.
			if ((entity.getData(BotanistsAndMineralsModVariables.PLAYER_VARIABLES)).has_researched_diamlic) {
				if (!(entity instanceof ServerPlayer _plr09 && _plr09.level() instanceof ServerLevel _level09
						&& _plr09.getAdvancements().getOrStartProgress(_level09.getServer().getAdvancements()
								.get(Identifier.parse("botanists_and_minerals:diamlic_research"))).isDone())) {
					if (entity instanceof ServerPlayer player9 && player9.level() instanceof ServerLevel level8) {
						AdvancementHolder advancement = level8.getServer().getAdvancements()
								.get(Identifier.parse("botanists_and_minerals:diamlic_research"));
						if (advancement != null) {
							AdvancementProgress progress = player9.getAdvancements().getOrStartProgress(advancement);
							if (!progress.isDone()) {
								for (String criteria : progress.getRemainingCriteria()) {
									player9.getAdvancements().award(advancement, criteria);
								}
							}
						}
					}
				}
			}
			// quash is granted from its flag. With everything before it done, its absence gives
			// 60000 at the button.
			if ((entity.getData(BotanistsAndMineralsModVariables.PLAYER_VARIABLES)).has_researched_quash) {
				if (!(entity instanceof ServerPlayer _plr010 && _plr010.level() instanceof ServerLevel _level010
						&& _plr010.getAdvancements().getOrStartProgress(_level010.getServer().getAdvancements()
								.get(Identifier.parse("botanists_and_minerals:quash_research"))).isDone())) {
					if (entity instanceof ServerPlayer player10 && player10.level() instanceof ServerLevel level9) {
						AdvancementHolder advancement = level9.getServer().getAdvancements()
								.get(Identifier.parse("botanists_and_minerals:quash_research"));
						if (advancement != null) {
							AdvancementProgress progress = player10.getAdvancements().getOrStartProgress(advancement);
							if (!progress.isDone()) {
								for (String criteria : progress.getRemainingCriteria()) {
									player10.getAdvancements().award(advancement, criteria);
								}
							}
						}
					}
				}
			}
			// debage is last in both this list and the button's chain. Once it and the other nine
			// are done, the button sets no time at all.
			if ((entity.getData(BotanistsAndMineralsModVariables.PLAYER_VARIABLES)).has_researched_debage) {
				if (!(entity instanceof ServerPlayer _plr011 && _plr011.level() instanceof ServerLevel _level011
						&& _plr011.getAdvancements().getOrStartProgress(_level011.getServer().getAdvancements()
								.get(Identifier.parse("botanists_and_minerals:debage_research"))).isDone())) {
					if (entity instanceof ServerPlayer player11 && player11.level() instanceof ServerLevel level10) {
						AdvancementHolder advancement = level10.getServer().getAdvancements()
								.get(Identifier.parse("botanists_and_minerals:debage_research"));
						if (advancement != null) {
							AdvancementProgress progress = player11.getAdvancements().getOrStartProgress(advancement);
							if (!progress.isDone()) {
								for (String criteria : progress.getRemainingCriteria()) {
									player11.getAdvancements().award(advancement, criteria);
								}
							}
						}
					}
				}
			}
		}
	}
}
