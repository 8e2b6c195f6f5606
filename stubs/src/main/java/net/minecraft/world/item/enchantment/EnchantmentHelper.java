// Stand-in for Minecraft's net.minecraft.world.item.enchantment.EnchantmentHelper (Minecraft 1.17.1, Forge 37): not the real class; only what the mod, its launcher and tests call.
package net.minecraft.world.item.enchantment;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

/** Reads and writes the "Enchantments" list of a stack's tag. */
public class EnchantmentHelper {
	public static int m_44843_(Enchantment enchantment, ItemStack stack) {
		if (stack.m_41619_())
			return 0;
		String id = String.valueOf(enchantment.getRegistryName());
		for (Tag tag : stack.m_41785_())
			if (tag instanceof CompoundTag entry && id.equals(entry.m_128461_("id")))
				return Math.max(0, Math.min(255, entry.m_128451_("lvl")));
		return 0;
	}

	public static Map<Enchantment, Integer> m_44831_(ItemStack stack) {
		Map<Enchantment, Integer> map = new LinkedHashMap<>();
		for (Tag tag : stack.m_41785_())
			if (tag instanceof CompoundTag entry) {
				Enchantment enchantment = ForgeRegistries.ENCHANTMENTS.getValue(new ResourceLocation(entry.m_128461_("id")));
				if (enchantment != null)
					map.put(enchantment, entry.m_128451_("lvl"));
			}
		return map;
	}

	/**
	 * Unlike the game, which keeps an enchanted book's enchantments under StoredEnchantments both
	 * here and in m_44831_, this stub writes and reads Enchantments for every stack.
	 */
	public static void m_44865_(Map<Enchantment, Integer> enchantments, ItemStack stack) {
		ListTag list = new ListTag();
		enchantments.forEach((enchantment, level) -> {
			if (enchantment != null) {
				CompoundTag entry = new CompoundTag();
				entry.m_128359_("id", String.valueOf(enchantment.getRegistryName()));
				entry.m_128405_("lvl", level);
				list.add(entry);
			}
		});
		if (!list.isEmpty())
			stack.m_41700_("Enchantments", list);
		else if (stack.m_41783_() != null)
			stack.m_41783_().m_128473_("Enchantments");
	}
}
