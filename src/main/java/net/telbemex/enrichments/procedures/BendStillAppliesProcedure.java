package net.telbemex.enrichments.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;

/**
 * What a reality-bender bend checks again when its delayed step fires: slot 0 of the open menu
 * still holds the stack the bend checked, the player still has the cost in f_36078_, and that
 * stack's level of the enchantment is still at most the highest level the bend replaces.
 */
public class BendStillAppliesProcedure {
	public static boolean execute(Entity entity, ItemStack checked, int cost, Enchantment enchantment, int maxLevel) {
		return checked == (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
				? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_) && (entity instanceof Player _plr ? _plr.f_36078_ : 0) >= cost
				&& EnchantmentHelper.m_44843_(enchantment, checked) <= maxLevel;
	}
}
