/*
 * Binds each of the mod's five menu types to the constructor of its client-side screen, so that
 * opening one of those menus on the client builds the matching GUI. The annotation subscribes the
 * class to the mod event bus on the client only.
 */
package net.telbemex.enrichments.init;

import net.telbemex.enrichments.client.gui.EnrichmentTableGuiScreen;
import net.telbemex.enrichments.client.gui.PotatoaddbuttonScreen;
import net.telbemex.enrichments.client.gui.RealityBenderGUIScreen;
import net.telbemex.enrichments.client.gui.ReforgeTableGUIScreen;
import net.telbemex.enrichments.client.gui.RingEnablerGUIScreen;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class EnrichmentsModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// Setup events run in parallel across mods, so the registrations are queued with
		// enqueueWork to run later on the main thread. Each EnrichmentsModMenus field is read at
		// that point, not when the event arrives.
		event.enqueueWork(() -> {
			MenuScreens.m_96206_(EnrichmentsModMenus.ENRICHMENT_TABLE_GUI, EnrichmentTableGuiScreen::new);
			MenuScreens.m_96206_(EnrichmentsModMenus.REFORGE_TABLE_GUI, ReforgeTableGUIScreen::new);
			MenuScreens.m_96206_(EnrichmentsModMenus.POTATOADDBUTTON, PotatoaddbuttonScreen::new);
			MenuScreens.m_96206_(EnrichmentsModMenus.RING_ENABLER_GUI, RingEnablerGUIScreen::new);
			MenuScreens.m_96206_(EnrichmentsModMenus.REALITY_BENDER_GUI, RealityBenderGUIScreen::new);
		});
	}
}
