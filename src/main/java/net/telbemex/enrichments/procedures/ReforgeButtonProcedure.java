/*
 * Spends 30 experience levels to put HOT_POTATO at level 10 on the stack in slot 0 of the player's
 * open menu. The one method checks four conditions joined by &&: the level f_36078_ is at least
 * 30, the stack has no HOT_POTATO yet, its item is one of 29 accepted items, and m_41792_ or
 * m_41793_ holds for it. Only when all four pass does it enchant the stack and then take the
 * levels, so a failed check costs nothing. The slot is looked up again for every test rather than
 * once.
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
 * Has no fields, so each call depends only on the entity passed in and the menu that entity has
 * open at that moment.
 */
public class ReforgeButtonProcedure {
	/**
	 * A call that succeeds leaves HOT_POTATO on the stack, so a second call on the same stack
	 * fails the level-0 test and charges no more levels. A different accepted stack placed in slot
	 * 0 can be enchanted again for another 30 levels.
	 */
	public static void execute(Entity entity) {
		// A null entity does nothing. An entity that is not a Player gets past this line but fails
		// the first test below, because its level is taken as 0.
		if (entity == null)
			return;
		// Every slot read repeats one lookup: a ServerPlayer whose f_36096_ is a Supplier yielding
		// a Map gives the stack under key 0, and anything else gives ItemStack.f_41583_. Because
		// && short-circuits, the level test runs first, so a player below 30 never reaches the
		// slot reads. The item test accepts four mod items or twenty-five Items constants.
		// Example: a level-34 player whose accepted item lacks HOT_POTATO and passes m_41792_ or
		// m_41793_ gets the enchantment and ends at level 4, while a level-29 player gets nothing.
		if (((entity instanceof Player _plr ? _plr.f_36078_ : 0) >= 30)
				&& (EnchantmentHelper.m_44843_(EnrichmentsModEnchantments.HOT_POTATO,
						(entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier
								&& ((Supplier) _plr.f_36096_).get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)) == 0)
				&& (((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier
						&& ((Supplier) _plr.f_36096_).get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
						.m_41720_() == EnrichmentsModItems.MINERS_HELMET_HELMET
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier
								&& ((Supplier) _plr.f_36096_).get() instanceof Map _slots
										? ((Slot) _slots.get(0)).m_7993_()
										: ItemStack.f_41583_)
								.m_41720_() == EnrichmentsModItems.MINERS_HELMET_CHESTPLATE
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier
								&& ((Supplier) _plr.f_36096_).get() instanceof Map _slots
										? ((Slot) _slots.get(0)).m_7993_()
										: ItemStack.f_41583_)
								.m_41720_() == EnrichmentsModItems.MINERS_HELMET_LEGGINGS
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier
								&& ((Supplier) _plr.f_36096_).get() instanceof Map _slots
										? ((Slot) _slots.get(0)).m_7993_()
										: ItemStack.f_41583_)
								.m_41720_() == EnrichmentsModItems.MINERS_HELMET_BOOTS
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier
								&& ((Supplier) _plr.f_36096_).get() instanceof Map _slots
										? ((Slot) _slots.get(0)).m_7993_()
										: ItemStack.f_41583_)
								.m_41720_() == Items.f_42408_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier
								&& ((Supplier) _plr.f_36096_).get() instanceof Map _slots
										? ((Slot) _slots.get(0)).m_7993_()
										: ItemStack.f_41583_)
								.m_41720_() == Items.f_42465_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier
								&& ((Supplier) _plr.f_36096_).get() instanceof Map _slots
										? ((Slot) _slots.get(0)).m_7993_()
										: ItemStack.f_41583_)
								.m_41720_() == Items.f_42469_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier
								&& ((Supplier) _plr.f_36096_).get() instanceof Map _slots
										? ((Slot) _slots.get(0)).m_7993_()
										: ItemStack.f_41583_)
								.m_41720_() == Items.f_42477_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier
								&& ((Supplier) _plr.f_36096_).get() instanceof Map _slots
										? ((Slot) _slots.get(0)).m_7993_()
										: ItemStack.f_41583_)
								.m_41720_() == Items.f_42473_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier
								&& ((Supplier) _plr.f_36096_).get() instanceof Map _slots
										? ((Slot) _slots.get(0)).m_7993_()
										: ItemStack.f_41583_)
								.m_41720_() == Items.f_42481_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier
								&& ((Supplier) _plr.f_36096_).get() instanceof Map _slots
										? ((Slot) _slots.get(0)).m_7993_()
										: ItemStack.f_41583_)
								.m_41720_() == Items.f_42407_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier
								&& ((Supplier) _plr.f_36096_).get() instanceof Map _slots
										? ((Slot) _slots.get(0)).m_7993_()
										: ItemStack.f_41583_)
								.m_41720_() == Items.f_42464_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier
								&& ((Supplier) _plr.f_36096_).get() instanceof Map _slots
										? ((Slot) _slots.get(0)).m_7993_()
										: ItemStack.f_41583_)
								.m_41720_() == Items.f_42354_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier
								&& ((Supplier) _plr.f_36096_).get() instanceof Map _slots
										? ((Slot) _slots.get(0)).m_7993_()
										: ItemStack.f_41583_)
								.m_41720_() == Items.f_42468_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier
								&& ((Supplier) _plr.f_36096_).get() instanceof Map _slots
										? ((Slot) _slots.get(0)).m_7993_()
										: ItemStack.f_41583_)
								.m_41720_() == Items.f_42476_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier
								&& ((Supplier) _plr.f_36096_).get() instanceof Map _slots
										? ((Slot) _slots.get(0)).m_7993_()
										: ItemStack.f_41583_)
								.m_41720_() == Items.f_42472_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier
								&& ((Supplier) _plr.f_36096_).get() instanceof Map _slots
										? ((Slot) _slots.get(0)).m_7993_()
										: ItemStack.f_41583_)
								.m_41720_() == Items.f_42480_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier
								&& ((Supplier) _plr.f_36096_).get() instanceof Map _slots
										? ((Slot) _slots.get(0)).m_7993_()
										: ItemStack.f_41583_)
								.m_41720_() == Items.f_42462_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier
								&& ((Supplier) _plr.f_36096_).get() instanceof Map _slots
										? ((Slot) _slots.get(0)).m_7993_()
										: ItemStack.f_41583_)
								.m_41720_() == Items.f_42466_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier
								&& ((Supplier) _plr.f_36096_).get() instanceof Map _slots
										? ((Slot) _slots.get(0)).m_7993_()
										: ItemStack.f_41583_)
								.m_41720_() == Items.f_42470_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier
								&& ((Supplier) _plr.f_36096_).get() instanceof Map _slots
										? ((Slot) _slots.get(0)).m_7993_()
										: ItemStack.f_41583_)
								.m_41720_() == Items.f_42478_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier
								&& ((Supplier) _plr.f_36096_).get() instanceof Map _slots
										? ((Slot) _slots.get(0)).m_7993_()
										: ItemStack.f_41583_)
								.m_41720_() == Items.f_42474_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier
								&& ((Supplier) _plr.f_36096_).get() instanceof Map _slots
										? ((Slot) _slots.get(0)).m_7993_()
										: ItemStack.f_41583_)
								.m_41720_() == Items.f_42482_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier
								&& ((Supplier) _plr.f_36096_).get() instanceof Map _slots
										? ((Slot) _slots.get(0)).m_7993_()
										: ItemStack.f_41583_)
								.m_41720_() == Items.f_42463_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier
								&& ((Supplier) _plr.f_36096_).get() instanceof Map _slots
										? ((Slot) _slots.get(0)).m_7993_()
										: ItemStack.f_41583_)
								.m_41720_() == Items.f_42467_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier
								&& ((Supplier) _plr.f_36096_).get() instanceof Map _slots
										? ((Slot) _slots.get(0)).m_7993_()
										: ItemStack.f_41583_)
								.m_41720_() == Items.f_42471_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier
								&& ((Supplier) _plr.f_36096_).get() instanceof Map _slots
										? ((Slot) _slots.get(0)).m_7993_()
										: ItemStack.f_41583_)
								.m_41720_() == Items.f_42479_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier
								&& ((Supplier) _plr.f_36096_).get() instanceof Map _slots
										? ((Slot) _slots.get(0)).m_7993_()
										: ItemStack.f_41583_)
								.m_41720_() == Items.f_42475_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier
								&& ((Supplier) _plr.f_36096_).get() instanceof Map _slots
										? ((Slot) _slots.get(0)).m_7993_()
										: ItemStack.f_41583_)
								.m_41720_() == Items.f_42483_))
				&& ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier
						&& ((Supplier) _plr.f_36096_).get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
						.m_41792_()
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier
								&& ((Supplier) _plr.f_36096_).get() instanceof Map _slots
										? ((Slot) _slots.get(0)).m_7993_()
										: ItemStack.f_41583_)
								.m_41793_())) {
			(entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier
					&& ((Supplier) _plr.f_36096_).get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
					.m_41663_(EnrichmentsModEnchantments.HOT_POTATO, 10);
			// Levels are removed only after m_41663_ has put HOT_POTATO at level 10 on the slot-0
			// stack, and only from a Player. Passing -30 to m_6749_ removes the same 30 levels the
			// first test required, so this call alone cannot take the level below 0.
			if (entity instanceof Player _player)
				_player.m_6749_(-30);
		}
	}
}
