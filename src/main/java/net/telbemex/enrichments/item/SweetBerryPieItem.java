/*
 * Defines a food item registered as "sweet_berry_pie", built in one super call by chaining
 * Item.Properties setters around a FoodProperties.Builder chain.
 */
package net.telbemex.enrichments.item;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class SweetBerryPieItem extends Item {
	public SweetBerryPieItem() {
		super(new Item.Properties().m_41491_(CreativeModeTab.f_40755_).m_41487_(64).m_41497_(Rarity.RARE).m_41489_(new FoodProperties.Builder().m_38760_(18).m_38758_(2f)

		.m_38765_().m_38767_()));
		setRegistryName("sweet_berry_pie");
	}
}
