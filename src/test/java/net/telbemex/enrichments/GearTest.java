/*
 * Checks the registered content as the game sees it after Play.join: that each static field of the
 * block and item init classes is registered under its lower-cased name, and that sample items
 * carry the expected tab, tooltip, attribute modifiers, armor texture, sounds, food values,
 * enchantment value and render layers. registeredUnderFieldNames does the name-to-registry check
 * and returns the field values, which the rest of the test filters and counts.
 */
package net.telbemex.enrichments;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.RecordItem;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.telbemex.enrichments.init.EnrichmentsModBlocks;
import net.telbemex.enrichments.init.EnrichmentsModItems;
import org.junit.jupiter.api.Test;

class GearTest {
	/**
	 * Every id the test looks up is in the enrichments namespace.
	 */
	private static ResourceLocation id(String path) {
		return new ResourceLocation("enrichments", path);
	}

	/** Each public field of an init class, checked to be registered under its name in lower case. */
	@SuppressWarnings("unchecked")
	private static <T> List<T> registeredUnderFieldNames(Class<?> init, IForgeRegistry<?> registry) throws Exception {
		List<T> values = new ArrayList<>();
		// getFields lists public fields only, inherited ones included; the static test skips
		// instance fields, whose value can't be read with a null target.
		for (Field f : init.getFields())
			if (Modifier.isStatic(f.getModifiers())) {
				// assertSame demands the very object in the registry, not an equal one, with the
				// field name as the failure message; for example the field AMETHYST_APPLE must be
				// the entry enrichments:amethyst_apple.
				assertSame(f.get(null), registry.getValue(id(f.getName().toLowerCase())), f.getName());
				values.add((T) f.get(null));
			}
		return values;
	}

	@Test
	void hostSeesTheGearAsItsClassesGiveIt() throws Exception {
		Play.join();
		// Twenty-two block fields; the item side below expects 22 block items as well, each tied
		// to the block registered under its own id.
		assertEquals(22, GearTest.<Block>registeredUnderFieldNames(EnrichmentsModBlocks.class, ForgeRegistries.BLOCKS).size());
		List<Item> items = registeredUnderFieldNames(EnrichmentsModItems.class, ForgeRegistries.ITEMS);
		assertEquals(77, items.size());
		for (Item item : items)
			if (item instanceof BlockItem blockItem)
				assertSame(blockItem.m_40614_(), ForgeRegistries.BLOCKS.getValue(item.getRegistryName()), item.getRegistryName().toString());
		assertEquals(22, items.stream().filter(BlockItem.class::isInstance).count());
		// Items whose path starts with stage_ must all return null from m_41471_.
		assertTrue(items.stream().filter(i -> i.getRegistryName().m_135815_().startsWith("stage_")).allMatch(i -> i.m_41471_() == null));
		Set<String> inSwordsTab = items.stream().filter(i -> i.m_41471_() != null && i.m_41471_().m_40783_().equals("tabenriched_swords")).map(i -> i.getRegistryName().m_135815_()).collect(Collectors.toSet());
		// The tab's members must equal exactly the items whose path contains enriched_, so an
		// enriched item left out of the tab, or any other item put in it, fails; 16 is the size of
		// that set.
		assertEquals(items.stream().map(i -> i.getRegistryName().m_135815_()).filter(p -> p.contains("enriched_")).collect(Collectors.toSet()), inSwordsTab);
		assertEquals(16, inSwordsTab.size());

		List<Component> tooltip = new ArrayList<>();
		// The tooltip is asked for with a null level and compared line by line after getString,
		// with each line's formatting prefix included.
		ForgeRegistries.ITEMS.getValue(id("enriched_netherite_sword_3")).m_7373_(new ItemStack(EnrichmentsModItems.ENRICHED_NETHERITE_SWORD_3), null, tooltip, TooltipFlag.Default.NORMAL);
		assertEquals(List.of("\u00A75Diamond & Emerald & Quartz Enrichment", "\u00A75The Diamond enrichment makes the sword", "\u00A75more durable by 500 durability and", "\u00A75add .4 more attack speed and", "\u00A75 adds 1 more damage"), tooltip.stream().map(Component::getString).toList());

		Item riotShield = ForgeRegistries.ITEMS.getValue(id("riot_shield"));
		// The main hand must carry exactly one modifier on each of the two attributes, 7.0 and
		// -3.5, and the off hand none at all.
		assertEquals(List.of(7.0), riotShield.m_7167_(EquipmentSlot.MAINHAND).get(Attributes.f_22281_).stream().map(AttributeModifier::m_22218_).toList());
		assertEquals(List.of(-3.5), riotShield.m_7167_(EquipmentSlot.MAINHAND).get(Attributes.f_22283_).stream().map(AttributeModifier::m_22218_).toList());
		assertTrue(riotShield.m_7167_(EquipmentSlot.OFFHAND).isEmpty());

		Item leggings = ForgeRegistries.ITEMS.getValue(id("titanium_leggings"));
		assertEquals("enrichments:textures/models/armor/titanium__layer_2.png", leggings.getArmorTexture(new ItemStack(leggings), null, EquipmentSlot.LEGS, null));
		for (String piece : List.of("helmet", "chestplate", "leggings", "boots"))
			assertSame(ForgeRegistries.SOUND_EVENTS.getValue(id("titaniumarmorequip")), ((ArmorItem) ForgeRegistries.ITEMS.getValue(id("titanium_" + piece))).m_40401_().m_7344_(), piece);
		assertSame(ForgeRegistries.SOUND_EVENTS.getValue(id("enrichment")), ((RecordItem) ForgeRegistries.ITEMS.getValue(id("enrichmalk_xp"))).m_43051_());

		FoodProperties apple = ForgeRegistries.ITEMS.getValue(id("amethyst_apple")).m_41473_();
		assertEquals(10, apple.m_38744_());
		assertEquals(0.3f, apple.m_38745_());
		assertTrue(apple.m_38747_());
		assertEquals(10, ForgeRegistries.ENCHANTMENTS.getValue(id("hot_potato")).m_6586_());

		for (int stage = 0; stage < 4; stage++) {
			Block bush = ForgeRegistries.BLOCKS.getValue(id("stage_" + stage + "blueberrybush"));
			// All four bush stages must render in the first layer and not in the second.
			assertTrue(ItemBlockRenderTypes.canRenderInLayer(bush, RenderType.m_110463_()), "stage " + stage);
			assertFalse(ItemBlockRenderTypes.canRenderInLayer(bush, RenderType.m_110451_()), "stage " + stage);
		}
	}
}
