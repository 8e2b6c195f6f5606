/*
 * Starts the game through Play.join, then checks what the mod registered. It counts entries in the
 * enrichments namespace of several Forge registries and checks the two potion keys in order. It
 * also checks the named sound event, one painting's m_31896_ value, the menu types that have a
 * screen factory, and the size of PACKET_HANDLER.
 */
package net.telbemex.enrichments;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.util.List;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import org.junit.jupiter.api.Test;

class BootTest {
	/**
	 * Counts only keys whose namespace is enrichments, so the game's own entries stay out of the
	 * totals.
	 */
	private static long count(IForgeRegistry<?> registry) {
		return registry.getKeys().stream().filter(k -> k.m_135827_().equals("enrichments")).count();
	}

	@Test
	void launcherRegistersEverythingTheModDeclares() {
		Play.join();
		assertEquals(77, count(ForgeRegistries.ITEMS));
		assertEquals(22, count(ForgeRegistries.BLOCKS));
		assertEquals(13, count(ForgeRegistries.MOB_EFFECTS));
		assertEquals(List.of(new ResourceLocation("enrichments:splintering_potion"), new ResourceLocation("enrichments:fortune_potion_of_mining")), List.copyOf(ForgeRegistries.POTIONS.getKeys()));
		assertEquals(2, count(ForgeRegistries.SOUND_EVENTS));
		assertNotNull(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("enrichments:titaniumarmorequip")));
		assertEquals(128, ForgeRegistries.PAINTING_TYPES.getValue(new ResourceLocation("enrichments:craftingrecipesforenrichments")).m_31896_());
		assertEquals(1, count(ForgeRegistries.ENCHANTMENTS));
		assertEquals(4, count(ForgeRegistries.FEATURES));
		// Counts menu types of any namespace for which MenuScreens holds a screen factory.
		assertEquals(5, ForgeRegistries.CONTAINERS.getValues().stream().filter(t -> MenuScreens.getScreenFactory(t) != null).count());
		assertEquals(5, EnrichmentsMod.PACKET_HANDLER.size());
	}
}
