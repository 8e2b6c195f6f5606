/*
 * Turns a book in slot 0 of a server player's open menu into a single HOT_POTATO_ADD_1 item, and
 * charges 3 experience levels for it. One guard expression does the whole eligibility test. Each
 * time it needs the stack, it reads slot 0 again through the menu's Supplier-of-Map, and uses
 * ItemStack.f_41583_ when the entity or the menu does not have that shape. Levels are taken and
 * the slot is replaced only when the guard passes.
 */
package net.telbemex.enrichments.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.telbemex.enrichments.init.EnrichmentsModEnchantments;
import net.telbemex.enrichments.init.EnrichmentsModItems;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;

public class MakepotatobookpotatotableProcedure {
	/**
	 * Example: a player with 5 levels who has a book without Hot Potato in slot 0 ends with 2
	 * levels and one HOT_POTATO_ADD_1 in that slot. With 2 levels, nothing changes.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Costs 3 levels; slot 0 of the open menu must hold a book without Hot Potato
		if (((entity instanceof Player _plr ? _plr.f_36078_ : 0) >= 3)
				&& (EnchantmentHelper.m_44843_(EnrichmentsModEnchantments.HOT_POTATO,
						(entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current
								&& _current.get() instanceof Map _slots) ? ((Slot) _slots.get(0)).m_7993_()
										: ItemStack.f_41583_) == 0)
				&& ((((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current
						&& _current.get() instanceof Map _slots)
								? ((Slot) _slots.get(0)).m_7993_()
								: ItemStack.f_41583_)
								.m_41720_() == Items.f_42517_)
						&& ((((entity instanceof ServerPlayer _plr
								&& _plr.f_36096_ instanceof Supplier _current
								&& _current.get() instanceof Map _slots)
										? ((Slot) _slots.get(0)).m_7993_()
										: ItemStack.f_41583_)
										.m_41792_()
										|| ((entity instanceof ServerPlayer _plr
												&& _plr.f_36096_ instanceof Supplier _current
												&& _current.get() instanceof Map _slots)
														? ((Slot) _slots.get(0)).m_7993_()
														: ItemStack.f_41583_)
																.m_41793_())))) {
			// Reaching this line means slot 0 held Items.f_42517_, and the empty fallback stack
			// never does, so the menu lookup below takes the same path.
			if (entity instanceof Player _player)
				_player.m_6749_(-3);
			if (entity instanceof ServerPlayer _player
					&& _player.f_36096_ instanceof Supplier _current
					&& _current.get() instanceof Map _slots) {
				// A fresh stack replaces the book, so the book is consumed.
				ItemStack setstackVal = new ItemStack(EnrichmentsModItems.HOT_POTATO_ADD_1);
				setstackVal.m_41764_(1);
				((Slot) _slots.get(0)).m_5852_(setstackVal);
				// Pushes the replaced slot contents out after the set.
				_player.f_36096_.m_38946_();
			}
		}
	}
}
