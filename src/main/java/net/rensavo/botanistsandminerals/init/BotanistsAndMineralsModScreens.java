/*
 * Binds each of the mod's four menu types to its screen class on the client, so that opening a
 * menu of that type builds the matching screen. It runs only on the physical client, through the
 * screen registration event.
 */
package net.rensavo.botanistsandminerals.init;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.rensavo.botanistsandminerals.client.gui.CompactorInventoryScreen;
import net.rensavo.botanistsandminerals.client.gui.GrindstoneInventoryScreen;
import net.rensavo.botanistsandminerals.client.gui.ResearchScreen;
import net.rensavo.botanistsandminerals.client.gui.SmelterInventoryScreen;
import net.rensavo.botanistsandminerals.world.inventory.CompactorInventoryMenu;
import net.rensavo.botanistsandminerals.world.inventory.GrindstoneInventoryMenu;
import net.rensavo.botanistsandminerals.world.inventory.ResearchMenu;
import net.rensavo.botanistsandminerals.world.inventory.SmelterInventoryMenu;

@EventBusSubscriber(value = Dist.CLIENT)
public class BotanistsAndMineralsModScreens {
	@SubscribeEvent
	public static void clientLoad(RegisterMenuScreensEvent event) {
		// Each menu holder is resolved with get() at this point, which relies on menu types being
		// registered before this event fires.
		event.register(BotanistsAndMineralsModMenus.GRINDSTONE_INVENTORY.get(), GrindstoneInventoryScreen::new);
		event.register(BotanistsAndMineralsModMenus.COMPACTOR_INVENTORY.get(), CompactorInventoryScreen::new);
		event.register(BotanistsAndMineralsModMenus.SMELTER_INVENTORY.get(), SmelterInventoryScreen::new);
		event.register(BotanistsAndMineralsModMenus.RESEARCH.get(), ResearchScreen::new);
	}

	/**
	 * Declares a callback that takes an int element type, a name, and an untyped state object.
	 */
	public interface ScreenAccessor {
		void updateMenuState(int elementType, String name, Object elementState);
	}
}
