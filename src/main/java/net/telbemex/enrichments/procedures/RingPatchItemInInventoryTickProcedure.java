/*
 * Uses up blocks placed in slot 0 of the open menu while the player carries a RING_PATCH anywhere
 * in their inventory. For each of three block items it reads slot 0 afresh. On a match it removes
 * one item from that stack and calls m_38946_ on the menu. The three checks run one after another
 * within the same call.
 */
package net.telbemex.enrichments.procedures;

import java.util.Map;
import java.util.Random;
import java.util.function.Supplier;

import net.telbemex.enrichments.init.EnrichmentsModItems;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;

public class RingPatchItemInInventoryTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// m_36063_ is asked with a new one-item RING_PATCH stack. A non-player fails here, and
		// with no patch carried nothing below runs.
		if ((entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(EnrichmentsModItems.RING_PATCH)) : false)) {
			if ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current
					&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
					.m_41720_() == Blocks.f_152479_.m_5456_()) {
				// The outer test already matched, but the menu and map are fetched again to get a
				// typed player and slot map to act on.
				if (entity instanceof ServerPlayer player && player.f_36096_ instanceof Supplier current && current.get() instanceof Map slots) {
					ItemStack stack = ((Slot) slots.get(0)).m_7993_();
					if (stack != null) {
						// A block item takes no damage, so one item is removed; a damageable
						// stack loses one item when m_41629_ returns true for 1 point, and is
						// reset to 0.
						if (!stack.m_41763_() || stack.m_41629_(1, new Random(), null)) {
							// Each matching check removes at most one item per call, so a stack of
							// 5 in slot 0 lasts five calls.
							stack.m_41774_(1);
							stack.m_41721_(0);
						}
						// Runs even when nothing was removed, as long as the slot returned a
						// stack.
						player.f_36096_.m_38946_();
					}
				}
			}
			// Same steps as the first check, for a second block item.
			if ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current
					&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
					.m_41720_() == Blocks.f_152544_.m_5456_()) {
				if (entity instanceof ServerPlayer player && player.f_36096_ instanceof Supplier current && current.get() instanceof Map slots) {
					ItemStack stack = ((Slot) slots.get(0)).m_7993_();
					if (stack != null) {
						if (!stack.m_41763_() || stack.m_41629_(1, new Random(), null)) {
							stack.m_41774_(1);
							stack.m_41721_(0);
						}
						player.f_36096_.m_38946_();
					}
				}
			}
			// Same steps again, for a third block item.
			if ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current
					&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
					.m_41720_() == Blocks.f_50334_.m_5456_()) {
				if (entity instanceof ServerPlayer player && player.f_36096_ instanceof Supplier current && current.get() instanceof Map slots) {
					ItemStack stack = ((Slot) slots.get(0)).m_7993_();
					if (stack != null) {
						if (!stack.m_41763_() || stack.m_41629_(1, new Random(), null)) {
							stack.m_41774_(1);
							stack.m_41721_(0);
						}
						player.f_36096_.m_38946_();
					}
				}
			}
		}
	}
}
