/*
 * A rare food item that stacks to 64 and appears in no creative tab, because the tab is null. Its
 * food values are 2 and 0.4f.
 */
package net.telbemex.enrichments.item;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class SweetBerryCookie1thirdeatenItem extends Item {
	public SweetBerryCookie1thirdeatenItem() {
		super(new Item.Properties().m_41491_(null).m_41487_(64).m_41497_(Rarity.RARE).m_41489_((new FoodProperties.Builder()).m_38760_(2).m_38758_(0.4f).m_38765_().m_38767_()));
		setRegistryName("sweet_berry_cookie_1thirdeaten");
	}
}
