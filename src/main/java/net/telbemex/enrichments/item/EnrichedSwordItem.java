package net.telbemex.enrichments.item;

import net.telbemex.enrichments.init.EnrichmentsModTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

/**
 * The enriched and ghast-enriched swords that give no values of their own: the tier, damage,
 * speed and tab of EnrichedNetheriteSword3Item, without its tooltip.
 */
public class EnrichedSwordItem extends SwordItem {
	public EnrichedSwordItem(String registryname) {
		super(new Tier() {
			public int m_6609_() {
				return 2531;
			}

			public float m_6624_() {
				return 4f;
			}

			public float m_6631_() {
				return 5f;
			}

			public int m_6604_() {
				return 1;
			}

			public int m_6601_() {
				return 15;
			}

			public Ingredient m_6282_() {
				return Ingredient.m_43927_(new ItemStack(Items.f_42418_));
			}
		}, 3, -2f, new Item.Properties().m_41491_(EnrichmentsModTabs.TAB_ENRICHED_SWORDS).m_41486_());
		setRegistryName(registryname);
	}
}
