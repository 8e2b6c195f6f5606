/*
 * Defines the third enriched netherite sword with its own anonymous tier and a place in the mod's
 * enriched-swords tab. Five purple tooltip lines are appended after the default tooltip.
 */
package net.telbemex.enrichments.item;

import java.util.List;

import net.telbemex.enrichments.init.EnrichmentsModTabs;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;

public class EnrichedNetheriteSword3Item extends SwordItem {
	public EnrichedNetheriteSword3Item() {
		// The tier's overrides return fixed numbers (2531, 4, 5, 1 and 15) and an ingredient built
		// from one vanilla item. The sword then adds 3 and -2 as its own damage and speed
		// modifiers on top of the tier.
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
		setRegistryName("enriched_netherite_sword_3");
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		// The section sign followed by 5 is Minecraft's formatting code for dark purple text.
		// These lines are fixed strings and are not computed from the tier values above.
		list.add(new TextComponent("\u00A75Diamond & Emerald & Quartz Enrichment"));
		list.add(new TextComponent("\u00A75The Diamond enrichment makes the sword"));
		list.add(new TextComponent("\u00A75more durable by 500 durability and"));
		list.add(new TextComponent("\u00A75add .4 more attack speed and"));
		list.add(new TextComponent("\u00A75 adds 1 more damage"));
	}
}
