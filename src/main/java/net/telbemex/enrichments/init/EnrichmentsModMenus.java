/*
 * Creates the mod's container menu types from their menu constructors and registers them when
 * Forge fires the menu-type registry event. The constants at the bottom call register during
 * static initialisation; it builds each type, names it and queues it in a shared list.
 * registerContainers later copies that list into the registry.
 */
package net.telbemex.enrichments.init;

import java.util.ArrayList;
import java.util.List;

import net.telbemex.enrichments.world.inventory.EnrichmentTableGuiMenu;
import net.telbemex.enrichments.world.inventory.PotatoaddbuttonMenu;
import net.telbemex.enrichments.world.inventory.RealityBenderGUIMenu;
import net.telbemex.enrichments.world.inventory.ReforgeTableGUIMenu;
import net.telbemex.enrichments.world.inventory.RingEnablerGUIMenu;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fmllegacy.network.IContainerFactory;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class EnrichmentsModMenus {
	/**
	 * Only its position relative to the other static fields matters. It sits above the constants,
	 * so the list exists before their register calls.
	 */
	private static final List<MenuType<?>> REGISTRY = new ArrayList<>();

	/**
	 * Wraps the factory in a MenuType, names it with the given string and queues it. The factory
	 * is only stored, not called, so no menu instance is built here.
	 */
	private static <T extends AbstractContainerMenu> MenuType<T> register(String registryname, IContainerFactory<T> containerFactory) {
		MenuType<T> menuType = new MenuType<T>(containerFactory);
		menuType.setRegistryName(registryname);
		REGISTRY.add(menuType);
		return menuType;
	}

	@SubscribeEvent
	public static void registerContainers(RegistryEvent.Register<MenuType<?>> event) {
		// The list is already full because class initialisation completes before this static
		// method runs.
		event.getRegistry().registerAll(REGISTRY.toArray(new MenuType<?>[0]));
	}

	public static final MenuType<EnrichmentTableGuiMenu> ENRICHMENT_TABLE_GUI = register("enrichment_table_gui", EnrichmentTableGuiMenu::new);
	public static final MenuType<ReforgeTableGUIMenu> REFORGE_TABLE_GUI = register("reforge_table_gui", ReforgeTableGUIMenu::new);
	public static final MenuType<PotatoaddbuttonMenu> POTATOADDBUTTON = register("potatoaddbutton", PotatoaddbuttonMenu::new);
	public static final MenuType<RingEnablerGUIMenu> RING_ENABLER_GUI = register("ring_enabler_gui", RingEnablerGUIMenu::new);
	public static final MenuType<RealityBenderGUIMenu> REALITY_BENDER_GUI = register("reality_bender_gui", RealityBenderGUIMenu::new);
}
