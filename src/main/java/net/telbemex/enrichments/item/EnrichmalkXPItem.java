/*
 * Defines a single-stack rare music-disc item whose sound is looked up in
 * EnrichmentsModSounds.REGISTRY by the location "enrichments:enrichment". If that key were absent,
 * get would pass null to the record constructor.
 */
package net.telbemex.enrichments.item;

import net.telbemex.enrichments.init.EnrichmentsModSounds;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.RecordItem;

public class EnrichmalkXPItem extends RecordItem {
	public EnrichmalkXPItem() {
		super(0, EnrichmentsModSounds.REGISTRY.get(new ResourceLocation("enrichments:enrichment")),
				new Item.Properties().m_41491_(CreativeModeTab.f_40753_).m_41487_(1).m_41497_(Rarity.RARE));
		setRegistryName("enrichmalk_xp");
	}
}
