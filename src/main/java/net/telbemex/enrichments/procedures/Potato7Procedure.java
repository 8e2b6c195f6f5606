/*
 * Adds the HOT_POTATO enchantment at level 7 to the stack in slot 0 of a server player's open
 * menu, then passes -21 to m_6749_ on the player. One static method reads the player's f_36078_
 * once and then runs two separate checks. The first accepts four EnrichmentsModItems constants and
 * 25 vanilla Items constants; the second accepts only Items.f_42517_. Both checks require the
 * stack to have no HOT_POTATO level yet and m_41792_ or m_41793_ to be true. Each check rebuilds
 * the slot 0 lookup instead of caching it, and nothing is kept between calls.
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
 * Has no fields and no instances; callers use only the static execute, so there is no setup or
 * call order to respect.
 */
public class Potato7Procedure {
	/**
	 * Accepts any Entity and returns nothing; its effects go to the slot 0 stack through m_41663_
	 * and to the player through m_6749_. Only a ServerPlayer whose f_36096_ is a Supplier yielding
	 * a Map reaches a real slot; for every other entity each lookup gives ItemStack.f_41583_.
	 */
	public static void execute(Entity entity) {
		// Returning here means a null entity does nothing, before any instanceof check or slot
		// lookup runs.
		if (entity == null)
			return;
		// Applies Hot Potato VII to the item in slot 0 of the open menu for 21 levels
		if ((entity instanceof Player _plr ? _plr.f_36078_ : 0) >= 21) {
			// All three conditions must hold: m_44843_ returns 0 for HOT_POTATO on the slot 0
			// stack, that stack's item is one of the 29 listed constants, and m_41792_ or m_41793_
			// is true for it. Each operand repeats the whole menu lookup and calls _current.get()
			// again. The lookup falls back to ItemStack.f_41583_ when the entity is not a
			// ServerPlayer or the menu does not yield a Map. For example, a stack of
			// MINERS_HELMET_BOOTS with no HOT_POTATO and m_41792_ true passes all three and gets
			// level 7.
			if (EnchantmentHelper.m_44843_(EnrichmentsModEnchantments.HOT_POTATO,
					(entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier<?> _current && _current.get() instanceof Map<?, ?> _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)) == 0
					&& ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier<?> _current && _current.get() instanceof Map<?, ?> _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == EnrichmentsModItems.MINERS_HELMET_HELMET
							|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier<?> _current && _current.get() instanceof Map<?, ?> _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == EnrichmentsModItems.MINERS_HELMET_CHESTPLATE
							|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier<?> _current && _current.get() instanceof Map<?, ?> _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == EnrichmentsModItems.MINERS_HELMET_LEGGINGS
							|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier<?> _current && _current.get() instanceof Map<?, ?> _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == EnrichmentsModItems.MINERS_HELMET_BOOTS
							|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier<?> _current && _current.get() instanceof Map<?, ?> _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42408_
							|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier<?> _current && _current.get() instanceof Map<?, ?> _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42465_
							|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier<?> _current && _current.get() instanceof Map<?, ?> _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42469_
							|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier<?> _current && _current.get() instanceof Map<?, ?> _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42477_
							|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier<?> _current && _current.get() instanceof Map<?, ?> _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42473_
							|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier<?> _current && _current.get() instanceof Map<?, ?> _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42481_
							|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier<?> _current && _current.get() instanceof Map<?, ?> _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42407_
							|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier<?> _current && _current.get() instanceof Map<?, ?> _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42464_
							|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier<?> _current && _current.get() instanceof Map<?, ?> _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42354_
							|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier<?> _current && _current.get() instanceof Map<?, ?> _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42468_
							|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier<?> _current && _current.get() instanceof Map<?, ?> _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42476_
							|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier<?> _current && _current.get() instanceof Map<?, ?> _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42472_
							|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier<?> _current && _current.get() instanceof Map<?, ?> _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42480_
							|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier<?> _current && _current.get() instanceof Map<?, ?> _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42462_
							|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier<?> _current && _current.get() instanceof Map<?, ?> _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42466_
							|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier<?> _current && _current.get() instanceof Map<?, ?> _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42470_
							|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier<?> _current && _current.get() instanceof Map<?, ?> _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42478_
							|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier<?> _current && _current.get() instanceof Map<?, ?> _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42474_
							|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier<?> _current && _current.get() instanceof Map<?, ?> _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42482_
							|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier<?> _current && _current.get() instanceof Map<?, ?> _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42463_
							|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier<?> _current && _current.get() instanceof Map<?, ?> _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42467_
							|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier<?> _current && _current.get() instanceof Map<?, ?> _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42471_
							|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier<?> _current && _current.get() instanceof Map<?, ?> _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42479_
							|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier<?> _current && _current.get() instanceof Map<?, ?> _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42475_
							|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier<?> _current && _current.get() instanceof Map<?, ?> _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42483_)
					&& ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier<?> _current && _current.get() instanceof Map<?, ?> _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41792_()
							|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier<?> _current && _current.get() instanceof Map<?, ?> _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41793_())) {
				(entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier<?> _current && _current.get() instanceof Map<?, ?> _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41663_(EnrichmentsModEnchantments.HOT_POTATO,
						7);
				// The -21 is passed to m_6749_ only after m_41663_ has run, and it matches the
				// threshold checked above. No non-Player can reach this line, because every
				// non-Player fails that threshold.
				if (entity instanceof Player _player)
					_player.m_6749_(-21);
			}
			// Follows the same pattern as the first block, but the item must be Items.f_42517_,
			// which is not one of the 29 constants above. The HOT_POTATO check is made again on a
			// new lookup, so it reflects any change that m_41663_ in the first block made to the
			// slot.
			if (EnchantmentHelper.m_44843_(EnrichmentsModEnchantments.HOT_POTATO,
					(entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier<?> _current && _current.get() instanceof Map<?, ?> _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)) == 0
					&& ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier<?> _current && _current.get() instanceof Map<?, ?> _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42517_
							&& ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier<?> _current && _current.get() instanceof Map<?, ?> _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41792_()
									|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier<?> _current && _current.get() instanceof Map<?, ?> _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41793_()))) {
				(entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier<?> _current && _current.get() instanceof Map<?, ?> _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41663_(EnrichmentsModEnchantments.HOT_POTATO,
						7);
				// Works like the first block's cost: -21 goes to m_6749_ only when this block's
				// m_41663_ call has run.
				if (entity instanceof Player _player)
					_player.m_6749_(-21);
			}
		}
	}
}
