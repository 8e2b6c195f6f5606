/*
 * Applies the HOT_POTATO enchantment at level 9 to the stack in a player's open menu slot, then
 * calls m_6749_ with -27, but only once the player's f_36078_ is at least 27. The single static
 * execute method is the whole path: it returns on a null entity, gates on f_36078_, then runs two
 * separate checks against the same slot. The first check is for the four MINERS_HELMET items or a
 * list of Items constants; the second is for Items.f_42517_ alone. Each check also requires that
 * the stack has HOT_POTATO level 0 and that m_41792_ or m_41793_ holds for it. Nothing is kept
 * between calls: all state lives on the entity and its menu.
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
 * Has no fields and is never instantiated here; callers use only the static execute method.
 */
public class Potato9Procedure {
	/**
	 * Accepts any Entity, but only a Player can pass the gate, and only a ServerPlayer whose
	 * f_36096_ is a Supplier yielding a Map gives a real slot. For any other Player, every slot
	 * read falls back to ItemStack.f_41583_, so the checks run against that fallback stack
	 * instead. Each condition and the enchant call re-read slot 0 from scratch rather than holding
	 * one stack reference, so all of them see whatever the slot holds at that moment.
	 */
	public static void execute(Entity entity) {
		// A null entity does nothing. The instanceof tests below would reject it anyway, but
		// returning here skips evaluating the long conditions.
		if (entity == null)
			return;
		// A non-player counts as 0 here, so it never passes. Example: a player whose f_36078_ is
		// 27 enters the block, and one at 26 does not. The value is read only here and is not
		// checked again before either cost is taken.
		if (((entity instanceof Player _plr ? _plr.f_36078_ : 0) >= 27)) {
			// The checked item is the one in slot 0 of the player's open menu
			if (EnchantmentHelper.m_44843_(EnrichmentsModEnchantments.HOT_POTATO,
					(entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier<?> _s && _s.get() instanceof Map<?, ?> _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)) == 0
					&& ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier<?> _s && _s.get() instanceof Map<?, ?> _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
							.m_41720_() == EnrichmentsModItems.MINERS_HELMET_HELMET
							|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier<?> _s && _s.get() instanceof Map<?, ?> _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
									.m_41720_() == EnrichmentsModItems.MINERS_HELMET_CHESTPLATE
							|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier<?> _s && _s.get() instanceof Map<?, ?> _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
									.m_41720_() == EnrichmentsModItems.MINERS_HELMET_LEGGINGS
							|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier<?> _s && _s.get() instanceof Map<?, ?> _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
									.m_41720_() == EnrichmentsModItems.MINERS_HELMET_BOOTS
							|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier<?> _s && _s.get() instanceof Map<?, ?> _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
									.m_41720_() == Items.f_42408_
							|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier<?> _s && _s.get() instanceof Map<?, ?> _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
									.m_41720_() == Items.f_42465_
							|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier<?> _s && _s.get() instanceof Map<?, ?> _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
									.m_41720_() == Items.f_42469_
							|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier<?> _s && _s.get() instanceof Map<?, ?> _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
									.m_41720_() == Items.f_42477_
							|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier<?> _s && _s.get() instanceof Map<?, ?> _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
									.m_41720_() == Items.f_42473_
							|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier<?> _s && _s.get() instanceof Map<?, ?> _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
									.m_41720_() == Items.f_42481_
							|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier<?> _s && _s.get() instanceof Map<?, ?> _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
									.m_41720_() == Items.f_42407_
							|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier<?> _s && _s.get() instanceof Map<?, ?> _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
									.m_41720_() == Items.f_42464_
							|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier<?> _s && _s.get() instanceof Map<?, ?> _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
									.m_41720_() == Items.f_42354_
							|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier<?> _s && _s.get() instanceof Map<?, ?> _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
									.m_41720_() == Items.f_42468_
							|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier<?> _s && _s.get() instanceof Map<?, ?> _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
									.m_41720_() == Items.f_42476_
							|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier<?> _s && _s.get() instanceof Map<?, ?> _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
									.m_41720_() == Items.f_42472_
							|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier<?> _s && _s.get() instanceof Map<?, ?> _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
									.m_41720_() == Items.f_42480_
							|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier<?> _s && _s.get() instanceof Map<?, ?> _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
									.m_41720_() == Items.f_42462_
							|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier<?> _s && _s.get() instanceof Map<?, ?> _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
									.m_41720_() == Items.f_42466_
							|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier<?> _s && _s.get() instanceof Map<?, ?> _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
									.m_41720_() == Items.f_42470_
							|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier<?> _s && _s.get() instanceof Map<?, ?> _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
									.m_41720_() == Items.f_42478_
							|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier<?> _s && _s.get() instanceof Map<?, ?> _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
									.m_41720_() == Items.f_42474_
							|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier<?> _s && _s.get() instanceof Map<?, ?> _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
									.m_41720_() == Items.f_42482_
							|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier<?> _s && _s.get() instanceof Map<?, ?> _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
									.m_41720_() == Items.f_42463_
							|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier<?> _s && _s.get() instanceof Map<?, ?> _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
									.m_41720_() == Items.f_42467_
							|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier<?> _s && _s.get() instanceof Map<?, ?> _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
									.m_41720_() == Items.f_42471_
							|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier<?> _s && _s.get() instanceof Map<?, ?> _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
									.m_41720_() == Items.f_42479_
							|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier<?> _s && _s.get() instanceof Map<?, ?> _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
									.m_41720_() == Items.f_42475_
							|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier<?> _s && _s.get() instanceof Map<?, ?> _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
									.m_41720_() == Items.f_42483_)
					&& ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier<?> _s && _s.get() instanceof Map<?, ?> _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
							.m_41792_()
							|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier<?> _s && _s.get() instanceof Map<?, ?> _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
									.m_41793_())) {
				(entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier<?> _s && _s.get() instanceof Map<?, ?> _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
						.m_41663_(EnrichmentsModEnchantments.HOT_POTATO, (int) 9);
				// This instanceof always holds at this point, because the gate above only lets a
				// Player through. The -27 passed to m_6749_ is the same 27 that the gate requires,
				// so a player with f_36078_ of exactly 27 still qualifies for the full cost. The
				// enchant has already been applied to the slot's stack before this call runs.
				if (entity instanceof Player _player) {
					// The amount is fixed and does not depend on which listed item matched or on
					// how far f_36078_ is above 27.
					_player.m_6749_(-27);
				}
			}
			// A second, separate check that needs the item to be Items.f_42517_, which the first
			// list does not contain. For any single stack, at most one of the two blocks can
			// match, so one call takes the -27 cost at most once even though the gate is not
			// re-evaluated. The HOT_POTATO level-0 test here, as in the first block, is the only
			// condition that stops the same stack from being enchanted and charged again on a
			// later call.
			if (EnchantmentHelper.m_44843_(EnrichmentsModEnchantments.HOT_POTATO,
					(entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier<?> _s && _s.get() instanceof Map<?, ?> _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)) == 0
					&& (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier<?> _s && _s.get() instanceof Map<?, ?> _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
							.m_41720_() == Items.f_42517_
					&& ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier<?> _s && _s.get() instanceof Map<?, ?> _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
							.m_41792_()
							|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier<?> _s && _s.get() instanceof Map<?, ?> _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
									.m_41793_())) {
				(entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier<?> _s && _s.get() instanceof Map<?, ?> _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
						.m_41663_(EnrichmentsModEnchantments.HOT_POTATO, (int) 9);
				// The cost is the same -27 as in the first block. It is taken only after m_41663_
				// has run on the stack that slot 0 holds.
				if (entity instanceof Player _player) {
					// Like the first block, the cost does not depend on the stack's size or its
					// other enchantments. It only requires that every condition above held when it
					// was read.
					_player.m_6749_(-27);
				}
			}
		}
	}
}
