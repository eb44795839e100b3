/*
 * Handles the research button. It acts when the open menu is a
 * BotanistsAndMineralsModMenus.MenuAccessor, slots 0 and 1 hold the same item, slot 0 is not empty
 * and the player's research_time is 0. It then picks a research_time from a fixed chain of
 * research advancements and takes one item from each slot. The chain is walked in the order
 * carbon_lily, cuprum, irontail, emnip, lapbarb, redtus, gorn, diamlic, quash, debage, and the
 * first advancement not yet done sets the time. The value lives in the player's PLAYER_VARIABLES
 * attachment, and markSyncDirty follows each write. Any nonzero research_time stops further starts
 * through this method.
 */
package net.rensavo.botanistsandminerals.procedures;

import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.rensavo.botanistsandminerals.init.BotanistsAndMineralsModMenus;
import net.rensavo.botanistsandminerals.network.BotanistsAndMineralsModVariables;

/**
 * Starts a research when the player presses the research button while this mod's menu is open and
 * menu slots 0 and 1 hold the same kind of item and slot 0 is not empty.
 */
public class ResearchButtonPressedProcedure {
	/**
	 * Research starts only when both slots hold the same Item, slot 0 is not empty and no research
	 * is running (research_time is 0). Counts and item data are not compared.
	 */
	public static void execute(Entity entity) {
		// A null entity does nothing; every later step reads the entity's data attachment.
		if (entity == null)
			return;
		// Each slot lookup falls back to ItemStack.EMPTY when the entity is not a Player or its
		// open menu is not a MenuAccessor. Both sides then give the empty item and the equality
		// holds, so the last test, slot 0 not empty, is what stops the start. Example: slot 0 with
		// 3 wheat seeds and slot 1 with 1 wheat seed passes, while two empty slots fail on that
		// last test.
		if ((entity instanceof Player _plrSlotItem
				&& _plrSlotItem.containerMenu instanceof BotanistsAndMineralsModMenus.MenuAccessor _menu0
				? _menu0.getSlots().get(0).getItem()
				: ItemStack.EMPTY).getItem() == (entity instanceof Player _plrSlotItem1
						&& _plrSlotItem1.containerMenu instanceof BotanistsAndMineralsModMenus.MenuAccessor _menu1
						? _menu1.getSlots().get(1).getItem()
						: ItemStack.EMPTY).getItem()
				&& (entity.getData(BotanistsAndMineralsModVariables.PLAYER_VARIABLES)).research_time == 0
				&& !(entity instanceof Player _plrSlotItem2 && _plrSlotItem2.containerMenu instanceof BotanistsAndMineralsModMenus.MenuAccessor _menu2
						? _menu2.getSlots().get(0).getItem()
						: ItemStack.EMPTY).isEmpty()) {
			// The research time is chosen by the first research advancement in this chain that is not yet done
			if (entity instanceof ServerPlayer _player1 && _player1.level() instanceof ServerLevel _level
					&& _player1.getAdvancements().getOrStartProgress(_level.getServer().getAdvancements()
							.get(Identifier.parse("botanists_and_minerals:carbon_lily_research"))).isDone()) {
				// Each nested test runs only when every advancement above it is done, and its else
				// branch holds the time for the advancement it checks. The times therefore do not
				// rise in chain order: gorn gives 6000, the lowest.
				if (entity instanceof ServerPlayer _player3 && _player3.level() instanceof ServerLevel _level2
						&& _player3.getAdvancements().getOrStartProgress(_level2.getServer().getAdvancements()
								.get(Identifier.parse("botanists_and_minerals:cuprum_research"))).isDone()) {
					if (entity instanceof ServerPlayer _player5 && _player5.level() instanceof ServerLevel _level3
							&& _player5.getAdvancements().getOrStartProgress(_level3.getServer().getAdvancements()
									.get(Identifier.parse("botanists_and_minerals:irontail_research"))).isDone()) {
						if (entity instanceof ServerPlayer _player7 && _player7.level() instanceof ServerLevel _level4
								&& _player7.getAdvancements().getOrStartProgress(_level4.getServer().getAdvancements()
										.get(Identifier.parse("botanists_and_minerals:emnip_research"))).isDone()) {
							if (entity instanceof ServerPlayer _player9
									&& _player9.level() instanceof ServerLevel _level5
									&& _player9.getAdvancements().getOrStartProgress(_level5.getServer()
											.getAdvancements().get(Identifier.parse("botanists_and_minerals:lapbarb_research")))
											.isDone()) {
								if (entity instanceof ServerPlayer _player11
										&& _player11.level() instanceof ServerLevel _level6
										&& _player11.getAdvancements().getOrStartProgress(_level6.getServer()
												.getAdvancements().get(Identifier.parse("botanists_and_minerals:redtus_research")))
												.isDone()) {
									if (entity instanceof ServerPlayer _player13
											&& _player13.level() instanceof ServerLevel _level7
											&& _player13.getAdvancements().getOrStartProgress(_level7.getServer()
													.getAdvancements().get(Identifier.parse("botanists_and_minerals:gorn_research")))
													.isDone()) {
										if (entity instanceof ServerPlayer _player15
												&& _player15.level() instanceof ServerLevel _level8
												&& _player15.getAdvancements().getOrStartProgress(_level8.getServer()
														.getAdvancements().get(Identifier.parse("botanists_and_minerals:diamlic_research")))
														.isDone()) {
											if (entity instanceof ServerPlayer _player17 && _player17.level() instanceof ServerLevel _level9
													&& _player17.getAdvancements().getOrStartProgress(_level9.getServer().getAdvancements()
															.get(Identifier.parse("botanists_and_minerals:quash_research"))).isDone()) {
												// When debage is done as well, no branch sets a
												// time, so research_time stays 0 and the slots
												// below keep their items.
												if (!(entity instanceof ServerPlayer _player19 && _player19.level() instanceof ServerLevel _level10
														&& _player19.getAdvancements().getOrStartProgress(_level10.getServer().getAdvancements()
																.get(Identifier.parse("botanists_and_minerals:debage_research"))).isDone())) {
													{
														// The attachment object is fetched and its field
														// assigned directly; every branch follows the write
														// with markSyncDirty.
														final BotanistsAndMineralsModVariables.PlayerVariables _vars = entity
																.getData(BotanistsAndMineralsModVariables.PLAYER_VARIABLES);
														// 108000 applies when carbon_lily through quash are
														// all done and only debage remains.
														_vars.research_time = 108000;
														_vars.markSyncDirty();
													}
												}
											} else {
												{
													final BotanistsAndMineralsModVariables.PlayerVariables _vars = entity
															.getData(BotanistsAndMineralsModVariables.PLAYER_VARIABLES);
													// 60000 applies when diamlic is done and quash is
													// not.
													_vars.research_time = 60000;
													_vars.markSyncDirty();
												}
											}
										} else {
											{
												final BotanistsAndMineralsModVariables.PlayerVariables _vars = entity
														.getData(BotanistsAndMineralsModVariables.PLAYER_VARIABLES);
												// 48000 applies when gorn is done and diamlic is
												// not.
												_vars.research_time = 48000;
												_vars.markSyncDirty();
											}
										}
									} else {
										{
											final BotanistsAndMineralsModVariables.PlayerVariables _vars = entity
													.getData(BotanistsAndMineralsModVariables.PLAYER_VARIABLES);
											// 6000 applies when redtus is done and gorn is not;
											// this is the shortest time in the chain.
											_vars.research_time = 6000;
											_vars.markSyncDirty();
										}
									}
								} else {
									{
										final BotanistsAndMineralsModVariables.PlayerVariables _vars = entity
												.getData(BotanistsAndMineralsModVariables.PLAYER_VARIABLES);
										// 96000 applies when lapbarb is done and redtus is not.
										_vars.research_time = 96000;
										_vars.markSyncDirty();
									}
								}
							} else {
								{
									final BotanistsAndMineralsModVariables.PlayerVariables _vars = entity
											.getData(BotanistsAndMineralsModVariables.PLAYER_VARIABLES);
									// 84000 applies when emnip is done and lapbarb is not.
									_vars.research_time = 84000;
									_vars.markSyncDirty();
								}
							}
						} else {
							{
								final BotanistsAndMineralsModVariables.PlayerVariables _vars = entity
										.getData(BotanistsAndMineralsModVariables.PLAYER_VARIABLES);
								// 72000 applies when irontail is done and emnip is not.
								_vars.research_time = 72000;
								_vars.markSyncDirty();
							}
						}
					} else {
						{
							final BotanistsAndMineralsModVariables.PlayerVariables _vars = entity
									.getData(BotanistsAndMineralsModVariables.PLAYER_VARIABLES);
							// 24000 applies when cuprum is done and irontail is not.
							_vars.research_time = 24000;
							_vars.markSyncDirty();
						}
					}
				} else {
					{
						final BotanistsAndMineralsModVariables.PlayerVariables _vars = entity
								.getData(BotanistsAndMineralsModVariables.PLAYER_VARIABLES);
						// 36000 applies when carbon_lily is done and cuprum is not.
						_vars.research_time = 36000;
						_vars.markSyncDirty();
					}
				}
			} else {
				{
					// This branch is also reached when the entity is not a ServerPlayer in a
					// ServerLevel, because the first advancement test then fails, so such an
					// entity gets 12000.
					final BotanistsAndMineralsModVariables.PlayerVariables _vars = entity
							.getData(BotanistsAndMineralsModVariables.PLAYER_VARIABLES);
					_vars.research_time = 12000;
					_vars.markSyncDirty();
				}
			}
			// This runs only once a branch has set a time. Items are removed only from a player whose
			// open menu is this mod's menu.
			if (entity instanceof Player _player && _player.containerMenu instanceof BotanistsAndMineralsModMenus.MenuAccessor _menu
					&& (entity.getData(BotanistsAndMineralsModVariables.PLAYER_VARIABLES)).research_time > 0) {
				// One item is taken from each slot whatever the stack size. Example: slot 0 with 3
				// items and slot 1 with 1 item end as 2 items and an empty slot.
				_menu.getSlots().get(0).remove(1);
				_menu.getSlots().get(1).remove(1);
				// Sends the changed slot contents to the menu's listeners so the client sees the
				// consumed items.
				_player.containerMenu.broadcastChanges();
			}
		}
	}
}
