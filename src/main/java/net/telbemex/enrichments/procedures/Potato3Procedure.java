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
 * Grants HOT_POTATO at level 3 to the stack in slot 0 of the map behind f_36096_, in exchange for
 * 9 of f_36078_, when the stack and player meet every condition below.
 */
public class Potato3Procedure {
	/**
	 * Each read of slot 0 walks f_36096_, the Supplier and the Map again rather than reusing one
	 * stack. Every gate therefore looks at whatever the map holds at that moment, and the stack
	 * enchanted is fetched the same way. A change to how the slot is reached has to be made in all
	 * 33 copies.
	 */
	public static void execute(Entity entity) {
		// A null entity does nothing.
		if (entity == null)
			return;
		// All four gates must pass, checked left to right. First, f_36078_ is at least 9; a
		// non-Player entity counts as 0 and fails here. Second, the HOT_POTATO check on the slot
		// stack must return 0. Third, the stack's item must be one of the four MINERS_HELMET
		// pieces or one of the listed Items fields. Fourth, m_41792_ or m_41793_ must hold for the
		// stack. The threshold 9 equals the amount taken afterwards, so the value cannot go below
		// zero. For example, 12 passes and leaves 3, while 8 fails and nothing changes. If
		// f_36096_ is not a Supplier of a Map, f_41583_ is tested in place of the slot stack.
		if ((entity instanceof Player _plr ? _plr.f_36078_ : 0) >= 9
				&& EnchantmentHelper.m_44843_(EnrichmentsModEnchantments.HOT_POTATO, (entity instanceof ServerPlayer _pl && _pl.f_36096_ instanceof Supplier _mpc
						&& ((Supplier<?>) _mpc).get() instanceof Map _mpm ? ((Slot) _mpm.get(0)).m_7993_() : ItemStack.f_41583_)) == 0
				&& ((entity instanceof ServerPlayer _pl && _pl.f_36096_ instanceof Supplier _mpc1 && ((Supplier<?>) _mpc1).get() instanceof Map _mpm1 ? ((Slot) _mpm1.get(0)).m_7993_()
						: ItemStack.f_41583_).m_41720_() == EnrichmentsModItems.MINERS_HELMET_HELMET
						|| (entity instanceof ServerPlayer _pl && _pl.f_36096_ instanceof Supplier _mpc2 && ((Supplier<?>) _mpc2).get() instanceof Map _mpm2
								? ((Slot) _mpm2.get(0)).m_7993_()
								: ItemStack.f_41583_).m_41720_() == EnrichmentsModItems.MINERS_HELMET_CHESTPLATE
						|| (entity instanceof ServerPlayer _pl && _pl.f_36096_ instanceof Supplier _mpc3 && ((Supplier<?>) _mpc3).get() instanceof Map _mpm3
								? ((Slot) _mpm3.get(0)).m_7993_()
								: ItemStack.f_41583_).m_41720_() == EnrichmentsModItems.MINERS_HELMET_LEGGINGS
						|| (entity instanceof ServerPlayer _pl && _pl.f_36096_ instanceof Supplier _mpc4 && ((Supplier<?>) _mpc4).get() instanceof Map _mpm4
								? ((Slot) _mpm4.get(0)).m_7993_()
								: ItemStack.f_41583_).m_41720_() == EnrichmentsModItems.MINERS_HELMET_BOOTS
						|| (entity instanceof ServerPlayer _pl && _pl.f_36096_ instanceof Supplier _mpc5 && ((Supplier<?>) _mpc5).get() instanceof Map _mpm5
								? ((Slot) _mpm5.get(0)).m_7993_()
								: ItemStack.f_41583_).m_41720_() == Items.f_42408_
						|| (entity instanceof ServerPlayer _pl && _pl.f_36096_ instanceof Supplier _mpc6 && ((Supplier<?>) _mpc6).get() instanceof Map _mpm6
								? ((Slot) _mpm6.get(0)).m_7993_()
								: ItemStack.f_41583_).m_41720_() == Items.f_42465_
						|| (entity instanceof ServerPlayer _pl && _pl.f_36096_ instanceof Supplier _mpc7 && ((Supplier<?>) _mpc7).get() instanceof Map _mpm7
								? ((Slot) _mpm7.get(0)).m_7993_()
								: ItemStack.f_41583_).m_41720_() == Items.f_42469_
						|| (entity instanceof ServerPlayer _pl && _pl.f_36096_ instanceof Supplier _mpc8 && ((Supplier<?>) _mpc8).get() instanceof Map _mpm8
								? ((Slot) _mpm8.get(0)).m_7993_()
								: ItemStack.f_41583_).m_41720_() == Items.f_42477_
						|| (entity instanceof ServerPlayer _pl && _pl.f_36096_ instanceof Supplier _mpc9 && ((Supplier<?>) _mpc9).get() instanceof Map _mpm9
								? ((Slot) _mpm9.get(0)).m_7993_()
								: ItemStack.f_41583_).m_41720_() == Items.f_42473_
						|| (entity instanceof ServerPlayer _pl && _pl.f_36096_ instanceof Supplier _mpc10 && ((Supplier<?>) _mpc10).get() instanceof Map _mpm10
								? ((Slot) _mpm10.get(0)).m_7993_()
								: ItemStack.f_41583_).m_41720_() == Items.f_42481_
						|| (entity instanceof ServerPlayer _pl && _pl.f_36096_ instanceof Supplier _mpc11 && ((Supplier<?>) _mpc11).get() instanceof Map _mpm11
								? ((Slot) _mpm11.get(0)).m_7993_()
								: ItemStack.f_41583_).m_41720_() == Items.f_42407_
						|| (entity instanceof ServerPlayer _pl && _pl.f_36096_ instanceof Supplier _mpc12 && ((Supplier<?>) _mpc12).get() instanceof Map _mpm12
								? ((Slot) _mpm12.get(0)).m_7993_()
								: ItemStack.f_41583_).m_41720_() == Items.f_42464_
						|| (entity instanceof ServerPlayer _pl && _pl.f_36096_ instanceof Supplier _mpc13 && ((Supplier<?>) _mpc13).get() instanceof Map _mpm13
								? ((Slot) _mpm13.get(0)).m_7993_()
								: ItemStack.f_41583_).m_41720_() == Items.f_42354_
						|| (entity instanceof ServerPlayer _pl && _pl.f_36096_ instanceof Supplier _mpc14 && ((Supplier<?>) _mpc14).get() instanceof Map _mpm14
								? ((Slot) _mpm14.get(0)).m_7993_()
								: ItemStack.f_41583_).m_41720_() == Items.f_42468_
						|| (entity instanceof ServerPlayer _pl && _pl.f_36096_ instanceof Supplier _mpc15 && ((Supplier<?>) _mpc15).get() instanceof Map _mpm15
								? ((Slot) _mpm15.get(0)).m_7993_()
								: ItemStack.f_41583_).m_41720_() == Items.f_42476_
						|| (entity instanceof ServerPlayer _pl && _pl.f_36096_ instanceof Supplier _mpc16 && ((Supplier<?>) _mpc16).get() instanceof Map _mpm16
								? ((Slot) _mpm16.get(0)).m_7993_()
								: ItemStack.f_41583_).m_41720_() == Items.f_42472_
						|| (entity instanceof ServerPlayer _pl && _pl.f_36096_ instanceof Supplier _mpc17 && ((Supplier<?>) _mpc17).get() instanceof Map _mpm17
								? ((Slot) _mpm17.get(0)).m_7993_()
								: ItemStack.f_41583_).m_41720_() == Items.f_42480_
						|| (entity instanceof ServerPlayer _pl && _pl.f_36096_ instanceof Supplier _mpc18 && ((Supplier<?>) _mpc18).get() instanceof Map _mpm18
								? ((Slot) _mpm18.get(0)).m_7993_()
								: ItemStack.f_41583_).m_41720_() == Items.f_42462_
						|| (entity instanceof ServerPlayer _pl && _pl.f_36096_ instanceof Supplier _mpc19 && ((Supplier<?>) _mpc19).get() instanceof Map _mpm19
								? ((Slot) _mpm19.get(0)).m_7993_()
								: ItemStack.f_41583_).m_41720_() == Items.f_42466_
						|| (entity instanceof ServerPlayer _pl && _pl.f_36096_ instanceof Supplier _mpc20 && ((Supplier<?>) _mpc20).get() instanceof Map _mpm20
								? ((Slot) _mpm20.get(0)).m_7993_()
								: ItemStack.f_41583_).m_41720_() == Items.f_42470_
						|| (entity instanceof ServerPlayer _pl && _pl.f_36096_ instanceof Supplier _mpc21 && ((Supplier<?>) _mpc21).get() instanceof Map _mpm21
								? ((Slot) _mpm21.get(0)).m_7993_()
								: ItemStack.f_41583_).m_41720_() == Items.f_42478_
						|| (entity instanceof ServerPlayer _pl && _pl.f_36096_ instanceof Supplier _mpc22 && ((Supplier<?>) _mpc22).get() instanceof Map _mpm22
								? ((Slot) _mpm22.get(0)).m_7993_()
								: ItemStack.f_41583_).m_41720_() == Items.f_42474_
						|| (entity instanceof ServerPlayer _pl && _pl.f_36096_ instanceof Supplier _mpc23 && ((Supplier<?>) _mpc23).get() instanceof Map _mpm23
								? ((Slot) _mpm23.get(0)).m_7993_()
								: ItemStack.f_41583_).m_41720_() == Items.f_42482_
						|| (entity instanceof ServerPlayer _pl && _pl.f_36096_ instanceof Supplier _mpc24 && ((Supplier<?>) _mpc24).get() instanceof Map _mpm24
								? ((Slot) _mpm24.get(0)).m_7993_()
								: ItemStack.f_41583_).m_41720_() == Items.f_42463_
						|| (entity instanceof ServerPlayer _pl && _pl.f_36096_ instanceof Supplier _mpc25 && ((Supplier<?>) _mpc25).get() instanceof Map _mpm25
								? ((Slot) _mpm25.get(0)).m_7993_()
								: ItemStack.f_41583_).m_41720_() == Items.f_42467_
						|| (entity instanceof ServerPlayer _pl && _pl.f_36096_ instanceof Supplier _mpc26 && ((Supplier<?>) _mpc26).get() instanceof Map _mpm26
								? ((Slot) _mpm26.get(0)).m_7993_()
								: ItemStack.f_41583_).m_41720_() == Items.f_42471_
						|| (entity instanceof ServerPlayer _pl && _pl.f_36096_ instanceof Supplier _mpc27 && ((Supplier<?>) _mpc27).get() instanceof Map _mpm27
								? ((Slot) _mpm27.get(0)).m_7993_()
								: ItemStack.f_41583_).m_41720_() == Items.f_42479_
						|| (entity instanceof ServerPlayer _pl && _pl.f_36096_ instanceof Supplier _mpc28 && ((Supplier<?>) _mpc28).get() instanceof Map _mpm28
								? ((Slot) _mpm28.get(0)).m_7993_()
								: ItemStack.f_41583_).m_41720_() == Items.f_42475_
						|| (entity instanceof ServerPlayer _pl && _pl.f_36096_ instanceof Supplier _mpc29 && ((Supplier<?>) _mpc29).get() instanceof Map _mpm29
								? ((Slot) _mpm29.get(0)).m_7993_()
								: ItemStack.f_41583_).m_41720_() == Items.f_42483_)
				&& ((entity instanceof ServerPlayer _pl && _pl.f_36096_ instanceof Supplier _mpc30 && ((Supplier<?>) _mpc30).get() instanceof Map _mpm30 ? ((Slot) _mpm30.get(0)).m_7993_()
						: ItemStack.f_41583_).m_41792_()
						|| (entity instanceof ServerPlayer _pl && _pl.f_36096_ instanceof Supplier _mpc31 && ((Supplier<?>) _mpc31).get() instanceof Map _mpm31
								? ((Slot) _mpm31.get(0)).m_7993_()
								: ItemStack.f_41583_).m_41793_())) {
			(entity instanceof ServerPlayer _pl && _pl.f_36096_ instanceof Supplier _mpc32 && ((Supplier<?>) _mpc32).get() instanceof Map _mpm32 ? ((Slot) _mpm32.get(0)).m_7993_() : ItemStack.f_41583_)
					.m_41663_(EnrichmentsModEnchantments.HOT_POTATO, 3);
			// The deduction comes after the enchantment and uses the same Player test as the first
			// gate, so it always runs once the gates pass.
			if (entity instanceof Player _player)
				_player.m_6749_(-9);
		}
	}
}
