/*
 * Enchants the stack in slot 0 of a server player's open menu with HOT_POTATO at level 6 and takes
 * 18 levels from the player, but only if the player has at least 18 and the stack has no
 * HOT_POTATO yet. Two separate branches run one after the other inside the level check. The first
 * accepts the four MINERS_HELMET mod items plus a fixed list of vanilla Items fields; the second
 * accepts only Items.f_42517_. Each read of the stack rebuilds it from the entity through the same
 * pattern chain, so all reads see the same slot as long as the menu does not change during the
 * call.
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
 * Holds one static procedure and no fields, so nothing carries over between calls and each call
 * reads the player and menu again.
 */
public class Potato6Procedure {
	// Puts Hot Potato VI on the item in slot 0 of the player's open menu, costing 18 levels
	public static void execute(Entity entity) {
		// A null entity ends the call with no change, since every later step reads from the
		// entity.
		if (entity == null)
			return;
		// A non-player reads as level 0 and fails this check, so everything below runs only for a
		// Player. The threshold of 18 equals the amount charged later, so a player at exactly 18
		// qualifies and ends at 0.
		if ((entity instanceof Player _plyr ? _plyr.f_36078_ : 0) >= 18) {
			// The slot-0 lookup falls back to ItemStack.f_41583_ when the entity is not a
			// ServerPlayer or its f_36096_ is not a Supplier that yields a Map. In that case this
			// check and the item comparisons below run against that fallback. A stack that already
			// reports a nonzero HOT_POTATO level is skipped, so this branch never enchants or
			// charges for the same item twice.
			if (EnchantmentHelper.m_44843_(EnrichmentsModEnchantments.HOT_POTATO,
					(entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _split && _split.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)) == 0) {
				// The first branch accepts 29 items: the four MINERS_HELMET pieces and 25 vanilla
				// Items fields. Each is compared by identity against the item that m_41720_
				// returns for the slot stack. One match is enough, and the order of the || terms
				// only changes how many times the stack is re-read before a match is found.
				if (((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _split && _split.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_()
						: ItemStack.f_41583_).m_41720_() == EnrichmentsModItems.MINERS_HELMET_HELMET)
						|| ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _split && _split.get() instanceof Map _slots
								? ((Slot) _slots.get(0)).m_7993_()
								: ItemStack.f_41583_).m_41720_() == EnrichmentsModItems.MINERS_HELMET_CHESTPLATE)
						|| ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _split && _split.get() instanceof Map _slots
								? ((Slot) _slots.get(0)).m_7993_()
								: ItemStack.f_41583_).m_41720_() == EnrichmentsModItems.MINERS_HELMET_LEGGINGS)
						|| ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _split && _split.get() instanceof Map _slots
								? ((Slot) _slots.get(0)).m_7993_()
								: ItemStack.f_41583_).m_41720_() == EnrichmentsModItems.MINERS_HELMET_BOOTS)
						|| ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _split && _split.get() instanceof Map _slots
								? ((Slot) _slots.get(0)).m_7993_()
								: ItemStack.f_41583_).m_41720_() == Items.f_42408_)
						|| ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _split && _split.get() instanceof Map _slots
								? ((Slot) _slots.get(0)).m_7993_()
								: ItemStack.f_41583_).m_41720_() == Items.f_42465_)
						|| ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _split && _split.get() instanceof Map _slots
								? ((Slot) _slots.get(0)).m_7993_()
								: ItemStack.f_41583_).m_41720_() == Items.f_42469_)
						|| ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _split && _split.get() instanceof Map _slots
								? ((Slot) _slots.get(0)).m_7993_()
								: ItemStack.f_41583_).m_41720_() == Items.f_42477_)
						|| ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _split && _split.get() instanceof Map _slots
								? ((Slot) _slots.get(0)).m_7993_()
								: ItemStack.f_41583_).m_41720_() == Items.f_42473_)
						|| ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _split && _split.get() instanceof Map _slots
								? ((Slot) _slots.get(0)).m_7993_()
								: ItemStack.f_41583_).m_41720_() == Items.f_42481_)
						|| ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _split && _split.get() instanceof Map _slots
								? ((Slot) _slots.get(0)).m_7993_()
								: ItemStack.f_41583_).m_41720_() == Items.f_42407_)
						|| ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _split && _split.get() instanceof Map _slots
								? ((Slot) _slots.get(0)).m_7993_()
								: ItemStack.f_41583_).m_41720_() == Items.f_42464_)
						|| ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _split && _split.get() instanceof Map _slots
								? ((Slot) _slots.get(0)).m_7993_()
								: ItemStack.f_41583_).m_41720_() == Items.f_42354_)
						|| ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _split && _split.get() instanceof Map _slots
								? ((Slot) _slots.get(0)).m_7993_()
								: ItemStack.f_41583_).m_41720_() == Items.f_42468_)
						|| ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _split && _split.get() instanceof Map _slots
								? ((Slot) _slots.get(0)).m_7993_()
								: ItemStack.f_41583_).m_41720_() == Items.f_42476_)
						|| ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _split && _split.get() instanceof Map _slots
								? ((Slot) _slots.get(0)).m_7993_()
								: ItemStack.f_41583_).m_41720_() == Items.f_42472_)
						|| ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _split && _split.get() instanceof Map _slots
								? ((Slot) _slots.get(0)).m_7993_()
								: ItemStack.f_41583_).m_41720_() == Items.f_42480_)
						|| ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _split && _split.get() instanceof Map _slots
								? ((Slot) _slots.get(0)).m_7993_()
								: ItemStack.f_41583_).m_41720_() == Items.f_42462_)
						|| ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _split && _split.get() instanceof Map _slots
								? ((Slot) _slots.get(0)).m_7993_()
								: ItemStack.f_41583_).m_41720_() == Items.f_42466_)
						|| ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _split && _split.get() instanceof Map _slots
								? ((Slot) _slots.get(0)).m_7993_()
								: ItemStack.f_41583_).m_41720_() == Items.f_42470_)
						|| ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _split && _split.get() instanceof Map _slots
								? ((Slot) _slots.get(0)).m_7993_()
								: ItemStack.f_41583_).m_41720_() == Items.f_42478_)
						|| ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _split && _split.get() instanceof Map _slots
								? ((Slot) _slots.get(0)).m_7993_()
								: ItemStack.f_41583_).m_41720_() == Items.f_42474_)
						|| ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _split && _split.get() instanceof Map _slots
								? ((Slot) _slots.get(0)).m_7993_()
								: ItemStack.f_41583_).m_41720_() == Items.f_42482_)
						|| ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _split && _split.get() instanceof Map _slots
								? ((Slot) _slots.get(0)).m_7993_()
								: ItemStack.f_41583_).m_41720_() == Items.f_42463_)
						|| ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _split && _split.get() instanceof Map _slots
								? ((Slot) _slots.get(0)).m_7993_()
								: ItemStack.f_41583_).m_41720_() == Items.f_42467_)
						|| ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _split && _split.get() instanceof Map _slots
								? ((Slot) _slots.get(0)).m_7993_()
								: ItemStack.f_41583_).m_41720_() == Items.f_42471_)
						|| ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _split && _split.get() instanceof Map _slots
								? ((Slot) _slots.get(0)).m_7993_()
								: ItemStack.f_41583_).m_41720_() == Items.f_42479_)
						|| ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _split && _split.get() instanceof Map _slots
								? ((Slot) _slots.get(0)).m_7993_()
								: ItemStack.f_41583_).m_41720_() == Items.f_42475_)
						|| ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _split && _split.get() instanceof Map _slots
								? ((Slot) _slots.get(0)).m_7993_()
								: ItemStack.f_41583_).m_41720_() == Items.f_42483_)) {
					// The stack must also pass m_41792_ or m_41793_. If it passes neither, the
					// item stays as it is and no levels are taken, even though the level and item
					// checks passed.
					if ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _split && _split.get() instanceof Map _slots
							? ((Slot) _slots.get(0)).m_7993_()
							: ItemStack.f_41583_).m_41792_()
							|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _split && _split.get() instanceof Map _slots
									? ((Slot) _slots.get(0)).m_7993_()
									: ItemStack.f_41583_).m_41793_()) {
						(entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _split && _split.get() instanceof Map _slots
								? ((Slot) _slots.get(0)).m_7993_()
								: ItemStack.f_41583_).m_41663_(EnrichmentsModEnchantments.HOT_POTATO, 6);
						// This test always succeeds here, because the outer level check only
						// passes for a Player. The charge comes after the m_41663_ call, so levels
						// are spent only once the enchant call has been made. For example, a
						// player at 25 levels ends at 7.
						if (entity instanceof Player _player)
							_player.m_6749_(-18);
					}
				}
			}
			// This second check reads the stack again after the first branch has run. An item the
			// first branch just enchanted now reports a nonzero HOT_POTATO level, so it is not
			// charged a second time. The outer level check is not repeated here, and
			// Items.f_42517_ is not in the first branch's list, so a stack can match the item test
			// of only one branch.
			if (EnchantmentHelper.m_44843_(EnrichmentsModEnchantments.HOT_POTATO,
					(entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _split && _split.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_()
							: ItemStack.f_41583_)) == 0) {
				// Only Items.f_42517_ qualifies for this branch, compared by identity against the
				// slot stack's item.
				if ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _split && _split.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_()
						: ItemStack.f_41583_).m_41720_() == Items.f_42517_) {
					// This is the same m_41792_ or m_41793_ gate as the first branch. Failing both
					// leaves the stack and the player's levels unchanged.
					if ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _split && _split.get() instanceof Map _slots
							? ((Slot) _slots.get(0)).m_7993_()
							: ItemStack.f_41583_).m_41792_()
							|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _split && _split.get() instanceof Map _slots
									? ((Slot) _slots.get(0)).m_7993_()
									: ItemStack.f_41583_).m_41793_()) {
						(entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _split && _split.get() instanceof Map _slots
								? ((Slot) _slots.get(0)).m_7993_()
								: ItemStack.f_41583_).m_41663_(EnrichmentsModEnchantments.HOT_POTATO, 6);
						// This is the same always-true Player test and 18-level charge as the
						// first branch, applied after HOT_POTATO 6 is added. A player who had
						// exactly 18 levels drops to 0.
						if (entity instanceof Player _player)
							_player.m_6749_(-18);
					}
				}
			}
		}
	}
}
