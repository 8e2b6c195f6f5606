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
 * Applies HOT_POTATO at level 5 to the stack in slot 0 of the player's open container, in exchange
 * for the value tested against 15. Two item groups are handled, each in its own branch.
 */
public class Potato5Procedure {
	/**
	 * A null entity returns at once. A non-Player entity reads 0 against the 15 threshold, so it
	 * never reaches either branch.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// This threshold is read only once. The second branch does not re-read it after the first
		// branch's m_6749_(-15) call.
		if ((entity instanceof Player _plrLvl ? _plrLvl.f_36078_ : 0) >= 15) {
			// Every read of the stack goes through the same chain: entity must be a ServerPlayer,
			// f_36096_ must be a Supplier, and its result must be a Map. Otherwise
			// ItemStack.f_41583_ is used, so a plain Player is always tested against that
			// fallback. The stack is fetched again at each read rather than held in a variable. So
			// if the item checks change, every copy of the chain must stay identical, or the test
			// and the enchanting could look at different stacks. The whole condition needs three
			// things: m_44843_ must report 0 for HOT_POTATO, the item must be one of the listed
			// miner's helmet pieces or Items fields, and either m_41792_ or m_41793_ must be true.
			if (EnchantmentHelper.m_44843_(EnrichmentsModEnchantments.HOT_POTATO, (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _mc && _mc.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)) == 0 && ((entity instanceof ServerPlayer _plr1
					&& _plr1.f_36096_ instanceof Supplier _mc1 && _mc1.get() instanceof Map _slots1 ? ((Slot) _slots1.get(0)).m_7993_() : ItemStack.f_41583_)
							.m_41720_() == EnrichmentsModItems.MINERS_HELMET_HELMET
							|| (entity instanceof ServerPlayer _plr2 && _plr2.f_36096_ instanceof Supplier _mc2 && _mc2.get() instanceof Map _slots2 ? ((Slot) _slots2.get(0)).m_7993_() : ItemStack.f_41583_)
									.m_41720_() == EnrichmentsModItems.MINERS_HELMET_CHESTPLATE
							|| (entity instanceof ServerPlayer _plr3 && _plr3.f_36096_ instanceof Supplier _mc3 && _mc3.get() instanceof Map _slots3 ? ((Slot) _slots3.get(0)).m_7993_() : ItemStack.f_41583_)
									.m_41720_() == EnrichmentsModItems.MINERS_HELMET_LEGGINGS
							|| (entity instanceof ServerPlayer _plr4 && _plr4.f_36096_ instanceof Supplier _mc4 && _mc4.get() instanceof Map _slots4 ? ((Slot) _slots4.get(0)).m_7993_() : ItemStack.f_41583_)
									.m_41720_() == EnrichmentsModItems.MINERS_HELMET_BOOTS
							|| (entity instanceof ServerPlayer _plr5 && _plr5.f_36096_ instanceof Supplier _mc5 && _mc5.get() instanceof Map _slots5 ? ((Slot) _slots5.get(0)).m_7993_() : ItemStack.f_41583_)
									.m_41720_() == Items.f_42408_
							|| (entity instanceof ServerPlayer _plr6 && _plr6.f_36096_ instanceof Supplier _mc6 && _mc6.get() instanceof Map _slots6 ? ((Slot) _slots6.get(0)).m_7993_() : ItemStack.f_41583_)
									.m_41720_() == Items.f_42465_
							|| (entity instanceof ServerPlayer _plr7 && _plr7.f_36096_ instanceof Supplier _mc7 && _mc7.get() instanceof Map _slots7 ? ((Slot) _slots7.get(0)).m_7993_() : ItemStack.f_41583_)
									.m_41720_() == Items.f_42469_
							|| (entity instanceof ServerPlayer _plr8 && _plr8.f_36096_ instanceof Supplier _mc8 && _mc8.get() instanceof Map _slots8 ? ((Slot) _slots8.get(0)).m_7993_() : ItemStack.f_41583_)
									.m_41720_() == Items.f_42477_
							|| (entity instanceof ServerPlayer _plr9 && _plr9.f_36096_ instanceof Supplier _mc9 && _mc9.get() instanceof Map _slots9 ? ((Slot) _slots9.get(0)).m_7993_() : ItemStack.f_41583_)
									.m_41720_() == Items.f_42473_
							|| (entity instanceof ServerPlayer _plr10 && _plr10.f_36096_ instanceof Supplier _mc10 && _mc10.get() instanceof Map _slots10 ? ((Slot) _slots10.get(0)).m_7993_() : ItemStack.f_41583_)
									.m_41720_() == Items.f_42481_
							|| (entity instanceof ServerPlayer _plr11 && _plr11.f_36096_ instanceof Supplier _mc11 && _mc11.get() instanceof Map _slots11 ? ((Slot) _slots11.get(0)).m_7993_() : ItemStack.f_41583_)
									.m_41720_() == Items.f_42407_
							|| (entity instanceof ServerPlayer _plr12 && _plr12.f_36096_ instanceof Supplier _mc12 && _mc12.get() instanceof Map _slots12 ? ((Slot) _slots12.get(0)).m_7993_() : ItemStack.f_41583_)
									.m_41720_() == Items.f_42464_
							|| (entity instanceof ServerPlayer _plr13 && _plr13.f_36096_ instanceof Supplier _mc13 && _mc13.get() instanceof Map _slots13 ? ((Slot) _slots13.get(0)).m_7993_() : ItemStack.f_41583_)
									.m_41720_() == Items.f_42354_
							|| (entity instanceof ServerPlayer _plr14 && _plr14.f_36096_ instanceof Supplier _mc14 && _mc14.get() instanceof Map _slots14 ? ((Slot) _slots14.get(0)).m_7993_() : ItemStack.f_41583_)
									.m_41720_() == Items.f_42468_
							|| (entity instanceof ServerPlayer _plr15 && _plr15.f_36096_ instanceof Supplier _mc15 && _mc15.get() instanceof Map _slots15 ? ((Slot) _slots15.get(0)).m_7993_() : ItemStack.f_41583_)
									.m_41720_() == Items.f_42476_
							|| (entity instanceof ServerPlayer _plr16 && _plr16.f_36096_ instanceof Supplier _mc16 && _mc16.get() instanceof Map _slots16 ? ((Slot) _slots16.get(0)).m_7993_() : ItemStack.f_41583_)
									.m_41720_() == Items.f_42472_
							|| (entity instanceof ServerPlayer _plr17 && _plr17.f_36096_ instanceof Supplier _mc17 && _mc17.get() instanceof Map _slots17 ? ((Slot) _slots17.get(0)).m_7993_() : ItemStack.f_41583_)
									.m_41720_() == Items.f_42480_
							|| (entity instanceof ServerPlayer _plr18 && _plr18.f_36096_ instanceof Supplier _mc18 && _mc18.get() instanceof Map _slots18 ? ((Slot) _slots18.get(0)).m_7993_() : ItemStack.f_41583_)
									.m_41720_() == Items.f_42462_
							|| (entity instanceof ServerPlayer _plr19 && _plr19.f_36096_ instanceof Supplier _mc19 && _mc19.get() instanceof Map _slots19 ? ((Slot) _slots19.get(0)).m_7993_() : ItemStack.f_41583_)
									.m_41720_() == Items.f_42466_
							|| (entity instanceof ServerPlayer _plr20 && _plr20.f_36096_ instanceof Supplier _mc20 && _mc20.get() instanceof Map _slots20 ? ((Slot) _slots20.get(0)).m_7993_() : ItemStack.f_41583_)
									.m_41720_() == Items.f_42470_
							|| (entity instanceof ServerPlayer _plr21 && _plr21.f_36096_ instanceof Supplier _mc21 && _mc21.get() instanceof Map _slots21 ? ((Slot) _slots21.get(0)).m_7993_() : ItemStack.f_41583_)
									.m_41720_() == Items.f_42478_
							|| (entity instanceof ServerPlayer _plr22 && _plr22.f_36096_ instanceof Supplier _mc22 && _mc22.get() instanceof Map _slots22 ? ((Slot) _slots22.get(0)).m_7993_() : ItemStack.f_41583_)
									.m_41720_() == Items.f_42474_
							|| (entity instanceof ServerPlayer _plr23 && _plr23.f_36096_ instanceof Supplier _mc23 && _mc23.get() instanceof Map _slots23 ? ((Slot) _slots23.get(0)).m_7993_() : ItemStack.f_41583_)
									.m_41720_() == Items.f_42482_
							|| (entity instanceof ServerPlayer _plr24 && _plr24.f_36096_ instanceof Supplier _mc24 && _mc24.get() instanceof Map _slots24 ? ((Slot) _slots24.get(0)).m_7993_() : ItemStack.f_41583_)
									.m_41720_() == Items.f_42463_
							|| (entity instanceof ServerPlayer _plr25 && _plr25.f_36096_ instanceof Supplier _mc25 && _mc25.get() instanceof Map _slots25 ? ((Slot) _slots25.get(0)).m_7993_() : ItemStack.f_41583_)
									.m_41720_() == Items.f_42467_
							|| (entity instanceof ServerPlayer _plr26 && _plr26.f_36096_ instanceof Supplier _mc26 && _mc26.get() instanceof Map _slots26 ? ((Slot) _slots26.get(0)).m_7993_() : ItemStack.f_41583_)
									.m_41720_() == Items.f_42471_
							|| (entity instanceof ServerPlayer _plr27 && _plr27.f_36096_ instanceof Supplier _mc27 && _mc27.get() instanceof Map _slots27 ? ((Slot) _slots27.get(0)).m_7993_() : ItemStack.f_41583_)
									.m_41720_() == Items.f_42479_
							|| (entity instanceof ServerPlayer _plr28 && _plr28.f_36096_ instanceof Supplier _mc28 && _mc28.get() instanceof Map _slots28 ? ((Slot) _slots28.get(0)).m_7993_() : ItemStack.f_41583_)
									.m_41720_() == Items.f_42475_
							|| (entity instanceof ServerPlayer _plr29 && _plr29.f_36096_ instanceof Supplier _mc29 && _mc29.get() instanceof Map _slots29 ? ((Slot) _slots29.get(0)).m_7993_() : ItemStack.f_41583_)
									.m_41720_() == Items.f_42483_)
					&& ((entity instanceof ServerPlayer _plr30 && _plr30.f_36096_ instanceof Supplier _mc30 && _mc30.get() instanceof Map _slots30 ? ((Slot) _slots30.get(0)).m_7993_() : ItemStack.f_41583_).m_41792_()
							|| (entity instanceof ServerPlayer _plr31 && _plr31.f_36096_ instanceof Supplier _mc31 && _mc31.get() instanceof Map _slots31 ? ((Slot) _slots31.get(0)).m_7993_() : ItemStack.f_41583_).m_41793_())) {
				(entity instanceof ServerPlayer _plr32 && _plr32.f_36096_ instanceof Supplier _mc32 && _mc32.get() instanceof Map _slots32 ? ((Slot) _slots32.get(0)).m_7993_() : ItemStack.f_41583_)
						.m_41663_(EnrichmentsModEnchantments.HOT_POTATO, (int) 5);
				// Passes -15, the same amount as the threshold. For example, a value of 20 passes
				// the check and then gets -15 here. The Player test is wider than ServerPlayer,
				// but this line is only reached once the ServerPlayer chain has found a slot-0
				// stack.
				if (entity instanceof Player _player)
					_player.m_6749_(-15);
			}
			// This branch is for the single item Items.f_42517_, which is not among the names
			// listed in the first branch. It repeats the m_44843_ == 0 test, so a stack enchanted
			// by the first branch is not enchanted again here.
			if (EnchantmentHelper.m_44843_(EnrichmentsModEnchantments.HOT_POTATO, (entity instanceof ServerPlayer _plr33 && _plr33.f_36096_ instanceof Supplier _mc33 && _mc33.get() instanceof Map _slots33 ? ((Slot) _slots33.get(0)).m_7993_() : ItemStack.f_41583_)) == 0
					&& (entity instanceof ServerPlayer _plr34 && _plr34.f_36096_ instanceof Supplier _mc34 && _mc34.get() instanceof Map _slots34 ? ((Slot) _slots34.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42517_ && ((entity instanceof ServerPlayer _plr35 && _plr35.f_36096_ instanceof Supplier _mc35 && _mc35.get() instanceof Map _slots35 ? ((Slot) _slots35.get(0)).m_7993_() : ItemStack.f_41583_).m_41792_()
							|| (entity instanceof ServerPlayer _plr36 && _plr36.f_36096_ instanceof Supplier _mc36 && _mc36.get() instanceof Map _slots36 ? ((Slot) _slots36.get(0)).m_7993_() : ItemStack.f_41583_).m_41793_())) {
				(entity instanceof ServerPlayer _plr37 && _plr37.f_36096_ instanceof Supplier _mc37 && _mc37.get() instanceof Map _slots37 ? ((Slot) _slots37.get(0)).m_7993_() : ItemStack.f_41583_)
						.m_41663_(EnrichmentsModEnchantments.HOT_POTATO, (int) 5);
				// Same -15 as in the first branch, but it is not preceded by a fresh check of the
				// 15 threshold.
				if (entity instanceof Player _player)
					_player.m_6749_(-15);
			}
		}
	}
}
