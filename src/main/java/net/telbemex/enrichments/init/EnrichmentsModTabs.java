/*
 * Creates the mod's searchable creative tab on demand. load must run before any item whose
 * properties read TAB_ENRICHED_SWORDS is built, or that item receives a null tab.
 */
package net.telbemex.enrichments.init;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class EnrichmentsModTabs {
	public static CreativeModeTab TAB_ENRICHED_SWORDS;

	public static void load() {
		TAB_ENRICHED_SWORDS = new CreativeModeTab("tabenriched_swords") {
			@Override
			public ItemStack m_6976_() {
				// Builds a fresh stack from the sword field each time it is called.
				return new ItemStack(EnrichmentsModItems.ENRICHED_NETHERITE_SWORD_3);
			}

			@Override
			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return true;
			}
		}.m_40779_("item_search.png");
	}
}
