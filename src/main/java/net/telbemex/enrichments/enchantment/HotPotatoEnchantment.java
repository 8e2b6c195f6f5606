package net.telbemex.enrichments.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class HotPotatoEnchantment extends Enchantment {
	public HotPotatoEnchantment() {
		super(Enchantment.Rarity.RARE, EnchantmentCategory.ARMOR, new EquipmentSlot[]{EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET});
		setRegistryName("hot_potato");
	}

	/**
	 * Level 10 is the highest that the Reforge and Fuse procedures put on a stack.
	 */
	@Override
	public int m_6586_() {
		return 10;
	}
}
