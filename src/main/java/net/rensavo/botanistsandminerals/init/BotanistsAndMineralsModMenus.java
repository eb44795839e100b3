/*
 * Registers four menu types under the mod's namespace. The three machine types use the NeoForge
 * extension: their client factory reads one block position from the extra data the server wrote
 * when it opened the menu, and builds the menu from that position. The research type carries no
 * extra data, so its client menu is built from the window id and the inventory alone.
 */
package net.rensavo.botanistsandminerals.init;

import java.util.Map;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.rensavo.botanistsandminerals.world.inventory.CompactorInventoryMenu;
import net.rensavo.botanistsandminerals.world.inventory.GrindstoneInventoryMenu;
import net.rensavo.botanistsandminerals.world.inventory.ResearchMenu;
import net.rensavo.botanistsandminerals.world.inventory.SmelterInventoryMenu;

/**
 * The mod's menus. A machine's client menu is made from the machine's position, which the server
 * sends with it.
 */
public class BotanistsAndMineralsModMenus {
	/**
	 * Deferred, so each type is created when the menu registry is filled and not when this class
	 * loads.
	 */
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(Registries.MENU, "botanists_and_minerals");
	/**
	 * The factory makes exactly one read, readBlockPos. Whatever opens this menu on the server
	 * must therefore write the block position first.
	 */
	public static final DeferredHolder<MenuType<?>, MenuType<GrindstoneInventoryMenu>> GRINDSTONE_INVENTORY = REGISTRY.register("grindstone_inventory",
			() -> IMenuTypeExtension.create((int id, Inventory inventory, RegistryFriendlyByteBuf extraData) -> new GrindstoneInventoryMenu(id, inventory, extraData.readBlockPos())));
	/**
	 * Same client path as the grindstone, producing a CompactorInventoryMenu.
	 */
	public static final DeferredHolder<MenuType<?>, MenuType<CompactorInventoryMenu>> COMPACTOR_INVENTORY = REGISTRY.register("compactor_inventory",
			() -> IMenuTypeExtension.create((int id, Inventory inventory, RegistryFriendlyByteBuf extraData) -> new CompactorInventoryMenu(id, inventory, extraData.readBlockPos())));
	public static final DeferredHolder<MenuType<?>, MenuType<SmelterInventoryMenu>> SMELTER_INVENTORY = REGISTRY.register("smelter_inventory",
			() -> IMenuTypeExtension.create((int id, Inventory inventory, RegistryFriendlyByteBuf extraData) -> new SmelterInventoryMenu(id, inventory, extraData.readBlockPos())));
	/**
	 * A plain MenuType with an empty feature flag set. ResearchMenu is built from the id and the
	 * inventory, so no position or other data reaches the client menu.
	 */
	public static final DeferredHolder<MenuType<?>, MenuType<ResearchMenu>> RESEARCH = REGISTRY.register("research", () -> new MenuType<>(ResearchMenu::new, FeatureFlagSet.of()));

	/**
	 * Every mod menu gives its own slots by index, without the player's inventory.
	 */
	public interface MenuAccessor {
		Map<Integer, Slot> getSlots();
	}
}
