/*
 * A plain item with no behaviour of its own: it sits in a vanilla creative tab, stacks to 64 and
 * is uncommon.
 */
package net.telbemex.enrichments.item;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class DiscPlateItem extends Item {
	public DiscPlateItem() {
		super(new Item.Properties().m_41491_(CreativeModeTab.f_40753_).m_41487_(64).m_41497_(Rarity.UNCOMMON));
		setRegistryName("disc_plate");
	}
}
