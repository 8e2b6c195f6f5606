/*
 * Applies the HOT_POTATO enchantment at level 3 to the stack in slot 0 of a server player's open
 * menu, and charges the player 9 through m_6749_. The single execute method finds that stack by
 * taking a Map of slots from the menu held in f_36096_, when that menu is a Supplier. It falls
 * back to ItemStack.f_41583_ when the entity is not a ServerPlayer or the menu supplies no Map.
 * Every check sits in one short-circuit condition, so nothing on the stack or the player changes
 * until all of them pass.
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
 * Holds no fields, so the static execute method can be called without an instance and keeps no
 * state between calls.
 */
public class Potato3Procedure {
	/**
	 * Works on whatever stack sits under key 0 of the menu's slot map at the moment of each
	 * lookup. That stack is fetched again in every clause and once more for the enchant call
	 * rather than stored, so each read sees the slot's current contents.
	 */
	public static void execute(Entity entity) {
		// Returns before any instanceof chain runs, so a null entity neither enchants a stack nor
		// is charged anything.
		if (entity == null)
			return;
		// Four checks must all hold, in this order. First, f_36078_ must be at least 9: a value of
		// 8 stops here and a value of 9 goes on, while a non-Player counts as 0 and always fails.
		// Second, the stack must have HOT_POTATO at level 0, so it is never enchanted twice.
		// Third, its item must match one entry in the list: the mod's four MINERS_HELMET pieces or
		// one of the listed Items constants. Fourth, m_41792_ or m_41793_ must return true on the
		// stack. Short-circuiting means the long item list is only compared once the first two
		// checks pass.
		if ((entity instanceof Player _plr ? _plr.f_36078_ : 0) >= 9
				&& EnchantmentHelper.m_44843_(EnrichmentsModEnchantments.HOT_POTATO, (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current
						&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)) == 0
				&& ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_()
						: ItemStack.f_41583_).m_41720_() == EnrichmentsModItems.MINERS_HELMET_HELMET
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
								? ((Slot) _slots.get(0)).m_7993_()
								: ItemStack.f_41583_).m_41720_() == EnrichmentsModItems.MINERS_HELMET_CHESTPLATE
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
								? ((Slot) _slots.get(0)).m_7993_()
								: ItemStack.f_41583_).m_41720_() == EnrichmentsModItems.MINERS_HELMET_LEGGINGS
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
								? ((Slot) _slots.get(0)).m_7993_()
								: ItemStack.f_41583_).m_41720_() == EnrichmentsModItems.MINERS_HELMET_BOOTS
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
								? ((Slot) _slots.get(0)).m_7993_()
								: ItemStack.f_41583_).m_41720_() == Items.f_42408_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
								? ((Slot) _slots.get(0)).m_7993_()
								: ItemStack.f_41583_).m_41720_() == Items.f_42465_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
								? ((Slot) _slots.get(0)).m_7993_()
								: ItemStack.f_41583_).m_41720_() == Items.f_42469_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
								? ((Slot) _slots.get(0)).m_7993_()
								: ItemStack.f_41583_).m_41720_() == Items.f_42477_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
								? ((Slot) _slots.get(0)).m_7993_()
								: ItemStack.f_41583_).m_41720_() == Items.f_42473_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
								? ((Slot) _slots.get(0)).m_7993_()
								: ItemStack.f_41583_).m_41720_() == Items.f_42481_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
								? ((Slot) _slots.get(0)).m_7993_()
								: ItemStack.f_41583_).m_41720_() == Items.f_42407_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
								? ((Slot) _slots.get(0)).m_7993_()
								: ItemStack.f_41583_).m_41720_() == Items.f_42464_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
								? ((Slot) _slots.get(0)).m_7993_()
								: ItemStack.f_41583_).m_41720_() == Items.f_42354_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
								? ((Slot) _slots.get(0)).m_7993_()
								: ItemStack.f_41583_).m_41720_() == Items.f_42468_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
								? ((Slot) _slots.get(0)).m_7993_()
								: ItemStack.f_41583_).m_41720_() == Items.f_42476_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
								? ((Slot) _slots.get(0)).m_7993_()
								: ItemStack.f_41583_).m_41720_() == Items.f_42472_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
								? ((Slot) _slots.get(0)).m_7993_()
								: ItemStack.f_41583_).m_41720_() == Items.f_42480_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
								? ((Slot) _slots.get(0)).m_7993_()
								: ItemStack.f_41583_).m_41720_() == Items.f_42462_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
								? ((Slot) _slots.get(0)).m_7993_()
								: ItemStack.f_41583_).m_41720_() == Items.f_42466_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
								? ((Slot) _slots.get(0)).m_7993_()
								: ItemStack.f_41583_).m_41720_() == Items.f_42470_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
								? ((Slot) _slots.get(0)).m_7993_()
								: ItemStack.f_41583_).m_41720_() == Items.f_42478_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
								? ((Slot) _slots.get(0)).m_7993_()
								: ItemStack.f_41583_).m_41720_() == Items.f_42474_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
								? ((Slot) _slots.get(0)).m_7993_()
								: ItemStack.f_41583_).m_41720_() == Items.f_42482_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
								? ((Slot) _slots.get(0)).m_7993_()
								: ItemStack.f_41583_).m_41720_() == Items.f_42463_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
								? ((Slot) _slots.get(0)).m_7993_()
								: ItemStack.f_41583_).m_41720_() == Items.f_42467_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
								? ((Slot) _slots.get(0)).m_7993_()
								: ItemStack.f_41583_).m_41720_() == Items.f_42471_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
								? ((Slot) _slots.get(0)).m_7993_()
								: ItemStack.f_41583_).m_41720_() == Items.f_42479_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
								? ((Slot) _slots.get(0)).m_7993_()
								: ItemStack.f_41583_).m_41720_() == Items.f_42475_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
								? ((Slot) _slots.get(0)).m_7993_()
								: ItemStack.f_41583_).m_41720_() == Items.f_42483_)
				&& ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_()
						: ItemStack.f_41583_).m_41792_()
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
								? ((Slot) _slots.get(0)).m_7993_()
								: ItemStack.f_41583_).m_41793_())) {
			(entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
					.m_41663_(EnrichmentsModEnchantments.HOT_POTATO, 3);
			// The condition above can only pass for a Player, since any other entity counts as 0
			// against the threshold of 9. This cast therefore always matches when reached, and the
			// -9 passed to m_6749_ matches the threshold that was checked.
			if (entity instanceof Player _player)
				_player.m_6749_(-9);
		}
	}
}
