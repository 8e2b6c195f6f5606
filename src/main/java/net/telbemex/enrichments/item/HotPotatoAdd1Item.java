/*
 * Defines a common item that stacks only to one. Its two overrides ignore the stack they receive
 * and always return 0 and true.
 */
package net.telbemex.enrichments.item;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;

public class HotPotatoAdd1Item extends Item {
	public HotPotatoAdd1Item() {
		super(new Item.Properties().m_41491_(CreativeModeTab.f_40753_).m_41487_(1).m_41497_(Rarity.COMMON));
		setRegistryName("hot_potato_add_1");
	}

	@Override
	public int m_8105_(ItemStack stack) {
		return 0;
	}

	@Override
	public boolean m_5812_(ItemStack itemstack) {
		return true;
	}
}
