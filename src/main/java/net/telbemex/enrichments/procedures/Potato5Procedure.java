/*
 * Puts the HOT_POTATO enchantment at level 5 on the stack in slot 0 of the player's open menu, and
 * calls m_6749_(-15) on the player as the price. The stack is read from f_36096_ only when that
 * field is a Supplier whose get() returns a Map; every check reads it again the same way.
 * Non-ServerPlayer players fall back to ItemStack.f_41583_. Two branches handle two item groups
 * that share no item, so one call enchants a given stack at most once. Nothing is charged when a
 * stack already carries HOT_POTATO.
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

public class Potato5Procedure {
	/**
	 * Takes any entity, but only a Player can pass the level gate, and only a ServerPlayer can
	 * supply a real slot 0 stack. Every other entity returns without changing anything.
	 */
	public static void execute(Entity entity) {
		// A null entity returns here, before any field or pattern match reads it.
		if (entity == null)
			return;
		// Entities that are not a Player score 0 here, so they always fail the gate. A Player with
		// f_36078_ of 20 passes, and one with 14 does not. This gate is read once, before both
		// branches. A charge made in the first branch cannot block the second, but the second
		// never fires on the same stack anyway.
		if ((entity instanceof Player _plrLvl ? _plrLvl.f_36078_ : 0) >= 15) {
			// Checks three things in order. First, the slot 0 stack must have no HOT_POTATO yet
			// (m_44843_ returns 0). Second, its item must be one of the four MINERS_HELMET pieces
			// or one of the 25 listed Items fields. Third, m_41792_ or m_41793_ must be true on
			// it. The HOT_POTATO check comes first and short-circuits, so a stack that was already
			// enchanted skips the other tests. This stops the player being charged a second time.
			// Each clause reads slot 0 from scratch through the Supplier and Map chain. If that
			// chain does not match, the clause tests ItemStack.f_41583_ instead of a real slot.
			if (EnchantmentHelper.m_44843_(EnrichmentsModEnchantments.HOT_POTATO, (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)) == 0 && ((entity instanceof ServerPlayer _plr1
					&& _plr1.f_36096_ instanceof Supplier _current1 && _current1.get() instanceof Map _slots1 ? ((Slot) _slots1.get(0)).m_7993_() : ItemStack.f_41583_)
							.m_41720_() == EnrichmentsModItems.MINERS_HELMET_HELMET
							|| (entity instanceof ServerPlayer _plr2 && _plr2.f_36096_ instanceof Supplier _current2 && _current2.get() instanceof Map _slots2 ? ((Slot) _slots2.get(0)).m_7993_() : ItemStack.f_41583_)
									.m_41720_() == EnrichmentsModItems.MINERS_HELMET_CHESTPLATE
							|| (entity instanceof ServerPlayer _plr3 && _plr3.f_36096_ instanceof Supplier _current3 && _current3.get() instanceof Map _slots3 ? ((Slot) _slots3.get(0)).m_7993_() : ItemStack.f_41583_)
									.m_41720_() == EnrichmentsModItems.MINERS_HELMET_LEGGINGS
							|| (entity instanceof ServerPlayer _plr4 && _plr4.f_36096_ instanceof Supplier _current4 && _current4.get() instanceof Map _slots4 ? ((Slot) _slots4.get(0)).m_7993_() : ItemStack.f_41583_)
									.m_41720_() == EnrichmentsModItems.MINERS_HELMET_BOOTS
							|| (entity instanceof ServerPlayer _plr5 && _plr5.f_36096_ instanceof Supplier _current5 && _current5.get() instanceof Map _slots5 ? ((Slot) _slots5.get(0)).m_7993_() : ItemStack.f_41583_)
									.m_41720_() == Items.f_42408_
							|| (entity instanceof ServerPlayer _plr6 && _plr6.f_36096_ instanceof Supplier _current6 && _current6.get() instanceof Map _slots6 ? ((Slot) _slots6.get(0)).m_7993_() : ItemStack.f_41583_)
									.m_41720_() == Items.f_42465_
							|| (entity instanceof ServerPlayer _plr7 && _plr7.f_36096_ instanceof Supplier _current7 && _current7.get() instanceof Map _slots7 ? ((Slot) _slots7.get(0)).m_7993_() : ItemStack.f_41583_)
									.m_41720_() == Items.f_42469_
							|| (entity instanceof ServerPlayer _plr8 && _plr8.f_36096_ instanceof Supplier _current8 && _current8.get() instanceof Map _slots8 ? ((Slot) _slots8.get(0)).m_7993_() : ItemStack.f_41583_)
									.m_41720_() == Items.f_42477_
							|| (entity instanceof ServerPlayer _plr9 && _plr9.f_36096_ instanceof Supplier _current9 && _current9.get() instanceof Map _slots9 ? ((Slot) _slots9.get(0)).m_7993_() : ItemStack.f_41583_)
									.m_41720_() == Items.f_42473_
							|| (entity instanceof ServerPlayer _plr10 && _plr10.f_36096_ instanceof Supplier _current10 && _current10.get() instanceof Map _slots10 ? ((Slot) _slots10.get(0)).m_7993_() : ItemStack.f_41583_)
									.m_41720_() == Items.f_42481_
							|| (entity instanceof ServerPlayer _plr11 && _plr11.f_36096_ instanceof Supplier _current11 && _current11.get() instanceof Map _slots11 ? ((Slot) _slots11.get(0)).m_7993_() : ItemStack.f_41583_)
									.m_41720_() == Items.f_42407_
							|| (entity instanceof ServerPlayer _plr12 && _plr12.f_36096_ instanceof Supplier _current12 && _current12.get() instanceof Map _slots12 ? ((Slot) _slots12.get(0)).m_7993_() : ItemStack.f_41583_)
									.m_41720_() == Items.f_42464_
							|| (entity instanceof ServerPlayer _plr13 && _plr13.f_36096_ instanceof Supplier _current13 && _current13.get() instanceof Map _slots13 ? ((Slot) _slots13.get(0)).m_7993_() : ItemStack.f_41583_)
									.m_41720_() == Items.f_42354_
							|| (entity instanceof ServerPlayer _plr14 && _plr14.f_36096_ instanceof Supplier _current14 && _current14.get() instanceof Map _slots14 ? ((Slot) _slots14.get(0)).m_7993_() : ItemStack.f_41583_)
									.m_41720_() == Items.f_42468_
							|| (entity instanceof ServerPlayer _plr15 && _plr15.f_36096_ instanceof Supplier _current15 && _current15.get() instanceof Map _slots15 ? ((Slot) _slots15.get(0)).m_7993_() : ItemStack.f_41583_)
									.m_41720_() == Items.f_42476_
							|| (entity instanceof ServerPlayer _plr16 && _plr16.f_36096_ instanceof Supplier _current16 && _current16.get() instanceof Map _slots16 ? ((Slot) _slots16.get(0)).m_7993_() : ItemStack.f_41583_)
									.m_41720_() == Items.f_42472_
							|| (entity instanceof ServerPlayer _plr17 && _plr17.f_36096_ instanceof Supplier _current17 && _current17.get() instanceof Map _slots17 ? ((Slot) _slots17.get(0)).m_7993_() : ItemStack.f_41583_)
									.m_41720_() == Items.f_42480_
							|| (entity instanceof ServerPlayer _plr18 && _plr18.f_36096_ instanceof Supplier _current18 && _current18.get() instanceof Map _slots18 ? ((Slot) _slots18.get(0)).m_7993_() : ItemStack.f_41583_)
									.m_41720_() == Items.f_42462_
							|| (entity instanceof ServerPlayer _plr19 && _plr19.f_36096_ instanceof Supplier _current19 && _current19.get() instanceof Map _slots19 ? ((Slot) _slots19.get(0)).m_7993_() : ItemStack.f_41583_)
									.m_41720_() == Items.f_42466_
							|| (entity instanceof ServerPlayer _plr20 && _plr20.f_36096_ instanceof Supplier _current20 && _current20.get() instanceof Map _slots20 ? ((Slot) _slots20.get(0)).m_7993_() : ItemStack.f_41583_)
									.m_41720_() == Items.f_42470_
							|| (entity instanceof ServerPlayer _plr21 && _plr21.f_36096_ instanceof Supplier _current21 && _current21.get() instanceof Map _slots21 ? ((Slot) _slots21.get(0)).m_7993_() : ItemStack.f_41583_)
									.m_41720_() == Items.f_42478_
							|| (entity instanceof ServerPlayer _plr22 && _plr22.f_36096_ instanceof Supplier _current22 && _current22.get() instanceof Map _slots22 ? ((Slot) _slots22.get(0)).m_7993_() : ItemStack.f_41583_)
									.m_41720_() == Items.f_42474_
							|| (entity instanceof ServerPlayer _plr23 && _plr23.f_36096_ instanceof Supplier _current23 && _current23.get() instanceof Map _slots23 ? ((Slot) _slots23.get(0)).m_7993_() : ItemStack.f_41583_)
									.m_41720_() == Items.f_42482_
							|| (entity instanceof ServerPlayer _plr24 && _plr24.f_36096_ instanceof Supplier _current24 && _current24.get() instanceof Map _slots24 ? ((Slot) _slots24.get(0)).m_7993_() : ItemStack.f_41583_)
									.m_41720_() == Items.f_42463_
							|| (entity instanceof ServerPlayer _plr25 && _plr25.f_36096_ instanceof Supplier _current25 && _current25.get() instanceof Map _slots25 ? ((Slot) _slots25.get(0)).m_7993_() : ItemStack.f_41583_)
									.m_41720_() == Items.f_42467_
							|| (entity instanceof ServerPlayer _plr26 && _plr26.f_36096_ instanceof Supplier _current26 && _current26.get() instanceof Map _slots26 ? ((Slot) _slots26.get(0)).m_7993_() : ItemStack.f_41583_)
									.m_41720_() == Items.f_42471_
							|| (entity instanceof ServerPlayer _plr27 && _plr27.f_36096_ instanceof Supplier _current27 && _current27.get() instanceof Map _slots27 ? ((Slot) _slots27.get(0)).m_7993_() : ItemStack.f_41583_)
									.m_41720_() == Items.f_42479_
							|| (entity instanceof ServerPlayer _plr28 && _plr28.f_36096_ instanceof Supplier _current28 && _current28.get() instanceof Map _slots28 ? ((Slot) _slots28.get(0)).m_7993_() : ItemStack.f_41583_)
									.m_41720_() == Items.f_42475_
							|| (entity instanceof ServerPlayer _plr29 && _plr29.f_36096_ instanceof Supplier _current29 && _current29.get() instanceof Map _slots29 ? ((Slot) _slots29.get(0)).m_7993_() : ItemStack.f_41583_)
									.m_41720_() == Items.f_42483_)
					&& ((entity instanceof ServerPlayer _plr30 && _plr30.f_36096_ instanceof Supplier _current30 && _current30.get() instanceof Map _slots30 ? ((Slot) _slots30.get(0)).m_7993_() : ItemStack.f_41583_).m_41792_()
							|| (entity instanceof ServerPlayer _plr31 && _plr31.f_36096_ instanceof Supplier _current31 && _current31.get() instanceof Map _slots31 ? ((Slot) _slots31.get(0)).m_7993_() : ItemStack.f_41583_).m_41793_())) {
				(entity instanceof ServerPlayer _plr32 && _plr32.f_36096_ instanceof Supplier _current32 && _current32.get() instanceof Map _slots32 ? ((Slot) _slots32.get(0)).m_7993_() : ItemStack.f_41583_)
						.m_41663_(EnrichmentsModEnchantments.HOT_POTATO, (int) 5);
				// The charge of -15 matches the threshold of 15 in the gate above. It follows the
				// m_41663_ call, so it is only paid once the enchant has been applied to the slot
				// 0 stack. The Player pattern always holds here, because only a Player can pass
				// the gate.
				if (entity instanceof Player _player)
					_player.m_6749_(-15);
			}
			// This is the same rule for a single item, Items.f_42517_. That item is not in the
			// first branch's list, so at most one of the two branches can match a given stack.
			// Again the HOT_POTATO check runs first, so a stack that already has it costs nothing.
			// Then m_41792_ or m_41793_ must hold, and the stack is read again from slot 0 through
			// the same Supplier and Map chain.
			if (EnchantmentHelper.m_44843_(EnrichmentsModEnchantments.HOT_POTATO, (entity instanceof ServerPlayer _plr33 && _plr33.f_36096_ instanceof Supplier _current33 && _current33.get() instanceof Map _slots33 ? ((Slot) _slots33.get(0)).m_7993_() : ItemStack.f_41583_)) == 0
					&& (entity instanceof ServerPlayer _plr34 && _plr34.f_36096_ instanceof Supplier _current34 && _current34.get() instanceof Map _slots34 ? ((Slot) _slots34.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42517_ && ((entity instanceof ServerPlayer _plr35 && _plr35.f_36096_ instanceof Supplier _current35 && _current35.get() instanceof Map _slots35 ? ((Slot) _slots35.get(0)).m_7993_() : ItemStack.f_41583_).m_41792_()
							|| (entity instanceof ServerPlayer _plr36 && _plr36.f_36096_ instanceof Supplier _current36 && _current36.get() instanceof Map _slots36 ? ((Slot) _slots36.get(0)).m_7993_() : ItemStack.f_41583_).m_41793_())) {
				(entity instanceof ServerPlayer _plr37 && _plr37.f_36096_ instanceof Supplier _current37 && _current37.get() instanceof Map _slots37 ? ((Slot) _slots37.get(0)).m_7993_() : ItemStack.f_41583_)
						.m_41663_(EnrichmentsModEnchantments.HOT_POTATO, (int) 5);
				// Same -15 charge as the first branch, applied after the level 5 HOT_POTATO
				// enchant. Because the gate at the top was checked only once, this branch relies
				// on it being reached without the first branch having fired. That is always so,
				// since the two item groups never overlap.
				if (entity instanceof Player _player)
					_player.m_6749_(-15);
			}
		}
	}
}
