/*
 * Adds the HOT_POTATO enchantment at strength 8 to the stack in slot 0 of a server player's open
 * container, then calls m_6749_ with -24, but only when the player's f_36078_ is at least 24. It
 * re-reads the slot through the same Supplier-to-Map lookup every time it needs the stack, rather
 * than holding a local. Two branches run in order. Each is guarded by a HOT_POTATO level of 0: the
 * first accepts 29 item types and the second one type. Both also require m_41792_ or m_41793_ to
 * be true on the stack, and no state is kept between calls.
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
 * Has no fields and one static method, so each call depends only on the entity passed in and the
 * objects it reaches.
 */
public class Potato8Procedure {
	/**
	 * Returns nothing and reports no outcome, so a caller sees the result only on the stack and
	 * the player. Every slot read below uses one pattern. The entity must be a ServerPlayer whose
	 * f_36096_ is a Supplier whose get() yields a Map. The value under key 0 is then cast to Slot,
	 * and m_7993_() gives its stack. If any of those type checks fails, ItemStack.f_41583_ is used
	 * in its place.
	 */
	public static void execute(Entity entity) {
		// A null entity exits before any lookup. A non-player reads as 0 in the gate that follows,
		// and 0 is below 24, so it does nothing. A player with exactly 24 passes, one with 23 does
		// not.
		if (entity == null)
			return;
		// Applying Hot Potato VIII to the item in slot 0 costs 24 experience levels
		if ((entity instanceof Player _plr ? _plr.f_36078_ : 0) >= 24) {
			// First branch: it goes on only when EnchantmentHelper.m_44843_ for HOT_POTATO on the
			// slot-0 stack returns 0. A stack that already reports any HOT_POTATO level is left
			// alone and nothing is charged. The threshold of 24 is checked once, before either
			// branch runs.
			if (EnchantmentHelper.m_44843_(EnrichmentsModEnchantments.HOT_POTATO,
					(entity instanceof ServerPlayer _plrFindSlot4 && _plrFindSlot4.f_36096_ instanceof Supplier _containerSupplier5
							&& _containerSupplier5.get() instanceof Map _slots6 ? ((Slot) _slots6.get(0)).m_7993_()
									: ItemStack.f_41583_)) == 0) {
				// The item test is a chain of 29 reference comparisons with ==: four
				// EnrichmentsModItems entries followed by 25 Items constants. The || chain stops
				// at the first match, so a stack matching the first alternative costs one slot
				// lookup, while a stack matching none costs all 29. The stack must also return
				// true from m_41792_ or m_41793_. If both are false, the branch does nothing and
				// nothing is charged.
				if (((entity instanceof ServerPlayer _plrFindSlot8 && _plrFindSlot8.f_36096_ instanceof Supplier _containerSupplier9
						&& _containerSupplier9.get() instanceof Map _slots10 ? ((Slot) _slots10.get(0)).m_7993_()
								: ItemStack.f_41583_)
										.m_41720_() == EnrichmentsModItems.MINERS_HELMET_HELMET
										|| (entity instanceof ServerPlayer _plrFindSlot12
												&& _plrFindSlot12.f_36096_ instanceof Supplier _containerSupplier13
												&& _containerSupplier13.get() instanceof Map _slots14
														? ((Slot) _slots14.get(0)).m_7993_()
														: ItemStack.f_41583_)
														.m_41720_() == EnrichmentsModItems.MINERS_HELMET_CHESTPLATE
								|| (entity instanceof ServerPlayer _plrFindSlot16
										&& _plrFindSlot16.f_36096_ instanceof Supplier _containerSupplier17
										&& _containerSupplier17.get() instanceof Map _slots18
												? ((Slot) _slots18.get(0)).m_7993_()
												: ItemStack.f_41583_)
												.m_41720_() == EnrichmentsModItems.MINERS_HELMET_LEGGINGS
								|| (entity instanceof ServerPlayer _plrFindSlot20
										&& _plrFindSlot20.f_36096_ instanceof Supplier _containerSupplier21
										&& _containerSupplier21.get() instanceof Map _slots22
												? ((Slot) _slots22.get(0)).m_7993_()
												: ItemStack.f_41583_)
												.m_41720_() == EnrichmentsModItems.MINERS_HELMET_BOOTS
								|| (entity instanceof ServerPlayer _plrFindSlot24
										&& _plrFindSlot24.f_36096_ instanceof Supplier _containerSupplier25
										&& _containerSupplier25.get() instanceof Map _slots26
												? ((Slot) _slots26.get(0)).m_7993_()
												: ItemStack.f_41583_)
												.m_41720_() == Items.f_42408_
								|| (entity instanceof ServerPlayer _plrFindSlot28
										&& _plrFindSlot28.f_36096_ instanceof Supplier _containerSupplier29
										&& _containerSupplier29.get() instanceof Map _slots30
												? ((Slot) _slots30.get(0)).m_7993_()
												: ItemStack.f_41583_)
												.m_41720_() == Items.f_42465_
								|| (entity instanceof ServerPlayer _plrFindSlot32
										&& _plrFindSlot32.f_36096_ instanceof Supplier _containerSupplier33
										&& _containerSupplier33.get() instanceof Map _slots34
												? ((Slot) _slots34.get(0)).m_7993_()
												: ItemStack.f_41583_)
												.m_41720_() == Items.f_42469_
								|| (entity instanceof ServerPlayer _plrFindSlot36
										&& _plrFindSlot36.f_36096_ instanceof Supplier _containerSupplier37
										&& _containerSupplier37.get() instanceof Map _slots38
												? ((Slot) _slots38.get(0)).m_7993_()
												: ItemStack.f_41583_)
												.m_41720_() == Items.f_42477_
								|| (entity instanceof ServerPlayer _plrFindSlot40
										&& _plrFindSlot40.f_36096_ instanceof Supplier _containerSupplier41
										&& _containerSupplier41.get() instanceof Map _slots42
												? ((Slot) _slots42.get(0)).m_7993_()
												: ItemStack.f_41583_)
												.m_41720_() == Items.f_42473_
								|| (entity instanceof ServerPlayer _plrFindSlot44
										&& _plrFindSlot44.f_36096_ instanceof Supplier _containerSupplier45
										&& _containerSupplier45.get() instanceof Map _slots46
												? ((Slot) _slots46.get(0)).m_7993_()
												: ItemStack.f_41583_)
												.m_41720_() == Items.f_42481_
								|| (entity instanceof ServerPlayer _plrFindSlot48
										&& _plrFindSlot48.f_36096_ instanceof Supplier _containerSupplier49
										&& _containerSupplier49.get() instanceof Map _slots50
												? ((Slot) _slots50.get(0)).m_7993_()
												: ItemStack.f_41583_)
												.m_41720_() == Items.f_42407_
								|| (entity instanceof ServerPlayer _plrFindSlot52
										&& _plrFindSlot52.f_36096_ instanceof Supplier _containerSupplier53
										&& _containerSupplier53.get() instanceof Map _slots54
												? ((Slot) _slots54.get(0)).m_7993_()
												: ItemStack.f_41583_)
												.m_41720_() == Items.f_42464_
								|| (entity instanceof ServerPlayer _plrFindSlot56
										&& _plrFindSlot56.f_36096_ instanceof Supplier _containerSupplier57
										&& _containerSupplier57.get() instanceof Map _slots58
												? ((Slot) _slots58.get(0)).m_7993_()
												: ItemStack.f_41583_)
												.m_41720_() == Items.f_42354_
								|| (entity instanceof ServerPlayer _plrFindSlot60
										&& _plrFindSlot60.f_36096_ instanceof Supplier _containerSupplier61
										&& _containerSupplier61.get() instanceof Map _slots62
												? ((Slot) _slots62.get(0)).m_7993_()
												: ItemStack.f_41583_)
												.m_41720_() == Items.f_42468_
								|| (entity instanceof ServerPlayer _plrFindSlot64
										&& _plrFindSlot64.f_36096_ instanceof Supplier _containerSupplier65
										&& _containerSupplier65.get() instanceof Map _slots66
												? ((Slot) _slots66.get(0)).m_7993_()
												: ItemStack.f_41583_)
												.m_41720_() == Items.f_42476_
								|| (entity instanceof ServerPlayer _plrFindSlot68
										&& _plrFindSlot68.f_36096_ instanceof Supplier _containerSupplier69
										&& _containerSupplier69.get() instanceof Map _slots70
												? ((Slot) _slots70.get(0)).m_7993_()
												: ItemStack.f_41583_)
												.m_41720_() == Items.f_42472_
								|| (entity instanceof ServerPlayer _plrFindSlot72
										&& _plrFindSlot72.f_36096_ instanceof Supplier _containerSupplier73
										&& _containerSupplier73.get() instanceof Map _slots74
												? ((Slot) _slots74.get(0)).m_7993_()
												: ItemStack.f_41583_)
												.m_41720_() == Items.f_42480_
								|| (entity instanceof ServerPlayer _plrFindSlot76
										&& _plrFindSlot76.f_36096_ instanceof Supplier _containerSupplier77
										&& _containerSupplier77.get() instanceof Map _slots78
												? ((Slot) _slots78.get(0)).m_7993_()
												: ItemStack.f_41583_)
												.m_41720_() == Items.f_42462_
								|| (entity instanceof ServerPlayer _plrFindSlot80
										&& _plrFindSlot80.f_36096_ instanceof Supplier _containerSupplier81
										&& _containerSupplier81.get() instanceof Map _slots82
												? ((Slot) _slots82.get(0)).m_7993_()
												: ItemStack.f_41583_)
												.m_41720_() == Items.f_42466_
								|| (entity instanceof ServerPlayer _plrFindSlot84
										&& _plrFindSlot84.f_36096_ instanceof Supplier _containerSupplier85
										&& _containerSupplier85.get() instanceof Map _slots86
												? ((Slot) _slots86.get(0)).m_7993_()
												: ItemStack.f_41583_)
												.m_41720_() == Items.f_42470_
								|| (entity instanceof ServerPlayer _plrFindSlot88
										&& _plrFindSlot88.f_36096_ instanceof Supplier _containerSupplier89
										&& _containerSupplier89.get() instanceof Map _slots90
												? ((Slot) _slots90.get(0)).m_7993_()
												: ItemStack.f_41583_)
												.m_41720_() == Items.f_42478_
								|| (entity instanceof ServerPlayer _plrFindSlot92
										&& _plrFindSlot92.f_36096_ instanceof Supplier _containerSupplier93
										&& _containerSupplier93.get() instanceof Map _slots94
												? ((Slot) _slots94.get(0)).m_7993_()
												: ItemStack.f_41583_)
												.m_41720_() == Items.f_42474_
								|| (entity instanceof ServerPlayer _plrFindSlot96
										&& _plrFindSlot96.f_36096_ instanceof Supplier _containerSupplier97
										&& _containerSupplier97.get() instanceof Map _slots98
												? ((Slot) _slots98.get(0)).m_7993_()
												: ItemStack.f_41583_)
												.m_41720_() == Items.f_42482_
								|| (entity instanceof ServerPlayer _plrFindSlot100
										&& _plrFindSlot100.f_36096_ instanceof Supplier _containerSupplier101
										&& _containerSupplier101.get() instanceof Map _slots102
												? ((Slot) _slots102.get(0)).m_7993_()
												: ItemStack.f_41583_)
												.m_41720_() == Items.f_42463_
								|| (entity instanceof ServerPlayer _plrFindSlot104
										&& _plrFindSlot104.f_36096_ instanceof Supplier _containerSupplier105
										&& _containerSupplier105.get() instanceof Map _slots106
												? ((Slot) _slots106.get(0)).m_7993_()
												: ItemStack.f_41583_)
												.m_41720_() == Items.f_42467_
								|| (entity instanceof ServerPlayer _plrFindSlot108
										&& _plrFindSlot108.f_36096_ instanceof Supplier _containerSupplier109
										&& _containerSupplier109.get() instanceof Map _slots110
												? ((Slot) _slots110.get(0)).m_7993_()
												: ItemStack.f_41583_)
												.m_41720_() == Items.f_42471_
								|| (entity instanceof ServerPlayer _plrFindSlot112
										&& _plrFindSlot112.f_36096_ instanceof Supplier _containerSupplier113
										&& _containerSupplier113.get() instanceof Map _slots114
												? ((Slot) _slots114.get(0)).m_7993_()
												: ItemStack.f_41583_)
												.m_41720_() == Items.f_42479_
								|| (entity instanceof ServerPlayer _plrFindSlot116
										&& _plrFindSlot116.f_36096_ instanceof Supplier _containerSupplier117
										&& _containerSupplier117.get() instanceof Map _slots118
												? ((Slot) _slots118.get(0)).m_7993_()
												: ItemStack.f_41583_)
												.m_41720_() == Items.f_42475_
								|| (entity instanceof ServerPlayer _plrFindSlot120
										&& _plrFindSlot120.f_36096_ instanceof Supplier _containerSupplier121
										&& _containerSupplier121.get() instanceof Map _slots122
												? ((Slot) _slots122.get(0)).m_7993_()
												: ItemStack.f_41583_)
												.m_41720_() == Items.f_42483_)
						&& ((entity instanceof ServerPlayer _plrFindSlot124
								&& _plrFindSlot124.f_36096_ instanceof Supplier _containerSupplier125
								&& _containerSupplier125.get() instanceof Map _slots126
										? ((Slot) _slots126.get(0)).m_7993_()
										: ItemStack.f_41583_).m_41792_()
								|| (entity instanceof ServerPlayer _plrFindSlot128
										&& _plrFindSlot128.f_36096_ instanceof Supplier _containerSupplier129
										&& _containerSupplier129.get() instanceof Map _slots130
												? ((Slot) _slots130.get(0)).m_7993_()
												: ItemStack.f_41583_)
												.m_41793_())) {
					(entity instanceof ServerPlayer _plrFindSlot132
							&& _plrFindSlot132.f_36096_ instanceof Supplier _containerSupplier133
							&& _containerSupplier133.get() instanceof Map _slots134
									? ((Slot) _slots134.get(0)).m_7993_()
									: ItemStack.f_41583_).m_41663_(EnrichmentsModEnchantments.HOT_POTATO, 8);
					// Reaching here requires passing the f_36078_ >= 24 gate, which only a Player
					// can do, so this match always succeeds and serves to bind _player. It comes
					// after m_41663_, so the charge is made only once the enchantment call has
					// returned.
					if (entity instanceof Player _player) {
						// The argument -24 is the negative of the gate's threshold. Changing one
						// without the other makes the gate and the amount passed here disagree.
						_player.m_6749_(-24);
					}
				}
			}
			// Second branch, which runs after the first whatever its outcome. It reads the
			// HOT_POTATO level again rather than reusing the earlier result, so whatever the first
			// branch's m_41663_ did to the stack is seen here. Items.f_42517_ is not among the
			// first branch's 29 alternatives, so one stack can pass at most one of the two item
			// tests.
			if (EnchantmentHelper.m_44843_(EnrichmentsModEnchantments.HOT_POTATO,
					(entity instanceof ServerPlayer _plrFindSlot142 && _plrFindSlot142.f_36096_ instanceof Supplier _containerSupplier143
							&& _containerSupplier143.get() instanceof Map _slots144 ? ((Slot) _slots144.get(0)).m_7993_()
									: ItemStack.f_41583_)) == 0) {
				// Accepts only a stack whose item is Items.f_42517_, compared by reference, and
				// which returns true from m_41792_ or m_41793_. That second pair of tests repeats
				// the first branch's, so a change to it has to be made in both places.
				if (((entity instanceof ServerPlayer _plrFindSlot148 && _plrFindSlot148.f_36096_ instanceof Supplier _containerSupplier149
						&& _containerSupplier149.get() instanceof Map _slots150 ? ((Slot) _slots150.get(0)).m_7993_()
								: ItemStack.f_41583_)
										.m_41720_() == Items.f_42517_)
						&& ((entity instanceof ServerPlayer _plrFindSlot152
								&& _plrFindSlot152.f_36096_ instanceof Supplier _containerSupplier153
								&& _containerSupplier153.get() instanceof Map _slots154
										? ((Slot) _slots154.get(0)).m_7993_()
										: ItemStack.f_41583_).m_41792_()
								|| (entity instanceof ServerPlayer _plrFindSlot156
										&& _plrFindSlot156.f_36096_ instanceof Supplier _containerSupplier157
										&& _containerSupplier157.get() instanceof Map _slots158
												? ((Slot) _slots158.get(0)).m_7993_()
												: ItemStack.f_41583_)
												.m_41793_())) {
					(entity instanceof ServerPlayer _plrFindSlot162
							&& _plrFindSlot162.f_36096_ instanceof Supplier _containerSupplier163
							&& _containerSupplier163.get() instanceof Map _slots164
									? ((Slot) _slots164.get(0)).m_7993_()
									: ItemStack.f_41583_).m_41663_(EnrichmentsModEnchantments.HOT_POTATO, 8);
					// As in the first branch, only a Player gets here, so this match always binds
					// _player. The item tests of the two branches are disjoint, so one call can
					// never charge twice after passing the gate once.
					if (entity instanceof Player _player) {
						// Same -24 as in the first branch; the two amounts and the gate threshold
						// have to be kept equal by hand.
						_player.m_6749_(-24);
					}
				}
			}
		}
	}
}
