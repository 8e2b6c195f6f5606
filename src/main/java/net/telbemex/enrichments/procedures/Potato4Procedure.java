/*
 * Enchants the item in slot 0 of a server player's open menu with HOT_POTATO at level 4, taking 12
 * from the player's f_36078_ value in exchange. The slot's stack is read again for each test
 * rather than held in a variable. Two independent branches qualify the stack: a list of armor-like
 * items, or the single item Items.f_42517_. Each branch runs only while the stack has no
 * HOT_POTATO yet. Because the second branch re-reads the enchantment level after the first may
 * have applied it, one call charges at most once.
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
 * Stateless holder for a static procedure that is invoked with the acting entity, such as from a
 * menu button handler.
 */
public class Potato4Procedure {
	// Applies Hot Potato IV to the item in slot 0 of the open menu at a cost of 12 levels.
	public static void execute(Entity entity) {
		// Null input is a silent no-op, so callers need not check the entity first.
		if (entity == null)
			return;
		// Non-players score 0 here and are rejected. A player at f_36078_ 12 passes, and one at 11
		// does not. The threshold is checked once, up front, for both branches below.
		if ((entity instanceof Player _plr ? _plr.f_36078_ : 0) >= 12) {
			// The slot stack comes from the ServerPlayer's f_36096_ when it is a Supplier yielding
			// a Map, via the Slot stored under key 0. Any other case falls back to
			// ItemStack.f_41583_, which no branch below enchants. A result of 0 means HOT_POTATO
			// is absent, which prevents re-enchanting or charging again for an item that already
			// has it.
			if (EnchantmentHelper.m_44843_(EnrichmentsModEnchantments.HOT_POTATO,
					(entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slotMap
							? ((Slot) _slotMap.get(0)).m_7993_()
							: ItemStack.f_41583_)) == 0) {
				// The stack qualifies if its item is one of the four EnrichmentsModItems miner's
				// pieces or any of the listed vanilla Items constants. Each alternative
				// re-resolves the slot, so this is a chain of independent lookups joined by OR.
				if (((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slotMap
						? ((Slot) _slotMap.get(0)).m_7993_()
						: ItemStack.f_41583_)
						.m_41720_() == EnrichmentsModItems.MINERS_HELMET_HELMET
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slotMap
								? ((Slot) _slotMap.get(0)).m_7993_()
								: ItemStack.f_41583_)
								.m_41720_() == EnrichmentsModItems.MINERS_HELMET_CHESTPLATE
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slotMap
								? ((Slot) _slotMap.get(0)).m_7993_()
								: ItemStack.f_41583_)
								.m_41720_() == EnrichmentsModItems.MINERS_HELMET_LEGGINGS
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slotMap
								? ((Slot) _slotMap.get(0)).m_7993_()
								: ItemStack.f_41583_)
								.m_41720_() == EnrichmentsModItems.MINERS_HELMET_BOOTS
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slotMap
								? ((Slot) _slotMap.get(0)).m_7993_()
								: ItemStack.f_41583_)
								.m_41720_() == Items.f_42408_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slotMap
								? ((Slot) _slotMap.get(0)).m_7993_()
								: ItemStack.f_41583_)
								.m_41720_() == Items.f_42465_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slotMap
								? ((Slot) _slotMap.get(0)).m_7993_()
								: ItemStack.f_41583_)
								.m_41720_() == Items.f_42469_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slotMap
								? ((Slot) _slotMap.get(0)).m_7993_()
								: ItemStack.f_41583_)
								.m_41720_() == Items.f_42477_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slotMap
								? ((Slot) _slotMap.get(0)).m_7993_()
								: ItemStack.f_41583_)
								.m_41720_() == Items.f_42473_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slotMap
								? ((Slot) _slotMap.get(0)).m_7993_()
								: ItemStack.f_41583_)
								.m_41720_() == Items.f_42481_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slotMap
								? ((Slot) _slotMap.get(0)).m_7993_()
								: ItemStack.f_41583_)
								.m_41720_() == Items.f_42407_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slotMap
								? ((Slot) _slotMap.get(0)).m_7993_()
								: ItemStack.f_41583_)
								.m_41720_() == Items.f_42464_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slotMap
								? ((Slot) _slotMap.get(0)).m_7993_()
								: ItemStack.f_41583_)
								.m_41720_() == Items.f_42354_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slotMap
								? ((Slot) _slotMap.get(0)).m_7993_()
								: ItemStack.f_41583_)
								.m_41720_() == Items.f_42468_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slotMap
								? ((Slot) _slotMap.get(0)).m_7993_()
								: ItemStack.f_41583_)
								.m_41720_() == Items.f_42476_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slotMap
								? ((Slot) _slotMap.get(0)).m_7993_()
								: ItemStack.f_41583_)
								.m_41720_() == Items.f_42472_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slotMap
								? ((Slot) _slotMap.get(0)).m_7993_()
								: ItemStack.f_41583_)
								.m_41720_() == Items.f_42480_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slotMap
								? ((Slot) _slotMap.get(0)).m_7993_()
								: ItemStack.f_41583_)
								.m_41720_() == Items.f_42462_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slotMap
								? ((Slot) _slotMap.get(0)).m_7993_()
								: ItemStack.f_41583_)
								.m_41720_() == Items.f_42466_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slotMap
								? ((Slot) _slotMap.get(0)).m_7993_()
								: ItemStack.f_41583_)
								.m_41720_() == Items.f_42470_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slotMap
								? ((Slot) _slotMap.get(0)).m_7993_()
								: ItemStack.f_41583_)
								.m_41720_() == Items.f_42478_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slotMap
								? ((Slot) _slotMap.get(0)).m_7993_()
								: ItemStack.f_41583_)
								.m_41720_() == Items.f_42474_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slotMap
								? ((Slot) _slotMap.get(0)).m_7993_()
								: ItemStack.f_41583_)
								.m_41720_() == Items.f_42482_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slotMap
								? ((Slot) _slotMap.get(0)).m_7993_()
								: ItemStack.f_41583_)
								.m_41720_() == Items.f_42463_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slotMap
								? ((Slot) _slotMap.get(0)).m_7993_()
								: ItemStack.f_41583_)
								.m_41720_() == Items.f_42467_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slotMap
								? ((Slot) _slotMap.get(0)).m_7993_()
								: ItemStack.f_41583_)
								.m_41720_() == Items.f_42471_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slotMap
								? ((Slot) _slotMap.get(0)).m_7993_()
								: ItemStack.f_41583_)
								.m_41720_() == Items.f_42479_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slotMap
								? ((Slot) _slotMap.get(0)).m_7993_()
								: ItemStack.f_41583_)
								.m_41720_() == Items.f_42475_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slotMap
								? ((Slot) _slotMap.get(0)).m_7993_()
								: ItemStack.f_41583_)
								.m_41720_() == Items.f_42483_)) {
					// The stack still needs m_41792_ or m_41793_ to be true. A listed item failing
					// both is left untouched and costs nothing.
					if ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slotMap
							? ((Slot) _slotMap.get(0)).m_7993_()
							: ItemStack.f_41583_)
							.m_41792_()
							|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slotMap
									? ((Slot) _slotMap.get(0)).m_7993_()
									: ItemStack.f_41583_)
									.m_41793_()) {
						(entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slotMap
								? ((Slot) _slotMap.get(0)).m_7993_()
								: ItemStack.f_41583_)
								.m_41663_(EnrichmentsModEnchantments.HOT_POTATO, 4);
						// The enchantment is written first and the 12 are deducted after, both
						// within the same branch. Passing -12 lowers the value, so a player at 15
						// ends at 3. The instanceof test always holds here because non-players
						// were filtered out earlier.
						if (entity instanceof Player _player)
							_player.m_6749_(-12);
					}
				}
			}
			// The enchantment level is re-read on purpose. If the first branch just applied
			// HOT_POTATO, the result is now nonzero and this branch is skipped, so the player is
			// not charged twice in one call.
			if (EnchantmentHelper.m_44843_(EnrichmentsModEnchantments.HOT_POTATO,
					(entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slotMap
							? ((Slot) _slotMap.get(0)).m_7993_()
							: ItemStack.f_41583_)) == 0) {
				// The second branch accepts only Items.f_42517_, which is not in the first list,
				// so for any given stack at most one branch's item test can pass.
				if ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slotMap
						? ((Slot) _slotMap.get(0)).m_7993_()
						: ItemStack.f_41583_)
						.m_41720_() == Items.f_42517_) {
					// The same m_41792_ or m_41793_ gate as the first branch applies, so this item
					// is treated like the armor list apart from which items qualify.
					if ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slotMap
							? ((Slot) _slotMap.get(0)).m_7993_()
							: ItemStack.f_41583_)
							.m_41792_()
							|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slotMap
									? ((Slot) _slotMap.get(0)).m_7993_()
									: ItemStack.f_41583_)
									.m_41793_()) {
						(entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slotMap
								? ((Slot) _slotMap.get(0)).m_7993_()
								: ItemStack.f_41583_)
								.m_41663_(EnrichmentsModEnchantments.HOT_POTATO, 4);
						// The deduction is the same as in the first branch. The f_36078_ threshold
						// was checked only at entry, and that is sufficient because at most one of
						// the two branches applies per call.
						if (entity instanceof Player _player)
							_player.m_6749_(-12);
					}
				}
			}
		}
	}
}
