/*
 * Adds level 1 of the mod's HOT_POTATO enchantment straight onto the stack in slot 0 of a server
 * player's open menu, and charges 3 experience levels. One guard expression checks four things:
 * the level cost; that the stack has no Hot Potato yet; that its item is one of 29 accepted items
 * (four EnrichmentsModItems entries and twenty-five Items constants); and that m_41792_ or
 * m_41793_ is true for it. Each check fetches slot 0 again through the menu's Supplier-of-Map, and
 * uses ItemStack.f_41583_ when the entity is not a ServerPlayer or the menu has another shape.
 * When the guard passes, the stack is enchanted in place and the levels are deducted after that.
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

/**
 * Holds one static entry point and no fields, so each call works only from the entity passed in
 * and the menu it has open at that moment.
 */
public class Potato1Procedure {
	/**
	 * Example: a ServerPlayer with 7 levels and an accepted item without Hot Potato in slot 0 ends
	 * with 7 - 3 = 4 levels. The same stack now carries Hot Potato at level 1. With 2 levels the
	 * guard stops at its first test and nothing changes. A stack that already has Hot Potato at
	 * any level is rejected, so repeated calls cannot stack the enchantment. An entity that is not
	 * a Player reads as 0 levels and always fails the >= 3 test.
	 */
	public static void execute(Entity entity) {
		// The guard's parts are joined with &&, so they short-circuit in order. The level cost is
		// checked first, and a player below 3 levels never reaches the slot lookups. The
		// accepted-item test is a chain of || comparisons that stops at the first matching item.
		// Adding a new accepted item means adding one more comparison that reads the slot the same
		// way.
		if (entity == null)
			return;
		// Costs 3 levels; slot 0 of the open menu must hold one of the listed armour pieces without Hot Potato
		if (((entity instanceof Player _plr ? _plr.f_36078_ : 0) >= 3)
				&& (EnchantmentHelper.m_44843_(EnrichmentsModEnchantments.HOT_POTATO,
						(entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current
								&& _current.get() instanceof Map _slots) ? ((Slot) _slots.get(0)).m_7993_()
										: ItemStack.f_41583_) == 0)
				&& (((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current
						&& _current.get() instanceof Map _slots) ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
								.m_41720_() == EnrichmentsModItems.MINERS_HELMET_HELMET
						|| ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current
								&& _current.get() instanceof Map _slots) ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
										.m_41720_() == EnrichmentsModItems.MINERS_HELMET_CHESTPLATE
						|| ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current
								&& _current.get() instanceof Map _slots) ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
										.m_41720_() == EnrichmentsModItems.MINERS_HELMET_LEGGINGS
						|| ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current
								&& _current.get() instanceof Map _slots) ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
										.m_41720_() == EnrichmentsModItems.MINERS_HELMET_BOOTS
						|| ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current
								&& _current.get() instanceof Map _slots) ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
										.m_41720_() == Items.f_42408_
						|| ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current
								&& _current.get() instanceof Map _slots) ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
										.m_41720_() == Items.f_42465_
						|| ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current
								&& _current.get() instanceof Map _slots) ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
										.m_41720_() == Items.f_42469_
						|| ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current
								&& _current.get() instanceof Map _slots) ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
										.m_41720_() == Items.f_42477_
						|| ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current
								&& _current.get() instanceof Map _slots) ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
										.m_41720_() == Items.f_42473_
						|| ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current
								&& _current.get() instanceof Map _slots) ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
										.m_41720_() == Items.f_42481_
						|| ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current
								&& _current.get() instanceof Map _slots) ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
										.m_41720_() == Items.f_42407_
						|| ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current
								&& _current.get() instanceof Map _slots) ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
										.m_41720_() == Items.f_42464_
						|| ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current
								&& _current.get() instanceof Map _slots) ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
										.m_41720_() == Items.f_42354_
						|| ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current
								&& _current.get() instanceof Map _slots) ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
										.m_41720_() == Items.f_42468_
						|| ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current
								&& _current.get() instanceof Map _slots) ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
										.m_41720_() == Items.f_42476_
						|| ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current
								&& _current.get() instanceof Map _slots) ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
										.m_41720_() == Items.f_42472_
						|| ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current
								&& _current.get() instanceof Map _slots) ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
										.m_41720_() == Items.f_42480_
						|| ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current
								&& _current.get() instanceof Map _slots) ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
										.m_41720_() == Items.f_42462_
						|| ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current
								&& _current.get() instanceof Map _slots) ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
										.m_41720_() == Items.f_42466_
						|| ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current
								&& _current.get() instanceof Map _slots) ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
										.m_41720_() == Items.f_42470_
						|| ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current
								&& _current.get() instanceof Map _slots) ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
										.m_41720_() == Items.f_42478_
						|| ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current
								&& _current.get() instanceof Map _slots) ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
										.m_41720_() == Items.f_42474_
						|| ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current
								&& _current.get() instanceof Map _slots) ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
										.m_41720_() == Items.f_42482_
						|| ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current
								&& _current.get() instanceof Map _slots) ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
										.m_41720_() == Items.f_42463_
						|| ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current
								&& _current.get() instanceof Map _slots) ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
										.m_41720_() == Items.f_42467_
						|| ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current
								&& _current.get() instanceof Map _slots) ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
										.m_41720_() == Items.f_42471_
						|| ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current
								&& _current.get() instanceof Map _slots) ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
										.m_41720_() == Items.f_42479_
						|| ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current
								&& _current.get() instanceof Map _slots) ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
										.m_41720_() == Items.f_42475_
						|| ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current
								&& _current.get() instanceof Map _slots) ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
										.m_41720_() == Items.f_42483_)
				&& (((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current
						&& _current.get() instanceof Map _slots) ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
								.m_41792_()
								|| ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current
										&& _current.get() instanceof Map _slots) ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
												.m_41793_())) {
			((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current
					&& _current.get() instanceof Map _slots) ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
							.m_41663_(EnrichmentsModEnchantments.HOT_POTATO, 1);
			// The enchant call above works on the stack object returned from the slot, not on a
			// new one, and no m_5852_ set call follows. The guard already required an accepted
			// item in slot 0, and the empty fallback stack never is one, so that call reached the
			// real slot stack. Levels come off only after the enchantment is applied, and only
			// from a Player.
			if (entity instanceof Player _player)
				_player.m_6749_(-3);
		}
	}
}
