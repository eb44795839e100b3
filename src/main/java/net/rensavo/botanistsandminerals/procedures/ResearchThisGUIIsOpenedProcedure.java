/*
 * Picks the seed that a research menu shows in its first slot, using the player's stored research
 * timer and their progress on ten research advancements. The advancements are tested in a fixed
 * chain: carbon lily, cuprum, irontail, emnip, lapbarb, redtus, gorn, diamlic, quash, debage. The
 * first one not done decides the seed. Each branch writes a single stack into slot 0 and then
 * broadcasts the menu, so the client sees the change. Nothing is returned, and only the open menu
 * is affected.
 */
package net.rensavo.botanistsandminerals.procedures;

import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.rensavo.botanistsandminerals.init.BotanistsAndMineralsModBlocks;
import net.rensavo.botanistsandminerals.init.BotanistsAndMineralsModMenus;
import net.rensavo.botanistsandminerals.network.BotanistsAndMineralsModVariables;

public class ResearchThisGUIIsOpenedProcedure {
	/**
	 * Works on the menu the player currently has open rather than on one passed in, so it must run
	 * while the research screen is the player's containerMenu. If the open menu is not a
	 * MenuAccessor, no branch writes anything.
	 */
	public static void execute(Entity entity) {
		// A null entity leaves the menu untouched.
		if (entity == null)
			return;
		// While no research is running, show the seeds of the first research not yet completed;
		// otherwise, or once everything is researched, the slot is cleared.
		if ((entity.getData(BotanistsAndMineralsModVariables.PLAYER_VARIABLES)).research_time == 0) {
			// Advancement progress is read only through a ServerPlayer in a ServerLevel. For any
			// other entity, such as a Player on the client, this test fails and the carbon lily
			// branch runs. Called client-side with the timer at zero, it would therefore show
			// carbon lily seeds regardless of real progress.
			if (entity instanceof ServerPlayer _plr6 && _plr6.level() instanceof ServerLevel
					&& (_plr6.getAdvancements().getOrStartProgress(_plr6.level().getServer()
							.getAdvancements().get(Identifier.parse("botanists_and_minerals:carbon_lily_research"))))
							.isDone()) {
				// Each nested test is reached only when every earlier research in the chain is
				// done, so the order picks the seed, not the set of completed advancements. For
				// example, a player who finished cuprum but not carbon lily still sees carbon lily
				// seeds. A player who finished carbon lily, cuprum and irontail fails the emnip
				// test and sees emnip seeds.
				if (entity instanceof ServerPlayer _plr15 && _plr15.level() instanceof ServerLevel
						&& (_plr15.getAdvancements().getOrStartProgress(_plr15.level().getServer()
								.getAdvancements().get(Identifier.parse("botanists_and_minerals:cuprum_research"))))
								.isDone()) {
					if (entity instanceof ServerPlayer _plr24 && _plr24.level() instanceof ServerLevel
							&& (_plr24.getAdvancements().getOrStartProgress(_plr24.level().getServer()
									.getAdvancements().get(Identifier.parse("botanists_and_minerals:irontail_research"))))
									.isDone()) {
						if (entity instanceof ServerPlayer _plr33 && _plr33.level() instanceof ServerLevel
								&& (_plr33.getAdvancements().getOrStartProgress(_plr33.level().getServer()
										.getAdvancements().get(Identifier.parse("botanists_and_minerals:emnip_research"))))
										.isDone()) {
							if (entity instanceof ServerPlayer _plr42 && _plr42.level() instanceof ServerLevel
									&& (_plr42.getAdvancements().getOrStartProgress(_plr42.level().getServer()
											.getAdvancements().get(Identifier.parse("botanists_and_minerals:lapbarb_research"))))
											.isDone()) {
								if (entity instanceof ServerPlayer _plr51 && _plr51.level() instanceof ServerLevel
										&& (_plr51.getAdvancements().getOrStartProgress(_plr51.level().getServer()
												.getAdvancements().get(Identifier.parse("botanists_and_minerals:redtus_research"))))
												.isDone()) {
									if (entity instanceof ServerPlayer _plr60 && _plr60.level() instanceof ServerLevel
											&& (_plr60.getAdvancements().getOrStartProgress(_plr60.level().getServer()
													.getAdvancements().get(Identifier.parse("botanists_and_minerals:gorn_research"))))
													.isDone()) {
										if (entity instanceof ServerPlayer _plr69 && _plr69.level() instanceof ServerLevel
												&& (_plr69.getAdvancements().getOrStartProgress(_plr69.level().getServer()
														.getAdvancements().get(Identifier.parse("botanists_and_minerals:diamlic_research"))))
														.isDone()) {
											if (entity instanceof ServerPlayer _plr78 && _plr78.level() instanceof ServerLevel
													&& (_plr78.getAdvancements().getOrStartProgress(_plr78.level().getServer()
															.getAdvancements().get(Identifier.parse("botanists_and_minerals:quash_research"))))
															.isDone()) {
												// Debage is the last link, so when it is also done
												// every research in the chain is complete.
												if (entity instanceof ServerPlayer _plr87 && _plr87.level() instanceof ServerLevel
														&& (_plr87.getAdvancements().getOrStartProgress(_plr87.level().getServer()
																.getAdvancements()
																.get(Identifier.parse("botanists_and_minerals:debage_research"))))
																.isDone()) {
													// The slot is cleared with an empty stack instead of
													// a seed.
													if (entity instanceof Player _player
															&& _player.containerMenu instanceof BotanistsAndMineralsModMenus.MenuAccessor _menu) {
														ItemStack _setstack = (ItemStack.EMPTY).copy();
														_setstack.setCount(1);
														// Slot 0 is the display slot that every branch
														// writes. The open menu must expose at least one
														// slot, or get(0) throws.
														_menu.getSlots().get(0).set(_setstack);
														// Sends the changed slot to the client. Without it,
														// the screen keeps showing the previous item until
														// the menu is next synced.
														_player.containerMenu.broadcastChanges();
													}
												} else {
													if (entity instanceof Player _player
															&& _player.containerMenu instanceof BotanistsAndMineralsModMenus.MenuAccessor _menu) {
														// Reached when every research through quash is done
														// but debage is not.
														ItemStack _setstack = new ItemStack(BotanistsAndMineralsModBlocks.DEBAGE_SEEDS.get());
														_setstack.setCount(1);
														_menu.getSlots().get(0).set(_setstack);
														_player.containerMenu.broadcastChanges();
													}
												}
											} else {
												if (entity instanceof Player _player
														&& _player.containerMenu instanceof BotanistsAndMineralsModMenus.MenuAccessor _menu) {
													// Reached when every research through diamlic is
													// done but quash is not.
													ItemStack _setstack = new ItemStack(BotanistsAndMineralsModBlocks.QUASH_SEEDS.get());
													_setstack.setCount(1);
													_menu.getSlots().get(0).set(_setstack);
													_player.containerMenu.broadcastChanges();
												}
											}
										} else {
											if (entity instanceof Player _player
													&& _player.containerMenu instanceof BotanistsAndMineralsModMenus.MenuAccessor _menu) {
												ItemStack _setstack = new ItemStack(BotanistsAndMineralsModBlocks.DIAMLIC_SEEDS.get());
												_setstack.setCount(1);
												_menu.getSlots().get(0).set(_setstack);
												_player.containerMenu.broadcastChanges();
											}
										}
									} else {
										if (entity instanceof Player _player
												&& _player.containerMenu instanceof BotanistsAndMineralsModMenus.MenuAccessor _menu) {
											// Reached when every research through redtus is done
											// but gorn is not.
											ItemStack _setstack = new ItemStack(BotanistsAndMineralsModBlocks.GORN_SEEDS.get());
											_setstack.setCount(1);
											_menu.getSlots().get(0).set(_setstack);
											_player.containerMenu.broadcastChanges();
										}
									}
								} else {
									if (entity instanceof Player _player
											&& _player.containerMenu instanceof BotanistsAndMineralsModMenus.MenuAccessor _menu) {
										ItemStack _setstack = new ItemStack(BotanistsAndMineralsModBlocks.REDTUS_SEEDS.get());
										_setstack.setCount(1);
										_menu.getSlots().get(0).set(_setstack);
										_player.containerMenu.broadcastChanges();
									}
								}
							} else {
								if (entity instanceof Player _player
										&& _player.containerMenu instanceof BotanistsAndMineralsModMenus.MenuAccessor _menu) {
									ItemStack _setstack = new ItemStack(BotanistsAndMineralsModBlocks.LAPBARB_SEEDS.get());
									_setstack.setCount(1);
									_menu.getSlots().get(0).set(_setstack);
									_player.containerMenu.broadcastChanges();
								}
							}
						} else {
							if (entity instanceof Player _player
									&& _player.containerMenu instanceof BotanistsAndMineralsModMenus.MenuAccessor _menu) {
								ItemStack _setstack = new ItemStack(BotanistsAndMineralsModBlocks.EMNIP_SEEDS.get());
								_setstack.setCount(1);
								_menu.getSlots().get(0).set(_setstack);
								_player.containerMenu.broadcastChanges();
							}
						}
					} else {
						if (entity instanceof Player _player
								&& _player.containerMenu instanceof BotanistsAndMineralsModMenus.MenuAccessor _menu) {
							// Reached when carbon lily and cuprum are done but irontail is not.
							ItemStack _setstack = new ItemStack(BotanistsAndMineralsModBlocks.IRONTAIL_SEEDS.get());
							_setstack.setCount(1);
							_menu.getSlots().get(0).set(_setstack);
							_player.containerMenu.broadcastChanges();
						}
					}
				} else {
					if (entity instanceof Player _player
							&& _player.containerMenu instanceof BotanistsAndMineralsModMenus.MenuAccessor _menu) {
						ItemStack _setstack = new ItemStack(BotanistsAndMineralsModBlocks.CUPRUM_SEEDS.get());
						_setstack.setCount(1);
						_menu.getSlots().get(0).set(_setstack);
						_player.containerMenu.broadcastChanges();
					}
				}
			} else {
				if (entity instanceof Player _player
						&& _player.containerMenu instanceof BotanistsAndMineralsModMenus.MenuAccessor _menu) {
					// Reached when carbon lily, the first research, is not done. This also covers
					// any entity that is not a server-side player.
					ItemStack _setstack = new ItemStack(BotanistsAndMineralsModBlocks.CARBON_LILY_SEEDS.get());
					_setstack.setCount(1);
					_menu.getSlots().get(0).set(_setstack);
					_player.containerMenu.broadcastChanges();
				}
			}
		} else {
			// Any nonzero research_time lands here, negative values included, so the slot is
			// cleared whenever a timer is running.
			if (entity instanceof Player _player && _player.containerMenu instanceof BotanistsAndMineralsModMenus.MenuAccessor _menu) {
				ItemStack _setstack = (ItemStack.EMPTY).copy();
				_setstack.setCount(1);
				_menu.getSlots().get(0).set(_setstack);
				_player.containerMenu.broadcastChanges();
			}
		}
	}
}
