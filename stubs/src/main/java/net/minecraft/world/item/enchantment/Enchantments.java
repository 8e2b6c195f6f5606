// Stand-in for Minecraft's net.minecraft.world.item.enchantment.Enchantments (Minecraft 1.17.1, Forge 37): not the real class; only what the mod, its launcher and tests call.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraftforge.registries.ForgeRegistries;

/** The game's own enchantments that the mod names, in the game's enchantment registry. */
public class Enchantments {
	private static final EquipmentSlot[] ARMOR_SLOTS = { EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET };
	public static final Enchantment f_44965_ = register("protection", Enchantment.Rarity.COMMON);
	public static final Enchantment f_44966_ = register("fire_protection", Enchantment.Rarity.UNCOMMON);
	public static final Enchantment f_44968_ = register("blast_protection", Enchantment.Rarity.RARE);
	public static final Enchantment f_44969_ = register("projectile_protection", Enchantment.Rarity.UNCOMMON);

	private static Enchantment register(String name, Enchantment.Rarity rarity) {
		Enchantment enchantment = new Enchantment(rarity, EnchantmentCategory.ARMOR, ARMOR_SLOTS) {
			@Override
			public int m_6586_() {
				return 4;
			}
		}.setRegistryName("minecraft:" + name);
		ForgeRegistries.ENCHANTMENTS.register(enchantment);
		return enchantment;
	}
}
