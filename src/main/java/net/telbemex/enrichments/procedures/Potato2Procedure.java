/*
 * Enchants the item in the first slot of a player's open menu with HOT_POTATO at level 2, after a
 * set of checks, and then charges the player. execute finds that slot by reading f_36096_ as a
 * Supplier whose result is a Map of Slot objects keyed by index, and it repeats this lookup for
 * every check, so each test reads slot 0 at the moment of the test. The checks run in this order:
 * the player's f_36078_ must be at least 6, the stack must not already have HOT_POTATO, its item
 * must be in an allowed set, and m_41792_ or m_41793_ must hold. Only after all of them pass does
 * it call m_41663_ and then m_6749_(-6). It keeps no state of its own between calls.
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
 * Holds only a static entry point and has no fields, so callers never need an instance.
 */
public class Potato2Procedure {
	/**
	 * The whole condition is one chain of &&, so a later and longer test runs only when the tests
	 * before it pass. Each slot lookup has three steps: entity must be a ServerPlayer, its
	 * f_36096_ must be a Supplier, and get() must return a Map. If any step fails, the stack
	 * tested is ItemStack.f_41583_ in place of slot 0. The allowed items are the four
	 * MINERS_HELMET pieces plus 25 constants from Items, which makes 29 in all. Any other item
	 * ends the call with no change. Example: a player has f_36078_ of 10 and holds
	 * MINERS_HELMET_BOOTS in slot 0. That stack has no HOT_POTATO, and m_41792_ returns true. All
	 * four tests pass, so the boots get HOT_POTATO level 2. The same player holding an item
	 * outside the list gets nothing, and no levels are taken.
	 */
	public static void execute(Entity entity) {
		// Returns before any lookup, so a null entity causes no change and no exception.
		if (entity == null)
			return;
		// Applies Hot Potato II to the item in slot 0 of the open menu, costing 6 levels
		if (((entity instanceof Player _plr ? _plr.f_36078_ : 0) >= 6)
				&& (EnchantmentHelper.m_44843_(EnrichmentsModEnchantments.HOT_POTATO,
						entity instanceof ServerPlayer _plr
								&& _plr.f_36096_ instanceof Supplier _slt
								&& _slt.get() instanceof Map _slotMap ? ((Slot) _slotMap.get(0)).m_7993_()
										: ItemStack.f_41583_) == 0)
				&& ((entity instanceof ServerPlayer _plr
						&& _plr.f_36096_ instanceof Supplier _slt
						&& _slt.get() instanceof Map _slotMap ? ((Slot) _slotMap.get(0)).m_7993_()
								: ItemStack.f_41583_)
								.m_41720_() == EnrichmentsModItems.MINERS_HELMET_HELMET
						|| (entity instanceof ServerPlayer _plr
								&& _plr.f_36096_ instanceof Supplier _slt
								&& _slt.get() instanceof Map _slotMap ? ((Slot) _slotMap.get(0)).m_7993_()
										: ItemStack.f_41583_)
										.m_41720_() == EnrichmentsModItems.MINERS_HELMET_CHESTPLATE
						|| (entity instanceof ServerPlayer _plr
								&& _plr.f_36096_ instanceof Supplier _slt
								&& _slt.get() instanceof Map _slotMap ? ((Slot) _slotMap.get(0)).m_7993_()
										: ItemStack.f_41583_)
										.m_41720_() == EnrichmentsModItems.MINERS_HELMET_LEGGINGS
						|| (entity instanceof ServerPlayer _plr
								&& _plr.f_36096_ instanceof Supplier _slt
								&& _slt.get() instanceof Map _slotMap ? ((Slot) _slotMap.get(0)).m_7993_()
										: ItemStack.f_41583_)
										.m_41720_() == EnrichmentsModItems.MINERS_HELMET_BOOTS
						|| (entity instanceof ServerPlayer _plr
								&& _plr.f_36096_ instanceof Supplier _slt
								&& _slt.get() instanceof Map _slotMap ? ((Slot) _slotMap.get(0)).m_7993_()
										: ItemStack.f_41583_)
										.m_41720_() == Items.f_42408_
						|| (entity instanceof ServerPlayer _plr
								&& _plr.f_36096_ instanceof Supplier _slt
								&& _slt.get() instanceof Map _slotMap ? ((Slot) _slotMap.get(0)).m_7993_()
										: ItemStack.f_41583_)
										.m_41720_() == Items.f_42465_
						|| (entity instanceof ServerPlayer _plr
								&& _plr.f_36096_ instanceof Supplier _slt
								&& _slt.get() instanceof Map _slotMap ? ((Slot) _slotMap.get(0)).m_7993_()
										: ItemStack.f_41583_)
										.m_41720_() == Items.f_42469_
						|| (entity instanceof ServerPlayer _plr
								&& _plr.f_36096_ instanceof Supplier _slt
								&& _slt.get() instanceof Map _slotMap ? ((Slot) _slotMap.get(0)).m_7993_()
										: ItemStack.f_41583_)
										.m_41720_() == Items.f_42477_
						|| (entity instanceof ServerPlayer _plr
								&& _plr.f_36096_ instanceof Supplier _slt
								&& _slt.get() instanceof Map _slotMap ? ((Slot) _slotMap.get(0)).m_7993_()
										: ItemStack.f_41583_)
										.m_41720_() == Items.f_42473_
						|| (entity instanceof ServerPlayer _plr
								&& _plr.f_36096_ instanceof Supplier _slt
								&& _slt.get() instanceof Map _slotMap ? ((Slot) _slotMap.get(0)).m_7993_()
										: ItemStack.f_41583_)
										.m_41720_() == Items.f_42481_
						|| (entity instanceof ServerPlayer _plr
								&& _plr.f_36096_ instanceof Supplier _slt
								&& _slt.get() instanceof Map _slotMap ? ((Slot) _slotMap.get(0)).m_7993_()
										: ItemStack.f_41583_)
										.m_41720_() == Items.f_42407_
						|| (entity instanceof ServerPlayer _plr
								&& _plr.f_36096_ instanceof Supplier _slt
								&& _slt.get() instanceof Map _slotMap ? ((Slot) _slotMap.get(0)).m_7993_()
										: ItemStack.f_41583_)
										.m_41720_() == Items.f_42464_
						|| (entity instanceof ServerPlayer _plr
								&& _plr.f_36096_ instanceof Supplier _slt
								&& _slt.get() instanceof Map _slotMap ? ((Slot) _slotMap.get(0)).m_7993_()
										: ItemStack.f_41583_)
										.m_41720_() == Items.f_42354_
						|| (entity instanceof ServerPlayer _plr
								&& _plr.f_36096_ instanceof Supplier _slt
								&& _slt.get() instanceof Map _slotMap ? ((Slot) _slotMap.get(0)).m_7993_()
										: ItemStack.f_41583_)
										.m_41720_() == Items.f_42468_
						|| (entity instanceof ServerPlayer _plr
								&& _plr.f_36096_ instanceof Supplier _slt
								&& _slt.get() instanceof Map _slotMap ? ((Slot) _slotMap.get(0)).m_7993_()
										: ItemStack.f_41583_)
										.m_41720_() == Items.f_42476_
						|| (entity instanceof ServerPlayer _plr
								&& _plr.f_36096_ instanceof Supplier _slt
								&& _slt.get() instanceof Map _slotMap ? ((Slot) _slotMap.get(0)).m_7993_()
										: ItemStack.f_41583_)
										.m_41720_() == Items.f_42472_
						|| (entity instanceof ServerPlayer _plr
								&& _plr.f_36096_ instanceof Supplier _slt
								&& _slt.get() instanceof Map _slotMap ? ((Slot) _slotMap.get(0)).m_7993_()
										: ItemStack.f_41583_)
										.m_41720_() == Items.f_42480_
						|| (entity instanceof ServerPlayer _plr
								&& _plr.f_36096_ instanceof Supplier _slt
								&& _slt.get() instanceof Map _slotMap ? ((Slot) _slotMap.get(0)).m_7993_()
										: ItemStack.f_41583_)
										.m_41720_() == Items.f_42462_
						|| (entity instanceof ServerPlayer _plr
								&& _plr.f_36096_ instanceof Supplier _slt
								&& _slt.get() instanceof Map _slotMap ? ((Slot) _slotMap.get(0)).m_7993_()
										: ItemStack.f_41583_)
										.m_41720_() == Items.f_42466_
						|| (entity instanceof ServerPlayer _plr
								&& _plr.f_36096_ instanceof Supplier _slt
								&& _slt.get() instanceof Map _slotMap ? ((Slot) _slotMap.get(0)).m_7993_()
										: ItemStack.f_41583_)
										.m_41720_() == Items.f_42470_
						|| (entity instanceof ServerPlayer _plr
								&& _plr.f_36096_ instanceof Supplier _slt
								&& _slt.get() instanceof Map _slotMap ? ((Slot) _slotMap.get(0)).m_7993_()
										: ItemStack.f_41583_)
										.m_41720_() == Items.f_42478_
						|| (entity instanceof ServerPlayer _plr
								&& _plr.f_36096_ instanceof Supplier _slt
								&& _slt.get() instanceof Map _slotMap ? ((Slot) _slotMap.get(0)).m_7993_()
										: ItemStack.f_41583_)
										.m_41720_() == Items.f_42474_
						|| (entity instanceof ServerPlayer _plr
								&& _plr.f_36096_ instanceof Supplier _slt
								&& _slt.get() instanceof Map _slotMap ? ((Slot) _slotMap.get(0)).m_7993_()
										: ItemStack.f_41583_)
										.m_41720_() == Items.f_42482_
						|| (entity instanceof ServerPlayer _plr
								&& _plr.f_36096_ instanceof Supplier _slt
								&& _slt.get() instanceof Map _slotMap ? ((Slot) _slotMap.get(0)).m_7993_()
										: ItemStack.f_41583_)
										.m_41720_() == Items.f_42463_
						|| (entity instanceof ServerPlayer _plr
								&& _plr.f_36096_ instanceof Supplier _slt
								&& _slt.get() instanceof Map _slotMap ? ((Slot) _slotMap.get(0)).m_7993_()
										: ItemStack.f_41583_)
										.m_41720_() == Items.f_42467_
						|| (entity instanceof ServerPlayer _plr
								&& _plr.f_36096_ instanceof Supplier _slt
								&& _slt.get() instanceof Map _slotMap ? ((Slot) _slotMap.get(0)).m_7993_()
										: ItemStack.f_41583_)
										.m_41720_() == Items.f_42471_
						|| (entity instanceof ServerPlayer _plr
								&& _plr.f_36096_ instanceof Supplier _slt
								&& _slt.get() instanceof Map _slotMap ? ((Slot) _slotMap.get(0)).m_7993_()
										: ItemStack.f_41583_)
										.m_41720_() == Items.f_42479_
						|| (entity instanceof ServerPlayer _plr
								&& _plr.f_36096_ instanceof Supplier _slt
								&& _slt.get() instanceof Map _slotMap ? ((Slot) _slotMap.get(0)).m_7993_()
										: ItemStack.f_41583_)
										.m_41720_() == Items.f_42475_
						|| (entity instanceof ServerPlayer _plr
								&& _plr.f_36096_ instanceof Supplier _slt
								&& _slt.get() instanceof Map _slotMap ? ((Slot) _slotMap.get(0)).m_7993_()
										: ItemStack.f_41583_)
										.m_41720_() == Items.f_42483_)
				&& ((entity instanceof ServerPlayer _plr
						&& _plr.f_36096_ instanceof Supplier _slt
						&& _slt.get() instanceof Map _slotMap ? ((Slot) _slotMap.get(0)).m_7993_()
								: ItemStack.f_41583_)
								.m_41792_()
						|| (entity instanceof ServerPlayer _plr
								&& _plr.f_36096_ instanceof Supplier _slt
								&& _slt.get() instanceof Map _slotMap ? ((Slot) _slotMap.get(0)).m_7993_()
										: ItemStack.f_41583_)
										.m_41793_())) {
			(entity instanceof ServerPlayer _plr
					&& _plr.f_36096_ instanceof Supplier _slt
					&& _slt.get() instanceof Map _slotMap ? ((Slot) _slotMap.get(0)).m_7993_()
							: ItemStack.f_41583_)
							.m_41663_(EnrichmentsModEnchantments.HOT_POTATO, 2);
			// This test always passes here. A non-Player entity counts as level 0 in the first
			// check, and 0 is below 6, so only a Player can reach this line. The charge comes
			// after m_41663_, so an exception from the enchant step leaves the player's levels
			// untouched.
			if (entity instanceof Player _player)
				_player.m_6749_(-6);
		}
	}
}
