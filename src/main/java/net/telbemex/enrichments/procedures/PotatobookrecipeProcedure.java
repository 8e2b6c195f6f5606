/*
 * Raises the HOT_POTATO enchantment on the stack in slot 0 of a server player's open menu, one
 * step at a time up to 10, when slot 0 holds a listed item and slot 1 holds HOT_POTATO_ADD_1.
 * Every slot read checks that f_36096_ is a Supplier whose get() yields a Map of Slot objects, and
 * uses ItemStack.f_41583_ otherwise. A HOT_POTATO value outside 1 to 10 gets level 1 at once.
 * Levels 1 to 9 each register a one-shot task on MinecraftForge.EVENT_BUS that waits 10 server
 * ticks, checks again through stillApplies, then calls m_6201_(1) on slot 1 and replaces level n
 * with n+1.
 */
package net.telbemex.enrichments.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.telbemex.enrichments.init.EnrichmentsModEnchantments;
import net.telbemex.enrichments.init.EnrichmentsModItems;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Holds no fields of its own. All state lives in the menu slots and in the task objects that
 * execute creates, so separate calls, and calls for separate players, affect each other only
 * through the slots they read and write.
 */
public class PotatobookrecipeProcedure {
	/**
	 * Runs ten tests in a fixed order, and each one reads slot 0 and slot 1 again from scratch. A
	 * change made by one block is therefore seen by the blocks after it in the same call. Nothing
	 * is returned: every effect is either a change to the slots or an event-bus registration that
	 * acts later.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity ends the call before any slot is read. A non-null entity that is not a
		// ServerPlayer carries on, but every slot read then falls back to ItemStack.f_41583_. The
		// tests then compare that fallback's m_41720_ result instead of a real slot's item.
		if (entity == null)
			return;
		// Entry test for the first step. The m_41720_ item of slot 0 must equal one entry of the
		// list, slot 1 must hold HOT_POTATO_ADD_1, and the HOT_POTATO value of slot 0 must differ
		// from each of 1 through 10. Each operand repeats the whole Supplier/Map chain and reads
		// slot 0 again. || stops at the first matching item, and && stops at the first false term.
		// Worked example: a listed item with HOT_POTATO 0 passes all ten != terms and enters. The
		// same item at level 3 fails at != 3 and is left to the level-3 block.
		if (((entity instanceof ServerPlayer _plrCldCheck1 && _plrCldCheck1.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
				? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == EnrichmentsModItems.MINERS_HELMET_HELMET
				|| (entity instanceof ServerPlayer _plrCldCheck1 && _plrCldCheck1.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == EnrichmentsModItems.MINERS_HELMET_CHESTPLATE
				|| (entity instanceof ServerPlayer _plrCldCheck1 && _plrCldCheck1.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == EnrichmentsModItems.MINERS_HELMET_LEGGINGS
				|| (entity instanceof ServerPlayer _plrCldCheck1 && _plrCldCheck1.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == EnrichmentsModItems.MINERS_HELMET_BOOTS
				|| (entity instanceof ServerPlayer _plrCldCheck1 && _plrCldCheck1.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42408_
				|| (entity instanceof ServerPlayer _plrCldCheck1 && _plrCldCheck1.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42465_
				|| (entity instanceof ServerPlayer _plrCldCheck1 && _plrCldCheck1.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42469_
				|| (entity instanceof ServerPlayer _plrCldCheck1 && _plrCldCheck1.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42477_
				|| (entity instanceof ServerPlayer _plrCldCheck1 && _plrCldCheck1.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42473_
				|| (entity instanceof ServerPlayer _plrCldCheck1 && _plrCldCheck1.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42481_
				|| (entity instanceof ServerPlayer _plrCldCheck1 && _plrCldCheck1.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42407_
				|| (entity instanceof ServerPlayer _plrCldCheck1 && _plrCldCheck1.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42464_
				|| (entity instanceof ServerPlayer _plrCldCheck1 && _plrCldCheck1.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42354_
				|| (entity instanceof ServerPlayer _plrCldCheck1 && _plrCldCheck1.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42468_
				|| (entity instanceof ServerPlayer _plrCldCheck1 && _plrCldCheck1.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42476_
				|| (entity instanceof ServerPlayer _plrCldCheck1 && _plrCldCheck1.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42472_
				|| (entity instanceof ServerPlayer _plrCldCheck1 && _plrCldCheck1.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42480_
				|| (entity instanceof ServerPlayer _plrCldCheck1 && _plrCldCheck1.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42462_
				|| (entity instanceof ServerPlayer _plrCldCheck1 && _plrCldCheck1.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42466_
				|| (entity instanceof ServerPlayer _plrCldCheck1 && _plrCldCheck1.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42470_
				|| (entity instanceof ServerPlayer _plrCldCheck1 && _plrCldCheck1.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42478_
				|| (entity instanceof ServerPlayer _plrCldCheck1 && _plrCldCheck1.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42474_
				|| (entity instanceof ServerPlayer _plrCldCheck1 && _plrCldCheck1.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42482_
				|| (entity instanceof ServerPlayer _plrCldCheck1 && _plrCldCheck1.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42463_
				|| (entity instanceof ServerPlayer _plrCldCheck1 && _plrCldCheck1.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42467_
				|| (entity instanceof ServerPlayer _plrCldCheck1 && _plrCldCheck1.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42471_
				|| (entity instanceof ServerPlayer _plrCldCheck1 && _plrCldCheck1.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42479_
				|| (entity instanceof ServerPlayer _plrCldCheck1 && _plrCldCheck1.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42475_
				|| (entity instanceof ServerPlayer _plrCldCheck1 && _plrCldCheck1.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42483_)
				&& (entity instanceof ServerPlayer _plrCldCheck1 && _plrCldCheck1.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(1)).m_7993_() : ItemStack.f_41583_).m_41720_() == EnrichmentsModItems.HOT_POTATO_ADD_1
				&& EnchantmentHelper.m_44843_(EnrichmentsModEnchantments.HOT_POTATO, entity instanceof ServerPlayer _plrCldCheck4 && _plrCldCheck4.f_36096_ instanceof Supplier _current
						&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_) != 1
				&& EnchantmentHelper.m_44843_(EnrichmentsModEnchantments.HOT_POTATO, entity instanceof ServerPlayer _plrCldCheck8 && _plrCldCheck8.f_36096_ instanceof Supplier _current
						&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_) != 2
				&& EnchantmentHelper.m_44843_(EnrichmentsModEnchantments.HOT_POTATO, entity instanceof ServerPlayer _plrCldCheck12 && _plrCldCheck12.f_36096_ instanceof Supplier _current
						&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_) != 3
				&& EnchantmentHelper.m_44843_(EnrichmentsModEnchantments.HOT_POTATO, entity instanceof ServerPlayer _plrCldCheck15 && _plrCldCheck15.f_36096_ instanceof Supplier _current
						&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_) != 4
				&& EnchantmentHelper.m_44843_(EnrichmentsModEnchantments.HOT_POTATO, entity instanceof ServerPlayer _plrCldCheck18 && _plrCldCheck18.f_36096_ instanceof Supplier _current
						&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_) != 5
				&& EnchantmentHelper.m_44843_(EnrichmentsModEnchantments.HOT_POTATO, entity instanceof ServerPlayer _plrCldCheck21 && _plrCldCheck21.f_36096_ instanceof Supplier _current
						&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_) != 6
				&& EnchantmentHelper.m_44843_(EnrichmentsModEnchantments.HOT_POTATO, entity instanceof ServerPlayer _plrCldCheck24 && _plrCldCheck24.f_36096_ instanceof Supplier _current
						&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_) != 7
				&& EnchantmentHelper.m_44843_(EnrichmentsModEnchantments.HOT_POTATO, entity instanceof ServerPlayer _plrCldCheck27 && _plrCldCheck27.f_36096_ instanceof Supplier _current
						&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_) != 8
				&& EnchantmentHelper.m_44843_(EnrichmentsModEnchantments.HOT_POTATO, entity instanceof ServerPlayer _plrCldCheck30 && _plrCldCheck30.f_36096_ instanceof Supplier _current
						&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_) != 9
				&& EnchantmentHelper.m_44843_(EnrichmentsModEnchantments.HOT_POTATO, entity instanceof ServerPlayer _plrCldCheck33 && _plrCldCheck33.f_36096_ instanceof Supplier _current
						&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_) != 10) {
			// Unlike every later block, this step has no delay and no second check: it acts in the
			// same call that passed the test. m_6201_(1) on slot 1 and m_38946_ on the same
			// f_36096_ run only when the chain matches again here. The m_41663_ call that follows
			// puts HOT_POTATO on at level 1, and no old entry is removed first. Any value outside
			// 1 to 10 reaches this point, including values above 10.
			if (entity instanceof ServerPlayer _plrCldCheck36 && _plrCldCheck36.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				((Slot) _slots.get(1)).m_6201_(1);
				// m_38946_ is called on the very menu whose slot 1 was just changed, and only
				// after m_6201_, so slot 1 is already in its new state when it runs. Slot 0 is
				// changed only afterwards, by the m_41663_ statement below.
				_plrCldCheck36.f_36096_.m_38946_();
			}
			(entity instanceof ServerPlayer _plrCldCheck37 && _plrCldCheck37.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
					? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41663_(EnrichmentsModEnchantments.HOT_POTATO, (int) 1);
		}
		// Entry test for raising level 1 to 2. It has the same shape as the first test but ends in
		// == 1. Because it follows the first block in the same call, a stack that block has just
		// set to level 1 is tested here at once. It enters if slot 1 still holds HOT_POTATO_ADD_1
		// after that block's m_6201_(1). Worked example: a listed item at level 0 gets level 1
		// above, and in the same call it may also register the 1-to-2 task.
		if (((entity instanceof ServerPlayer _plrCldCheck38 && _plrCldCheck38.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
				? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == EnrichmentsModItems.MINERS_HELMET_HELMET
				|| (entity instanceof ServerPlayer _plrCldCheck38 && _plrCldCheck38.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == EnrichmentsModItems.MINERS_HELMET_CHESTPLATE
				|| (entity instanceof ServerPlayer _plrCldCheck38 && _plrCldCheck38.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == EnrichmentsModItems.MINERS_HELMET_LEGGINGS
				|| (entity instanceof ServerPlayer _plrCldCheck38 && _plrCldCheck38.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == EnrichmentsModItems.MINERS_HELMET_BOOTS
				|| (entity instanceof ServerPlayer _plrCldCheck38 && _plrCldCheck38.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42408_
				|| (entity instanceof ServerPlayer _plrCldCheck38 && _plrCldCheck38.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42465_
				|| (entity instanceof ServerPlayer _plrCldCheck38 && _plrCldCheck38.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42469_
				|| (entity instanceof ServerPlayer _plrCldCheck38 && _plrCldCheck38.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42477_
				|| (entity instanceof ServerPlayer _plrCldCheck38 && _plrCldCheck38.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42473_
				|| (entity instanceof ServerPlayer _plrCldCheck38 && _plrCldCheck38.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42481_
				|| (entity instanceof ServerPlayer _plrCldCheck38 && _plrCldCheck38.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42407_
				|| (entity instanceof ServerPlayer _plrCldCheck38 && _plrCldCheck38.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42464_
				|| (entity instanceof ServerPlayer _plrCldCheck38 && _plrCldCheck38.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42354_
				|| (entity instanceof ServerPlayer _plrCldCheck38 && _plrCldCheck38.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42468_
				|| (entity instanceof ServerPlayer _plrCldCheck38 && _plrCldCheck38.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42476_
				|| (entity instanceof ServerPlayer _plrCldCheck38 && _plrCldCheck38.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42472_
				|| (entity instanceof ServerPlayer _plrCldCheck38 && _plrCldCheck38.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42480_
				|| (entity instanceof ServerPlayer _plrCldCheck38 && _plrCldCheck38.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42462_
				|| (entity instanceof ServerPlayer _plrCldCheck38 && _plrCldCheck38.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42466_
				|| (entity instanceof ServerPlayer _plrCldCheck38 && _plrCldCheck38.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42470_
				|| (entity instanceof ServerPlayer _plrCldCheck38 && _plrCldCheck38.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42478_
				|| (entity instanceof ServerPlayer _plrCldCheck38 && _plrCldCheck38.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42474_
				|| (entity instanceof ServerPlayer _plrCldCheck38 && _plrCldCheck38.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42482_
				|| (entity instanceof ServerPlayer _plrCldCheck38 && _plrCldCheck38.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42463_
				|| (entity instanceof ServerPlayer _plrCldCheck38 && _plrCldCheck38.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42467_
				|| (entity instanceof ServerPlayer _plrCldCheck38 && _plrCldCheck38.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42471_
				|| (entity instanceof ServerPlayer _plrCldCheck38 && _plrCldCheck38.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42479_
				|| (entity instanceof ServerPlayer _plrCldCheck38 && _plrCldCheck38.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42475_
				|| (entity instanceof ServerPlayer _plrCldCheck38 && _plrCldCheck38.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42483_)
				&& (entity instanceof ServerPlayer _plrCldCheck38 && _plrCldCheck38.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(1)).m_7993_() : ItemStack.f_41583_).m_41720_() == EnrichmentsModItems.HOT_POTATO_ADD_1
				&& EnchantmentHelper.m_44843_(EnrichmentsModEnchantments.HOT_POTATO, entity instanceof ServerPlayer _plrCldCheck42 && _plrCldCheck42.f_36096_ instanceof Supplier _current
						&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_) == 1) {
			// The stack the condition passed on: the task below changes it only while slot 0 still
			// holds it at level 1 and slot 1 still holds HOT_POTATO_ADD_1.
			final ItemStack _checked = (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
					? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_);
			{
				// This is a one-shot delayed task. It captures entity and the checked stack, and
				// stays registered on MinecraftForge.EVENT_BUS until run() unregisters it. Every
				// call that passes this block's condition creates and registers a separate
				// instance.
				new Object() {
					// Counts END phases seen by this task alone. Each task instance has its own
					// counter, so overlapping tasks from separate calls never share or reset each
					// other's count.
					private int ticks = 0;
					// Stored as a float although start takes an int. start(world, 10) stores
					// 10.0f, and the int ticks is widened for the >= test, so run fires when ticks
					// reaches 10.
					private float waitTicks;
					private LevelAccessor world;

					// Must be called exactly once, right after construction, as the end of this
					// block does. Until then the task is not on the bus and never ticks. waitTicks
					// is set before register, so the count is compared with 10 and not with the
					// default 0. With 0, the first END would make ticks 1, pass the >= test and
					// call run at once.
					public void start(LevelAccessor world, int waitTicks) {
						this.waitTicks = waitTicks;
						// Registering the instance makes the bus call its @SubscribeEvent method
						// for each ServerTickEvent. The bus keeps the instance reachable, and
						// counting, until run unregisters it.
						MinecraftForge.EVENT_BUS.register(this);
						this.world = world;
					}

					// ServerTickEvent is posted twice for each server tick, once with phase START
					// and once with phase END. Counting only END adds one per tick, so with
					// waitTicks 10 run fires on the tenth END after registration: ticks goes 1, 2
					// and so on, and at 10 the >= test passes.
					@SubscribeEvent
					public void tick(TickEvent.ServerTickEvent event) {
						// START posts fall through with no effect, so they neither advance the
						// count nor call run.
						if (event.phase == TickEvent.Phase.END) {
							this.ticks += 1;
							// The first END on which ticks reaches waitTicks calls run. Because
							// run unregisters this instance, no later post reaches this handler,
							// and the task acts once.
							if (this.ticks >= this.waitTicks)
								run();
						}
					}

					// When the delay ends, the step runs only if slot 0 still holds the checked
					// stack at level 1 and slot 1 still holds HOT_POTATO_ADD_1. A second call in
					// the wait, or a stack moved out of slot 0, therefore costs no book and loses
					// no level.
					private void run() {
						// Checks again against the stack captured when the test passed, with level
						// 1. Worked example: during the 10 ticks the player replaces slot 0 with
						// another listed item. The current slot-0 object is no longer _checked, so
						// the whole body is skipped, slot 1 is left alone, and only the unregister
						// below runs.
						if (stillApplies(entity, _checked, 1)) {
							// The chain is evaluated once more here because m_6201_ and m_38946_
							// need the ServerPlayer and the Slot as typed values, which the
							// boolean from stillApplies does not supply. When the chain does not
							// match, both calls are skipped, but the enchantment steps after this
							// block still run through their own chains.
							if (entity instanceof ServerPlayer _plrCldCheck46 && _plrCldCheck46.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
								((Slot) _slots.get(1)).m_6201_(1);
								// m_38946_ follows m_6201_ on the same menu, before anything
								// touches slot 0, so slot 1 is already in its new state when it
								// runs.
								_plrCldCheck46.f_36096_.m_38946_();
							}
							{
								// HOT_POTATO is taken off here, just before level 2 is put on, so
								// the stack never reads 0 between the two.
								final Enchantment _ench = EnrichmentsModEnchantments.HOT_POTATO;
								// Reads the full enchantment map of slot 0 through m_44831_,
								// fetched again from the slot and not from _checked. stillApplies
								// has just shown that slot 0 holds _checked, so both name the same
								// stack object.
								Map<Enchantment, Integer> _enchantments = EnchantmentHelper.m_44831_(entity instanceof ServerPlayer _plrCldCheck48 && _plrCldCheck48.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
										? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_);
								// The map is written back only when HOT_POTATO is present. A stack
								// whose map lacks the key is not rewritten.
								if (_enchantments.containsKey(_ench)) {
									// Only the HOT_POTATO key is removed. Every other entry stays
									// in the map and is passed to m_44865_ as it was read.
									_enchantments.remove(_ench);
									// Writes the edited map to slot 0 through m_44865_. The
									// statement after this block then calls m_41663_ with
									// HOT_POTATO and 2 on slot 0. Worked example: a stack at level
									// 1 leaves this block without HOT_POTATO and leaves the next
									// statement at level 2.
									EnchantmentHelper.m_44865_(_enchantments, entity instanceof ServerPlayer _plrCldCheck50 && _plrCldCheck50.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
											? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_);
								}
							}
							(entity instanceof ServerPlayer _plrCldCheck52 && _plrCldCheck52.f_36096_ instanceof Supplier _current2 && _current2.get() instanceof Map _slots2
									? ((Slot) _slots2.get(0)).m_7993_() : ItemStack.f_41583_).m_41663_(EnrichmentsModEnchantments.HOT_POTATO, (int) 2);
						}

						// Runs whether or not stillApplies passed, so each task runs its body at
						// most once and then leaves the bus. Without this line, tick would call
						// run again on every later END, since ticks 11, 12 and so on all pass the
						// >= test.
						MinecraftForge.EVENT_BUS.unregister(this);
					}
				}.start(world, (int) 10);

			}
		}
		// Entry test for raising level 2 to 3: the slot-0 item list and the slot-1 item are tested
		// as before, and the value from m_44843_ must equal 2. Each call made while the stack sits
		// at level 2 passes again and registers another task. Worked example: two calls 5 ticks
		// apart register two tasks that fire 5 ticks apart. The first raises 2 to 3, so the second
		// finds level 3 in stillApplies and changes nothing.
		if (((entity instanceof ServerPlayer _plrCldCheck90 && _plrCldCheck90.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
				? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == EnrichmentsModItems.MINERS_HELMET_HELMET
				|| (entity instanceof ServerPlayer _plrCldCheck90 && _plrCldCheck90.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == EnrichmentsModItems.MINERS_HELMET_CHESTPLATE
				|| (entity instanceof ServerPlayer _plrCldCheck90 && _plrCldCheck90.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == EnrichmentsModItems.MINERS_HELMET_LEGGINGS
				|| (entity instanceof ServerPlayer _plrCldCheck90 && _plrCldCheck90.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == EnrichmentsModItems.MINERS_HELMET_BOOTS
				|| (entity instanceof ServerPlayer _plrCldCheck90 && _plrCldCheck90.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42408_
				|| (entity instanceof ServerPlayer _plrCldCheck90 && _plrCldCheck90.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42465_
				|| (entity instanceof ServerPlayer _plrCldCheck90 && _plrCldCheck90.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42469_
				|| (entity instanceof ServerPlayer _plrCldCheck90 && _plrCldCheck90.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42477_
				|| (entity instanceof ServerPlayer _plrCldCheck90 && _plrCldCheck90.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42473_
				|| (entity instanceof ServerPlayer _plrCldCheck90 && _plrCldCheck90.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42481_
				|| (entity instanceof ServerPlayer _plrCldCheck90 && _plrCldCheck90.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42407_
				|| (entity instanceof ServerPlayer _plrCldCheck90 && _plrCldCheck90.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42464_
				|| (entity instanceof ServerPlayer _plrCldCheck90 && _plrCldCheck90.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42354_
				|| (entity instanceof ServerPlayer _plrCldCheck90 && _plrCldCheck90.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42468_
				|| (entity instanceof ServerPlayer _plrCldCheck90 && _plrCldCheck90.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42476_
				|| (entity instanceof ServerPlayer _plrCldCheck90 && _plrCldCheck90.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42472_
				|| (entity instanceof ServerPlayer _plrCldCheck90 && _plrCldCheck90.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42480_
				|| (entity instanceof ServerPlayer _plrCldCheck90 && _plrCldCheck90.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42462_
				|| (entity instanceof ServerPlayer _plrCldCheck90 && _plrCldCheck90.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42466_
				|| (entity instanceof ServerPlayer _plrCldCheck90 && _plrCldCheck90.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42470_
				|| (entity instanceof ServerPlayer _plrCldCheck90 && _plrCldCheck90.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42478_
				|| (entity instanceof ServerPlayer _plrCldCheck90 && _plrCldCheck90.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42474_
				|| (entity instanceof ServerPlayer _plrCldCheck90 && _plrCldCheck90.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42482_
				|| (entity instanceof ServerPlayer _plrCldCheck90 && _plrCldCheck90.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42463_
				|| (entity instanceof ServerPlayer _plrCldCheck90 && _plrCldCheck90.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42467_
				|| (entity instanceof ServerPlayer _plrCldCheck90 && _plrCldCheck90.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42471_
				|| (entity instanceof ServerPlayer _plrCldCheck90 && _plrCldCheck90.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42479_
				|| (entity instanceof ServerPlayer _plrCldCheck90 && _plrCldCheck90.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42475_
				|| (entity instanceof ServerPlayer _plrCldCheck90 && _plrCldCheck90.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42483_)
				&& (entity instanceof ServerPlayer _plrCldCheck90 && _plrCldCheck90.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(1)).m_7993_() : ItemStack.f_41583_).m_41720_() == EnrichmentsModItems.HOT_POTATO_ADD_1
				&& EnchantmentHelper.m_44843_(EnrichmentsModEnchantments.HOT_POTATO, entity instanceof ServerPlayer _plrCldCheck94 && _plrCldCheck94.f_36096_ instanceof Supplier _current
						&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_) == 2) {
			// The stack the condition passed on: the task below changes it only while slot 0 still
			// holds it at level 2 and slot 1 still holds HOT_POTATO_ADD_1.
			final ItemStack _checked = (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
					? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_);
			{
				// A new anonymous task for each passing call, capturing entity and the _checked of
				// this block. Its fields ticks, waitTicks and world belong to this instance only,
				// so tasks from other blocks or other calls do not affect its countdown.
				new Object() {
					private int ticks = 0;
					private float waitTicks;
					private LevelAccessor world;

					// Called straight after construction with 10. waitTicks is set before
					// register, and the handler can start counting only once the bus holds this
					// instance.
					public void start(LevelAccessor world, int waitTicks) {
						this.waitTicks = waitTicks;
						MinecraftForge.EVENT_BUS.register(this);
						this.world = world;
					}

					// Only the END phase advances the count, so the two posts of one server tick
					// add one. With waitTicks at 10.0f, run is reached on the tenth END after
					// registration.
					@SubscribeEvent
					public void tick(TickEvent.ServerTickEvent event) {
						if (event.phase == TickEvent.Phase.END) {
							this.ticks += 1;
							if (this.ticks >= this.waitTicks)
								run();
						}
					}

					// When the delay ends, the step runs only if slot 0 still holds the checked
					// stack at level 2 and slot 1 still holds HOT_POTATO_ADD_1. A second call in
					// the wait, or a stack moved out of slot 0, therefore costs no book and loses
					// no level.
					private void run() {
						// Checks again with level 2 before anything is changed. == in stillApplies
						// compares object identity, so if slot 0 now holds a different stack
						// object, even one with the same item and enchantments, the body is
						// skipped and the level stays at 2.
						if (stillApplies(entity, _checked, 2)) {
							// Gets the typed ServerPlayer and slot map again. m_6201_(1) on slot 1
							// and m_38946_ run only when the chain matches here.
							if (entity instanceof ServerPlayer _plrCldCheck98 && _plrCldCheck98.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
								((Slot) _slots.get(1)).m_6201_(1);
								_plrCldCheck98.f_36096_.m_38946_();
							}
							{
								// Level 2 is taken off here, just before level 3 is put on.
								final Enchantment _ench = EnrichmentsModEnchantments.HOT_POTATO;
								// The map is read from slot 0 after slot 1 has changed and before
								// slot 0 is written, so it is read from the stack that
								// stillApplies found at level 2.
								Map<Enchantment, Integer> _enchantments = EnchantmentHelper.m_44831_(entity instanceof ServerPlayer _plrCldCheck100 && _plrCldCheck100.f_36096_ instanceof Supplier _current
										&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_);
								if (_enchantments.containsKey(_ench)) {
									// Removing the key leaves the other enchantments in the map
									// that is written back just below.
									_enchantments.remove(_ench);
									// m_44865_ gets the slot-0 stack through its own chain, and
									// gets the fallback ItemStack.f_41583_ when that chain fails.
									// The m_41663_ statement after this block then adds level 3.
									EnchantmentHelper.m_44865_(_enchantments, entity instanceof ServerPlayer _plrCldCheck102 && _plrCldCheck102.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
											? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_);
								}
							}
							(entity instanceof ServerPlayer _plrCldCheck104 && _plrCldCheck104.f_36096_ instanceof Supplier _current2 && _current2.get() instanceof Map _slots2
									? ((Slot) _slots2.get(0)).m_7993_() : ItemStack.f_41583_).m_41663_(EnrichmentsModEnchantments.HOT_POTATO, (int) 3);
						}

						// Unregisters the level-2 task after its one run, whether or not it acted.
						// A later call that passes the level-2 test registers a separate task that
						// counts from 0.
						MinecraftForge.EVENT_BUS.unregister(this);
					}
				}.start(world, (int) 10);

			}
		}
		// Entry test for raising level 3 to 4. Only the last term differs from the tests above: ==
		// 3 on the m_44843_ value. Worked example: slot 0 holds a listed item at HOT_POTATO 3 but
		// slot 1 holds some other item. The slot-1 term fails, m_44843_ is never called, and no
		// task is registered.
		if (((entity instanceof ServerPlayer _plrCldCheck142 && _plrCldCheck142.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
				? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == EnrichmentsModItems.MINERS_HELMET_HELMET
				|| (entity instanceof ServerPlayer _plrCldCheck142 && _plrCldCheck142.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == EnrichmentsModItems.MINERS_HELMET_CHESTPLATE
				|| (entity instanceof ServerPlayer _plrCldCheck142 && _plrCldCheck142.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == EnrichmentsModItems.MINERS_HELMET_LEGGINGS
				|| (entity instanceof ServerPlayer _plrCldCheck142 && _plrCldCheck142.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == EnrichmentsModItems.MINERS_HELMET_BOOTS
				|| (entity instanceof ServerPlayer _plrCldCheck142 && _plrCldCheck142.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42408_
				|| (entity instanceof ServerPlayer _plrCldCheck142 && _plrCldCheck142.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42465_
				|| (entity instanceof ServerPlayer _plrCldCheck142 && _plrCldCheck142.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42469_
				|| (entity instanceof ServerPlayer _plrCldCheck142 && _plrCldCheck142.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42477_
				|| (entity instanceof ServerPlayer _plrCldCheck142 && _plrCldCheck142.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42473_
				|| (entity instanceof ServerPlayer _plrCldCheck142 && _plrCldCheck142.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42481_
				|| (entity instanceof ServerPlayer _plrCldCheck142 && _plrCldCheck142.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42407_
				|| (entity instanceof ServerPlayer _plrCldCheck142 && _plrCldCheck142.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42464_
				|| (entity instanceof ServerPlayer _plrCldCheck142 && _plrCldCheck142.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42354_
				|| (entity instanceof ServerPlayer _plrCldCheck142 && _plrCldCheck142.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42468_
				|| (entity instanceof ServerPlayer _plrCldCheck142 && _plrCldCheck142.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42476_
				|| (entity instanceof ServerPlayer _plrCldCheck142 && _plrCldCheck142.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42472_
				|| (entity instanceof ServerPlayer _plrCldCheck142 && _plrCldCheck142.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42480_
				|| (entity instanceof ServerPlayer _plrCldCheck142 && _plrCldCheck142.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42462_
				|| (entity instanceof ServerPlayer _plrCldCheck142 && _plrCldCheck142.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42466_
				|| (entity instanceof ServerPlayer _plrCldCheck142 && _plrCldCheck142.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42470_
				|| (entity instanceof ServerPlayer _plrCldCheck142 && _plrCldCheck142.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42478_
				|| (entity instanceof ServerPlayer _plrCldCheck142 && _plrCldCheck142.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42474_
				|| (entity instanceof ServerPlayer _plrCldCheck142 && _plrCldCheck142.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42482_
				|| (entity instanceof ServerPlayer _plrCldCheck142 && _plrCldCheck142.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42463_
				|| (entity instanceof ServerPlayer _plrCldCheck142 && _plrCldCheck142.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42467_
				|| (entity instanceof ServerPlayer _plrCldCheck142 && _plrCldCheck142.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42471_
				|| (entity instanceof ServerPlayer _plrCldCheck142 && _plrCldCheck142.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42479_
				|| (entity instanceof ServerPlayer _plrCldCheck142 && _plrCldCheck142.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42475_
				|| (entity instanceof ServerPlayer _plrCldCheck142 && _plrCldCheck142.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42483_)
				&& (entity instanceof ServerPlayer _plrCldCheck142 && _plrCldCheck142.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(1)).m_7993_() : ItemStack.f_41583_).m_41720_() == EnrichmentsModItems.HOT_POTATO_ADD_1
				&& EnchantmentHelper.m_44843_(EnrichmentsModEnchantments.HOT_POTATO, entity instanceof ServerPlayer _plrCldCheck146 && _plrCldCheck146.f_36096_ instanceof Supplier _current
						&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_) == 3) {
			// The stack the condition passed on: the task below changes it only while slot 0 still
			// holds it at level 3 and slot 1 still holds HOT_POTATO_ADD_1.
			final ItemStack _checked = (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
					? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_);
			{
				// Registers the level-3 task. _checked was read just before this object is
				// created, in the same call that evaluated the test, so it names the stack whose
				// level was 3 at that moment.
				new Object() {
					private int ticks = 0;
					private float waitTicks;
					private LevelAccessor world;

					// Stores 10 as 10.0f, then registers this instance on
					// MinecraftForge.EVENT_BUS. The delay is fixed by the argument at the end of
					// this block, not by anything in the test.
					public void start(LevelAccessor world, int waitTicks) {
						this.waitTicks = waitTicks;
						MinecraftForge.EVENT_BUS.register(this);
						this.world = world;
					}

					// The count starts at 0 for each instance, so the level-3 task fires on its
					// own tenth END, whenever other tasks were registered.
					@SubscribeEvent
					public void tick(TickEvent.ServerTickEvent event) {
						if (event.phase == TickEvent.Phase.END) {
							this.ticks += 1;
							if (this.ticks >= this.waitTicks)
								run();
						}
					}

					// When the delay ends, the step runs only if slot 0 still holds the checked
					// stack at level 3 and slot 1 still holds HOT_POTATO_ADD_1. A second call in
					// the wait, or a stack moved out of slot 0, therefore costs no book and loses
					// no level.
					private void run() {
						// Checks again with level 3. stillApplies reads the level from _checked
						// itself, which is the slot-0 stack once the identity test has passed.
						// Worked example: during the wait another task raised this same stack from
						// 3 to 4. m_44843_ now gives 4, the test fails, and slot 1 is left
						// untouched.
						if (stillApplies(entity, _checked, 3)) {
							// Gets typed access to the ServerPlayer and its slots. Inside,
							// m_6201_(1) changes slot 1 and m_38946_ is called on the same
							// f_36096_, both before slot 0 is touched.
							if (entity instanceof ServerPlayer _plrCldCheck150 && _plrCldCheck150.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
								((Slot) _slots.get(1)).m_6201_(1);
								_plrCldCheck150.f_36096_.m_38946_();
							}
							{
								// Level 3 is removed here, just before level 4 is put on.
								final Enchantment _ench = EnrichmentsModEnchantments.HOT_POTATO;
								// Reads slot 0's enchantment map through m_44831_, after slot 1
								// has been changed and before slot 0 is written.
								Map<Enchantment, Integer> _enchantments = EnchantmentHelper.m_44831_(entity instanceof ServerPlayer _plrCldCheck152 && _plrCldCheck152.f_36096_ instanceof Supplier _current
										&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_);
								// When the key is absent, the remove and the m_44865_ call are
								// skipped, and the step goes straight on to m_41663_ with 4.
								if (_enchantments.containsKey(_ench)) {
									_enchantments.remove(_ench);
									// Writes the map, now without HOT_POTATO, back to slot 0, and
									// the m_41663_ call that follows puts on level 4. Worked
									// example: a stack with HOT_POTATO 3 and one other enchantment
									// is left holding only that other one here, then gains
									// HOT_POTATO 4.
									EnchantmentHelper.m_44865_(_enchantments, entity instanceof ServerPlayer _plrCldCheck154 && _plrCldCheck154.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
											? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_);
								}
							}
							(entity instanceof ServerPlayer _plrCldCheck156 && _plrCldCheck156.f_36096_ instanceof Supplier _current2 && _current2.get() instanceof Map _slots2
									? ((Slot) _slots2.get(0)).m_7993_() : ItemStack.f_41583_).m_41663_(EnrichmentsModEnchantments.HOT_POTATO, (int) 4);
						}

						// Leaves the bus after the one level-3 attempt. A further raise from 4
						// needs a new call of execute that passes the level-4 test.
						MinecraftForge.EVENT_BUS.unregister(this);
					}
				}.start(world, (int) 10);

			}
		}
		// Entry test for raising level 4 to 5, ending in == 4. The slot-1 term comes before the
		// level term, so with the wrong item in slot 1 m_44843_ is never called. Worked example: a
		// listed item at level 4 with HOT_POTATO_ADD_1 in slot 1 passes. The same item at level 5
		// fails here and is tested by the next block in this same call.
		if (((entity instanceof ServerPlayer _plrCldCheck194 && _plrCldCheck194.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
				? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == EnrichmentsModItems.MINERS_HELMET_HELMET
				|| (entity instanceof ServerPlayer _plrCldCheck194 && _plrCldCheck194.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == EnrichmentsModItems.MINERS_HELMET_CHESTPLATE
				|| (entity instanceof ServerPlayer _plrCldCheck194 && _plrCldCheck194.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == EnrichmentsModItems.MINERS_HELMET_LEGGINGS
				|| (entity instanceof ServerPlayer _plrCldCheck194 && _plrCldCheck194.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == EnrichmentsModItems.MINERS_HELMET_BOOTS
				|| (entity instanceof ServerPlayer _plrCldCheck194 && _plrCldCheck194.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42408_
				|| (entity instanceof ServerPlayer _plrCldCheck194 && _plrCldCheck194.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42465_
				|| (entity instanceof ServerPlayer _plrCldCheck194 && _plrCldCheck194.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42469_
				|| (entity instanceof ServerPlayer _plrCldCheck194 && _plrCldCheck194.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42477_
				|| (entity instanceof ServerPlayer _plrCldCheck194 && _plrCldCheck194.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42473_
				|| (entity instanceof ServerPlayer _plrCldCheck194 && _plrCldCheck194.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42481_
				|| (entity instanceof ServerPlayer _plrCldCheck194 && _plrCldCheck194.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42407_
				|| (entity instanceof ServerPlayer _plrCldCheck194 && _plrCldCheck194.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42464_
				|| (entity instanceof ServerPlayer _plrCldCheck194 && _plrCldCheck194.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42354_
				|| (entity instanceof ServerPlayer _plrCldCheck194 && _plrCldCheck194.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42468_
				|| (entity instanceof ServerPlayer _plrCldCheck194 && _plrCldCheck194.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42476_
				|| (entity instanceof ServerPlayer _plrCldCheck194 && _plrCldCheck194.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42472_
				|| (entity instanceof ServerPlayer _plrCldCheck194 && _plrCldCheck194.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42480_
				|| (entity instanceof ServerPlayer _plrCldCheck194 && _plrCldCheck194.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42462_
				|| (entity instanceof ServerPlayer _plrCldCheck194 && _plrCldCheck194.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42466_
				|| (entity instanceof ServerPlayer _plrCldCheck194 && _plrCldCheck194.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42470_
				|| (entity instanceof ServerPlayer _plrCldCheck194 && _plrCldCheck194.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42478_
				|| (entity instanceof ServerPlayer _plrCldCheck194 && _plrCldCheck194.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42474_
				|| (entity instanceof ServerPlayer _plrCldCheck194 && _plrCldCheck194.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42482_
				|| (entity instanceof ServerPlayer _plrCldCheck194 && _plrCldCheck194.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42463_
				|| (entity instanceof ServerPlayer _plrCldCheck194 && _plrCldCheck194.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42467_
				|| (entity instanceof ServerPlayer _plrCldCheck194 && _plrCldCheck194.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42471_
				|| (entity instanceof ServerPlayer _plrCldCheck194 && _plrCldCheck194.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42479_
				|| (entity instanceof ServerPlayer _plrCldCheck194 && _plrCldCheck194.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42475_
				|| (entity instanceof ServerPlayer _plrCldCheck194 && _plrCldCheck194.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42483_)
				&& (entity instanceof ServerPlayer _plrCldCheck194 && _plrCldCheck194.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(1)).m_7993_() : ItemStack.f_41583_).m_41720_() == EnrichmentsModItems.HOT_POTATO_ADD_1
				&& EnchantmentHelper.m_44843_(EnrichmentsModEnchantments.HOT_POTATO, entity instanceof ServerPlayer _plrCldCheck198 && _plrCldCheck198.f_36096_ instanceof Supplier _current
						&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_) == 4) {
			// The stack the condition passed on: the task below changes it only while slot 0 still
			// holds it at level 4 and slot 1 still holds HOT_POTATO_ADD_1.
			final ItemStack _checked = (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
					? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_);
			{
				// The level-4 task: one instance for each passing call, holding the entity and
				// _checked from that call together with its own tick count.
				new Object() {
					private int ticks = 0;
					private float waitTicks;
					private LevelAccessor world;

					// start fixes the delay at 10 ticks for this task too. Changing the argument
					// at the end of this block changes only the level-4 wait.
					public void start(LevelAccessor world, int waitTicks) {
						this.waitTicks = waitTicks;
						MinecraftForge.EVENT_BUS.register(this);
						this.world = world;
					}

					// Each END adds one to ticks. At 10 the test passes and run is called once,
					// from inside this handler.
					@SubscribeEvent
					public void tick(TickEvent.ServerTickEvent event) {
						if (event.phase == TickEvent.Phase.END) {
							this.ticks += 1;
							if (this.ticks >= this.waitTicks)
								run();
						}
					}

					// When the delay ends, the step runs only if slot 0 still holds the checked
					// stack at level 4 and slot 1 still holds HOT_POTATO_ADD_1. A second call in
					// the wait, or a stack moved out of slot 0, therefore costs no book and loses
					// no level.
					private void run() {
						// Checks again with level 4, including that slot 1 still holds
						// HOT_POTATO_ADD_1. Worked example: slot 1 was emptied during the wait, so
						// its m_41720_ no longer matches. The body is skipped and the level stays
						// at 4.
						if (stillApplies(entity, _checked, 4)) {
							// Slot 1 is handled before slot 0: m_6201_(1) on it, then m_38946_ on
							// the menu, and only after that the enchantment change from 4 to 5.
							if (entity instanceof ServerPlayer _plrCldCheck202 && _plrCldCheck202.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
								((Slot) _slots.get(1)).m_6201_(1);
								_plrCldCheck202.f_36096_.m_38946_();
							}
							{
								// Level 4 is removed here, just before level 5 is put on.
								final Enchantment _ench = EnrichmentsModEnchantments.HOT_POTATO;
								// The slot-0 stack is fetched through its own chain for the map
								// read. With the chain matching, it is the same object that
								// stillApplies compared with _checked.
								Map<Enchantment, Integer> _enchantments = EnchantmentHelper.m_44831_(entity instanceof ServerPlayer _plrCldCheck204 && _plrCldCheck204.f_36096_ instanceof Supplier _current
										&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_);
								// containsKey guards both the remove and the write-back, so
								// m_44865_ is never called with a map that lacked HOT_POTATO.
								if (_enchantments.containsKey(_ench)) {
									_enchantments.remove(_ench);
									// Writes the map without level 4 back to slot 0. The m_41663_
									// statement after this block adds HOT_POTATO at 5.
									EnchantmentHelper.m_44865_(_enchantments, entity instanceof ServerPlayer _plrCldCheck206 && _plrCldCheck206.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
											? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_);
								}
							}
							(entity instanceof ServerPlayer _plrCldCheck208 && _plrCldCheck208.f_36096_ instanceof Supplier _current2 && _current2.get() instanceof Map _slots2
									? ((Slot) _slots2.get(0)).m_7993_() : ItemStack.f_41583_).m_41663_(EnrichmentsModEnchantments.HOT_POTATO, (int) 5);
						}

						// Unregisters the level-4 task whether or not it changed anything, so it
						// cannot act on some later stack that reaches level 4.
						MinecraftForge.EVENT_BUS.unregister(this);
					}
				}.start(world, (int) 10);

			}
		}
		// Entry test for raising level 5 to 6, ending in == 5. The item list is written out again
		// in this condition, so making another item qualify means adding it to the list in every
		// block. Worked example: a listed item at HOT_POTATO 5 with HOT_POTATO_ADD_1 in slot 1
		// enters and registers the level-5 task.
		if (((entity instanceof ServerPlayer _plrCldCheck246 && _plrCldCheck246.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
				? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == EnrichmentsModItems.MINERS_HELMET_HELMET
				|| (entity instanceof ServerPlayer _plrCldCheck246 && _plrCldCheck246.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == EnrichmentsModItems.MINERS_HELMET_CHESTPLATE
				|| (entity instanceof ServerPlayer _plrCldCheck246 && _plrCldCheck246.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == EnrichmentsModItems.MINERS_HELMET_LEGGINGS
				|| (entity instanceof ServerPlayer _plrCldCheck246 && _plrCldCheck246.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == EnrichmentsModItems.MINERS_HELMET_BOOTS
				|| (entity instanceof ServerPlayer _plrCldCheck246 && _plrCldCheck246.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42408_
				|| (entity instanceof ServerPlayer _plrCldCheck246 && _plrCldCheck246.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42465_
				|| (entity instanceof ServerPlayer _plrCldCheck246 && _plrCldCheck246.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42469_
				|| (entity instanceof ServerPlayer _plrCldCheck246 && _plrCldCheck246.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42477_
				|| (entity instanceof ServerPlayer _plrCldCheck246 && _plrCldCheck246.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42473_
				|| (entity instanceof ServerPlayer _plrCldCheck246 && _plrCldCheck246.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42481_
				|| (entity instanceof ServerPlayer _plrCldCheck246 && _plrCldCheck246.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42407_
				|| (entity instanceof ServerPlayer _plrCldCheck246 && _plrCldCheck246.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42464_
				|| (entity instanceof ServerPlayer _plrCldCheck246 && _plrCldCheck246.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42354_
				|| (entity instanceof ServerPlayer _plrCldCheck246 && _plrCldCheck246.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42468_
				|| (entity instanceof ServerPlayer _plrCldCheck246 && _plrCldCheck246.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42476_
				|| (entity instanceof ServerPlayer _plrCldCheck246 && _plrCldCheck246.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42472_
				|| (entity instanceof ServerPlayer _plrCldCheck246 && _plrCldCheck246.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42480_
				|| (entity instanceof ServerPlayer _plrCldCheck246 && _plrCldCheck246.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42462_
				|| (entity instanceof ServerPlayer _plrCldCheck246 && _plrCldCheck246.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42466_
				|| (entity instanceof ServerPlayer _plrCldCheck246 && _plrCldCheck246.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42470_
				|| (entity instanceof ServerPlayer _plrCldCheck246 && _plrCldCheck246.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42478_
				|| (entity instanceof ServerPlayer _plrCldCheck246 && _plrCldCheck246.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42474_
				|| (entity instanceof ServerPlayer _plrCldCheck246 && _plrCldCheck246.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42482_
				|| (entity instanceof ServerPlayer _plrCldCheck246 && _plrCldCheck246.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42463_
				|| (entity instanceof ServerPlayer _plrCldCheck246 && _plrCldCheck246.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42467_
				|| (entity instanceof ServerPlayer _plrCldCheck246 && _plrCldCheck246.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42471_
				|| (entity instanceof ServerPlayer _plrCldCheck246 && _plrCldCheck246.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42479_
				|| (entity instanceof ServerPlayer _plrCldCheck246 && _plrCldCheck246.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42475_
				|| (entity instanceof ServerPlayer _plrCldCheck246 && _plrCldCheck246.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42483_)
				&& (entity instanceof ServerPlayer _plrCldCheck246 && _plrCldCheck246.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(1)).m_7993_() : ItemStack.f_41583_).m_41720_() == EnrichmentsModItems.HOT_POTATO_ADD_1
				&& EnchantmentHelper.m_44843_(EnrichmentsModEnchantments.HOT_POTATO, entity instanceof ServerPlayer _plrCldCheck250 && _plrCldCheck250.f_36096_ instanceof Supplier _current
						&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_) == 5) {
			// The stack the condition passed on: the task below changes it only while slot 0 still
			// holds it at level 5 and slot 1 still holds HOT_POTATO_ADD_1.
			final ItemStack _checked = (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
					? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_);
			{
				// Creates the level-5 task and captures _checked. No reference to the object is
				// kept here, so after start the bus registration is the only thing that reaches
				// it.
				new Object() {
					private int ticks = 0;
					private float waitTicks;
					private LevelAccessor world;

					// Sets waitTicks to 10.0f and registers. This block calls start once, straight
					// after new.
					public void start(LevelAccessor world, int waitTicks) {
						this.waitTicks = waitTicks;
						MinecraftForge.EVENT_BUS.register(this);
						this.world = world;
					}

					// Only END advances ticks. Worked example: after 9 ENDs ticks is 9 and 9 >=
					// 10.0f is false. The next END makes it 10 and calls run.
					@SubscribeEvent
					public void tick(TickEvent.ServerTickEvent event) {
						if (event.phase == TickEvent.Phase.END) {
							this.ticks += 1;
							if (this.ticks >= this.waitTicks)
								run();
						}
					}

					// When the delay ends, the step runs only if slot 0 still holds the checked
					// stack at level 5 and slot 1 still holds HOT_POTATO_ADD_1. A second call in
					// the wait, or a stack moved out of slot 0, therefore costs no book and loses
					// no level.
					private void run() {
						// Checks again with level 5 before any change. Worked example: two level-5
						// tasks come from calls one tick apart. The first raises the stack to 6,
						// and the second's stillApplies reads 6, not 5, so it neither calls
						// m_6201_ nor touches the enchantment.
						if (stillApplies(entity, _checked, 5)) {
							// m_6201_(1) and m_38946_ run only when the chain matches, and slot 1
							// is changed before the level-5 entry is removed from slot 0.
							if (entity instanceof ServerPlayer _plrCldCheck254 && _plrCldCheck254.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
								((Slot) _slots.get(1)).m_6201_(1);
								_plrCldCheck254.f_36096_.m_38946_();
							}
							{
								// Level 5 is removed here, just before level 6 is put on.
								final Enchantment _ench = EnrichmentsModEnchantments.HOT_POTATO;
								// The enchantment map is read from slot 0 after slot 1 has
								// changed, so this edit is the last change the task makes before
								// m_41663_.
								Map<Enchantment, Integer> _enchantments = EnchantmentHelper.m_44831_(entity instanceof ServerPlayer _plrCldCheck256 && _plrCldCheck256.f_36096_ instanceof Supplier _current
										&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_);
								// With HOT_POTATO present, its key is removed and the rest is
								// written back. Without it, the map is left as it is and only
								// m_41663_ with 6 follows.
								if (_enchantments.containsKey(_ench)) {
									_enchantments.remove(_ench);
									// m_44865_ gets slot 0's stack through a fresh chain. The
									// m_41663_ statement that follows then adds level 6.
									EnchantmentHelper.m_44865_(_enchantments, entity instanceof ServerPlayer _plrCldCheck258 && _plrCldCheck258.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
											? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_);
								}
							}
							(entity instanceof ServerPlayer _plrCldCheck260 && _plrCldCheck260.f_36096_ instanceof Supplier _current2 && _current2.get() instanceof Map _slots2
									? ((Slot) _slots2.get(0)).m_7993_() : ItemStack.f_41583_).m_41663_(EnrichmentsModEnchantments.HOT_POTATO, (int) 6);
						}

						// Unregisters after the one level-5 attempt, so this instance's handler is
						// not called again.
						MinecraftForge.EVENT_BUS.unregister(this);
					}
				}.start(world, (int) 10);

			}
		}
		// Entry test for raising level 6 to 7, ending in == 6. Worked example: HOT_POTATO 6 with
		// HOT_POTATO_ADD_1 in slot 1 passes. With an item in slot 0 that is missing from the list,
		// the first group fails and none of the later terms is evaluated.
		if (((entity instanceof ServerPlayer _plrCldCheck298 && _plrCldCheck298.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
				? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == EnrichmentsModItems.MINERS_HELMET_HELMET
				|| (entity instanceof ServerPlayer _plrCldCheck298 && _plrCldCheck298.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == EnrichmentsModItems.MINERS_HELMET_CHESTPLATE
				|| (entity instanceof ServerPlayer _plrCldCheck298 && _plrCldCheck298.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == EnrichmentsModItems.MINERS_HELMET_LEGGINGS
				|| (entity instanceof ServerPlayer _plrCldCheck298 && _plrCldCheck298.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == EnrichmentsModItems.MINERS_HELMET_BOOTS
				|| (entity instanceof ServerPlayer _plrCldCheck298 && _plrCldCheck298.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42408_
				|| (entity instanceof ServerPlayer _plrCldCheck298 && _plrCldCheck298.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42465_
				|| (entity instanceof ServerPlayer _plrCldCheck298 && _plrCldCheck298.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42469_
				|| (entity instanceof ServerPlayer _plrCldCheck298 && _plrCldCheck298.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42477_
				|| (entity instanceof ServerPlayer _plrCldCheck298 && _plrCldCheck298.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42473_
				|| (entity instanceof ServerPlayer _plrCldCheck298 && _plrCldCheck298.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42481_
				|| (entity instanceof ServerPlayer _plrCldCheck298 && _plrCldCheck298.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42407_
				|| (entity instanceof ServerPlayer _plrCldCheck298 && _plrCldCheck298.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42464_
				|| (entity instanceof ServerPlayer _plrCldCheck298 && _plrCldCheck298.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42354_
				|| (entity instanceof ServerPlayer _plrCldCheck298 && _plrCldCheck298.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42468_
				|| (entity instanceof ServerPlayer _plrCldCheck298 && _plrCldCheck298.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42476_
				|| (entity instanceof ServerPlayer _plrCldCheck298 && _plrCldCheck298.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42472_
				|| (entity instanceof ServerPlayer _plrCldCheck298 && _plrCldCheck298.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42480_
				|| (entity instanceof ServerPlayer _plrCldCheck298 && _plrCldCheck298.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42462_
				|| (entity instanceof ServerPlayer _plrCldCheck298 && _plrCldCheck298.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42466_
				|| (entity instanceof ServerPlayer _plrCldCheck298 && _plrCldCheck298.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42470_
				|| (entity instanceof ServerPlayer _plrCldCheck298 && _plrCldCheck298.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42478_
				|| (entity instanceof ServerPlayer _plrCldCheck298 && _plrCldCheck298.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42474_
				|| (entity instanceof ServerPlayer _plrCldCheck298 && _plrCldCheck298.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42482_
				|| (entity instanceof ServerPlayer _plrCldCheck298 && _plrCldCheck298.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42463_
				|| (entity instanceof ServerPlayer _plrCldCheck298 && _plrCldCheck298.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42467_
				|| (entity instanceof ServerPlayer _plrCldCheck298 && _plrCldCheck298.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42471_
				|| (entity instanceof ServerPlayer _plrCldCheck298 && _plrCldCheck298.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42479_
				|| (entity instanceof ServerPlayer _plrCldCheck298 && _plrCldCheck298.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42475_
				|| (entity instanceof ServerPlayer _plrCldCheck298 && _plrCldCheck298.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42483_)
				&& (entity instanceof ServerPlayer _plrCldCheck298 && _plrCldCheck298.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(1)).m_7993_() : ItemStack.f_41583_).m_41720_() == EnrichmentsModItems.HOT_POTATO_ADD_1
				&& EnchantmentHelper.m_44843_(EnrichmentsModEnchantments.HOT_POTATO, entity instanceof ServerPlayer _plrCldCheck302 && _plrCldCheck302.f_36096_ instanceof Supplier _current
						&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_) == 6) {
			// The stack the condition passed on: the task below changes it only while slot 0 still
			// holds it at level 6 and slot 1 still holds HOT_POTATO_ADD_1.
			final ItemStack _checked = (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
					? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_);
			{
				// The level-6 task. Its run raises 6 to 7 only if stillApplies still finds level 6
				// on the captured stack when the tenth END arrives.
				new Object() {
					private int ticks = 0;
					private float waitTicks;
					private LevelAccessor world;

					// Stores the 10-tick wait as a float and puts the task on
					// MinecraftForge.EVENT_BUS.
					public void start(LevelAccessor world, int waitTicks) {
						this.waitTicks = waitTicks;
						MinecraftForge.EVENT_BUS.register(this);
						this.world = world;
					}

					// The @SubscribeEvent method the bus calls. It ignores START posts, so it
					// counts server ticks and not event posts.
					@SubscribeEvent
					public void tick(TickEvent.ServerTickEvent event) {
						if (event.phase == TickEvent.Phase.END) {
							this.ticks += 1;
							if (this.ticks >= this.waitTicks)
								run();
						}
					}

					// When the delay ends, the step runs only if slot 0 still holds the checked
					// stack at level 6 and slot 1 still holds HOT_POTATO_ADD_1. A second call in
					// the wait, or a stack moved out of slot 0, therefore costs no book and loses
					// no level.
					private void run() {
						// Checks again with level 6. If slot 0 now holds a different object, the
						// identity term in stillApplies fails first and the other two terms are
						// not evaluated.
						if (stillApplies(entity, _checked, 6)) {
							// Typed access to the slots for the slot-1 change and the m_38946_
							// call. Slot 0 is not touched inside this if.
							if (entity instanceof ServerPlayer _plrCldCheck306 && _plrCldCheck306.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
								((Slot) _slots.get(1)).m_6201_(1);
								_plrCldCheck306.f_36096_.m_38946_();
							}
							{
								// Level 6 is removed here, just before level 7 is put on.
								final Enchantment _ench = EnrichmentsModEnchantments.HOT_POTATO;
								// Reads slot 0's enchantments for editing. The level-6 HOT_POTATO
								// entry is the one the remove below takes out.
								Map<Enchantment, Integer> _enchantments = EnchantmentHelper.m_44831_(entity instanceof ServerPlayer _plrCldCheck308 && _plrCldCheck308.f_36096_ instanceof Supplier _current
										&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_);
								// The remove and m_44865_ run only when HOT_POTATO is a key of the
								// map.
								if (_enchantments.containsKey(_ench)) {
									_enchantments.remove(_ench);
									// Writes back the map without HOT_POTATO, and the next
									// statement adds level 7 with m_41663_.
									EnchantmentHelper.m_44865_(_enchantments, entity instanceof ServerPlayer _plrCldCheck310 && _plrCldCheck310.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
											? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_);
								}
							}
							(entity instanceof ServerPlayer _plrCldCheck312 && _plrCldCheck312.f_36096_ instanceof Supplier _current2 && _current2.get() instanceof Map _slots2
									? ((Slot) _slots2.get(0)).m_7993_() : ItemStack.f_41583_).m_41663_(EnrichmentsModEnchantments.HOT_POTATO, (int) 7);
						}

						// Leaves the bus. ticks is never reset, so registering this same instance
						// again would pass the >= test on its first END and call run at once.
						MinecraftForge.EVENT_BUS.unregister(this);
					}
				}.start(world, (int) 10);

			}
		}
		// Entry test for raising level 7 to 8, ending in == 7. Every operand rebuilds the
		// Supplier/Map chain, so slot 0 is read once for each list entry tried until one matches,
		// and again for the level term.
		if (((entity instanceof ServerPlayer _plrCldCheck350 && _plrCldCheck350.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
				? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == EnrichmentsModItems.MINERS_HELMET_HELMET
				|| (entity instanceof ServerPlayer _plrCldCheck350 && _plrCldCheck350.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == EnrichmentsModItems.MINERS_HELMET_CHESTPLATE
				|| (entity instanceof ServerPlayer _plrCldCheck350 && _plrCldCheck350.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == EnrichmentsModItems.MINERS_HELMET_LEGGINGS
				|| (entity instanceof ServerPlayer _plrCldCheck350 && _plrCldCheck350.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == EnrichmentsModItems.MINERS_HELMET_BOOTS
				|| (entity instanceof ServerPlayer _plrCldCheck350 && _plrCldCheck350.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42408_
				|| (entity instanceof ServerPlayer _plrCldCheck350 && _plrCldCheck350.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42465_
				|| (entity instanceof ServerPlayer _plrCldCheck350 && _plrCldCheck350.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42469_
				|| (entity instanceof ServerPlayer _plrCldCheck350 && _plrCldCheck350.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42477_
				|| (entity instanceof ServerPlayer _plrCldCheck350 && _plrCldCheck350.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42473_
				|| (entity instanceof ServerPlayer _plrCldCheck350 && _plrCldCheck350.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42481_
				|| (entity instanceof ServerPlayer _plrCldCheck350 && _plrCldCheck350.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42407_
				|| (entity instanceof ServerPlayer _plrCldCheck350 && _plrCldCheck350.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42464_
				|| (entity instanceof ServerPlayer _plrCldCheck350 && _plrCldCheck350.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42354_
				|| (entity instanceof ServerPlayer _plrCldCheck350 && _plrCldCheck350.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42468_
				|| (entity instanceof ServerPlayer _plrCldCheck350 && _plrCldCheck350.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42476_
				|| (entity instanceof ServerPlayer _plrCldCheck350 && _plrCldCheck350.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42472_
				|| (entity instanceof ServerPlayer _plrCldCheck350 && _plrCldCheck350.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42480_
				|| (entity instanceof ServerPlayer _plrCldCheck350 && _plrCldCheck350.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42462_
				|| (entity instanceof ServerPlayer _plrCldCheck350 && _plrCldCheck350.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42466_
				|| (entity instanceof ServerPlayer _plrCldCheck350 && _plrCldCheck350.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42470_
				|| (entity instanceof ServerPlayer _plrCldCheck350 && _plrCldCheck350.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42478_
				|| (entity instanceof ServerPlayer _plrCldCheck350 && _plrCldCheck350.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42474_
				|| (entity instanceof ServerPlayer _plrCldCheck350 && _plrCldCheck350.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42482_
				|| (entity instanceof ServerPlayer _plrCldCheck350 && _plrCldCheck350.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42463_
				|| (entity instanceof ServerPlayer _plrCldCheck350 && _plrCldCheck350.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42467_
				|| (entity instanceof ServerPlayer _plrCldCheck350 && _plrCldCheck350.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42471_
				|| (entity instanceof ServerPlayer _plrCldCheck350 && _plrCldCheck350.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42479_
				|| (entity instanceof ServerPlayer _plrCldCheck350 && _plrCldCheck350.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42475_
				|| (entity instanceof ServerPlayer _plrCldCheck350 && _plrCldCheck350.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42483_)
				&& (entity instanceof ServerPlayer _plrCldCheck350 && _plrCldCheck350.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(1)).m_7993_() : ItemStack.f_41583_).m_41720_() == EnrichmentsModItems.HOT_POTATO_ADD_1
				&& EnchantmentHelper.m_44843_(EnrichmentsModEnchantments.HOT_POTATO, entity instanceof ServerPlayer _plrCldCheck354 && _plrCldCheck354.f_36096_ instanceof Supplier _current
						&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_) == 7) {
			// The stack the condition passed on: the task below changes it only while slot 0 still
			// holds it at level 7 and slot 1 still holds HOT_POTATO_ADD_1.
			final ItemStack _checked = (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
					? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_);
			{
				// The level-7 task, registered now and run 10 ticks later.
				new Object() {
					private int ticks = 0;
					private float waitTicks;
					private LevelAccessor world;

					// Sets waitTicks to 10.0f and registers. execute then goes on to the remaining
					// blocks without waiting for this task.
					public void start(LevelAccessor world, int waitTicks) {
						this.waitTicks = waitTicks;
						MinecraftForge.EVENT_BUS.register(this);
						this.world = world;
					}

					// Counts ENDs for the level-7 task alone, and calls run once ticks reaches 10.
					@SubscribeEvent
					public void tick(TickEvent.ServerTickEvent event) {
						if (event.phase == TickEvent.Phase.END) {
							this.ticks += 1;
							if (this.ticks >= this.waitTicks)
								run();
						}
					}

					// When the delay ends, the step runs only if slot 0 still holds the checked
					// stack at level 7 and slot 1 still holds HOT_POTATO_ADD_1. A second call in
					// the wait, or a stack moved out of slot 0, therefore costs no book and loses
					// no level.
					private void run() {
						// Checks again with level 7. Worked example: during the wait the player
						// puts a different item in slot 1. Its m_41720_ fails the HOT_POTATO_ADD_1
						// term, so the level stays at 7 and slot 1 keeps that item.
						if (stillApplies(entity, _checked, 7)) {
							// m_6201_(1) on slot 1, then m_38946_ on the same menu, both only when
							// the chain matches.
							if (entity instanceof ServerPlayer _plrCldCheck358 && _plrCldCheck358.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
								((Slot) _slots.get(1)).m_6201_(1);
								_plrCldCheck358.f_36096_.m_38946_();
							}
							{
								// Level 7 is removed here, just before level 8 is put on.
								final Enchantment _ench = EnrichmentsModEnchantments.HOT_POTATO;
								// Reads slot 0's enchantment map after the slot-1 change, before
								// the level-7 entry is removed.
								Map<Enchantment, Integer> _enchantments = EnchantmentHelper.m_44831_(entity instanceof ServerPlayer _plrCldCheck360 && _plrCldCheck360.f_36096_ instanceof Supplier _current
										&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_);
								// Guards the edit: no remove and no write-back unless HOT_POTATO
								// is a key.
								if (_enchantments.containsKey(_ench)) {
									_enchantments.remove(_ench);
									// Writes the map without HOT_POTATO to slot 0. The following
									// m_41663_ call puts on level 8.
									EnchantmentHelper.m_44865_(_enchantments, entity instanceof ServerPlayer _plrCldCheck362 && _plrCldCheck362.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
											? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_);
								}
							}
							(entity instanceof ServerPlayer _plrCldCheck364 && _plrCldCheck364.f_36096_ instanceof Supplier _current2 && _current2.get() instanceof Map _slots2
									? ((Slot) _slots2.get(0)).m_7993_() : ItemStack.f_41583_).m_41663_(EnrichmentsModEnchantments.HOT_POTATO, (int) 8);
						}

						// Unregisters the level-7 task after its one run.
						MinecraftForge.EVENT_BUS.unregister(this);
					}
				}.start(world, (int) 10);

			}
		}
		// Entry test for raising level 7 is above; this one raises level 8 to 9 and ends in == 8.
		// Worked example: a listed item at level 8 with HOT_POTATO_ADD_1 in slot 1 passes and
		// registers the level-8 task. At level 7 it fails here, having already been tested by the
		// previous block in this call.
		if (((entity instanceof ServerPlayer _plrCldCheck402 && _plrCldCheck402.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
				? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == EnrichmentsModItems.MINERS_HELMET_HELMET
				|| (entity instanceof ServerPlayer _plrCldCheck402 && _plrCldCheck402.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == EnrichmentsModItems.MINERS_HELMET_CHESTPLATE
				|| (entity instanceof ServerPlayer _plrCldCheck402 && _plrCldCheck402.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == EnrichmentsModItems.MINERS_HELMET_LEGGINGS
				|| (entity instanceof ServerPlayer _plrCldCheck402 && _plrCldCheck402.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == EnrichmentsModItems.MINERS_HELMET_BOOTS
				|| (entity instanceof ServerPlayer _plrCldCheck402 && _plrCldCheck402.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42408_
				|| (entity instanceof ServerPlayer _plrCldCheck402 && _plrCldCheck402.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42465_
				|| (entity instanceof ServerPlayer _plrCldCheck402 && _plrCldCheck402.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42469_
				|| (entity instanceof ServerPlayer _plrCldCheck402 && _plrCldCheck402.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42477_
				|| (entity instanceof ServerPlayer _plrCldCheck402 && _plrCldCheck402.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42473_
				|| (entity instanceof ServerPlayer _plrCldCheck402 && _plrCldCheck402.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42481_
				|| (entity instanceof ServerPlayer _plrCldCheck402 && _plrCldCheck402.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42407_
				|| (entity instanceof ServerPlayer _plrCldCheck402 && _plrCldCheck402.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42464_
				|| (entity instanceof ServerPlayer _plrCldCheck402 && _plrCldCheck402.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42354_
				|| (entity instanceof ServerPlayer _plrCldCheck402 && _plrCldCheck402.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42468_
				|| (entity instanceof ServerPlayer _plrCldCheck402 && _plrCldCheck402.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42476_
				|| (entity instanceof ServerPlayer _plrCldCheck402 && _plrCldCheck402.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42472_
				|| (entity instanceof ServerPlayer _plrCldCheck402 && _plrCldCheck402.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42480_
				|| (entity instanceof ServerPlayer _plrCldCheck402 && _plrCldCheck402.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42462_
				|| (entity instanceof ServerPlayer _plrCldCheck402 && _plrCldCheck402.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42466_
				|| (entity instanceof ServerPlayer _plrCldCheck402 && _plrCldCheck402.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42470_
				|| (entity instanceof ServerPlayer _plrCldCheck402 && _plrCldCheck402.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42478_
				|| (entity instanceof ServerPlayer _plrCldCheck402 && _plrCldCheck402.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42474_
				|| (entity instanceof ServerPlayer _plrCldCheck402 && _plrCldCheck402.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42482_
				|| (entity instanceof ServerPlayer _plrCldCheck402 && _plrCldCheck402.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42463_
				|| (entity instanceof ServerPlayer _plrCldCheck402 && _plrCldCheck402.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42467_
				|| (entity instanceof ServerPlayer _plrCldCheck402 && _plrCldCheck402.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42471_
				|| (entity instanceof ServerPlayer _plrCldCheck402 && _plrCldCheck402.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42479_
				|| (entity instanceof ServerPlayer _plrCldCheck402 && _plrCldCheck402.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42475_
				|| (entity instanceof ServerPlayer _plrCldCheck402 && _plrCldCheck402.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42483_)
				&& (entity instanceof ServerPlayer _plrCldCheck402 && _plrCldCheck402.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(1)).m_7993_() : ItemStack.f_41583_).m_41720_() == EnrichmentsModItems.HOT_POTATO_ADD_1
				&& EnchantmentHelper.m_44843_(EnrichmentsModEnchantments.HOT_POTATO, entity instanceof ServerPlayer _plrCldCheck406 && _plrCldCheck406.f_36096_ instanceof Supplier _current
						&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_) == 8) {
			// The stack the condition passed on: the task below changes it only while slot 0 still
			// holds it at level 8 and slot 1 still holds HOT_POTATO_ADD_1.
			final ItemStack _checked = (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
					? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_);
			{
				// The level-8 task, capturing entity and _checked from this call.
				new Object() {
					private int ticks = 0;
					private float waitTicks;
					private LevelAccessor world;

					// Sets the 10-tick wait and registers the instance on
					// MinecraftForge.EVENT_BUS.
					public void start(LevelAccessor world, int waitTicks) {
						this.waitTicks = waitTicks;
						MinecraftForge.EVENT_BUS.register(this);
						this.world = world;
					}

					// Counts END posts only. The tenth one calls run, which unregisters the task.
					@SubscribeEvent
					public void tick(TickEvent.ServerTickEvent event) {
						if (event.phase == TickEvent.Phase.END) {
							this.ticks += 1;
							if (this.ticks >= this.waitTicks)
								run();
						}
					}

					// When the delay ends, the step runs only if slot 0 still holds the checked
					// stack at level 8 and slot 1 still holds HOT_POTATO_ADD_1. A second call in
					// the wait, or a stack moved out of slot 0, therefore costs no book and loses
					// no level.
					private void run() {
						// Checks again with level 8. All three terms must hold: same slot-0
						// object, HOT_POTATO 8 on it, and HOT_POTATO_ADD_1 in slot 1. Failing any
						// one skips the body and leaves both slots as they are.
						if (stillApplies(entity, _checked, 8)) {
							// Typed slot access for the slot-1 change. m_38946_ follows m_6201_ on
							// the same f_36096_.
							if (entity instanceof ServerPlayer _plrCldCheck410 && _plrCldCheck410.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
								((Slot) _slots.get(1)).m_6201_(1);
								_plrCldCheck410.f_36096_.m_38946_();
							}
							{
								// Level 8 is removed here, just before level 9 is put on.
								final Enchantment _ench = EnrichmentsModEnchantments.HOT_POTATO;
								// Reads the enchantment map from slot 0 through m_44831_, after
								// slot 1 has changed.
								Map<Enchantment, Integer> _enchantments = EnchantmentHelper.m_44831_(entity instanceof ServerPlayer _plrCldCheck412 && _plrCldCheck412.f_36096_ instanceof Supplier _current
										&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_);
								// The remove and m_44865_ happen only when the map holds
								// HOT_POTATO.
								if (_enchantments.containsKey(_ench)) {
									_enchantments.remove(_ench);
									// Writes the map without level 8 to slot 0. m_41663_ with 9
									// follows this block.
									EnchantmentHelper.m_44865_(_enchantments, entity instanceof ServerPlayer _plrCldCheck414 && _plrCldCheck414.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
											? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_);
								}
							}
							(entity instanceof ServerPlayer _plrCldCheck416 && _plrCldCheck416.f_36096_ instanceof Supplier _current2 && _current2.get() instanceof Map _slots2
									? ((Slot) _slots2.get(0)).m_7993_() : ItemStack.f_41583_).m_41663_(EnrichmentsModEnchantments.HOT_POTATO, (int) 9);
						}

						// Unregisters the level-8 task whether or not it acted.
						MinecraftForge.EVENT_BUS.unregister(this);
					}
				}.start(world, (int) 10);

			}
		}
		// Entry test for raising level 9 to 10, the last delayed step, ending in == 9. Worked
		// example: a listed item at level 9 with HOT_POTATO_ADD_1 in slot 1 passes and registers
		// the level-9 task. After that task raises it to 10, the first block's != 10 term and
		// every later == term fail for it.
		if (((entity instanceof ServerPlayer _plrCldCheck454 && _plrCldCheck454.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
				? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == EnrichmentsModItems.MINERS_HELMET_HELMET
				|| (entity instanceof ServerPlayer _plrCldCheck454 && _plrCldCheck454.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == EnrichmentsModItems.MINERS_HELMET_CHESTPLATE
				|| (entity instanceof ServerPlayer _plrCldCheck454 && _plrCldCheck454.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == EnrichmentsModItems.MINERS_HELMET_LEGGINGS
				|| (entity instanceof ServerPlayer _plrCldCheck454 && _plrCldCheck454.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == EnrichmentsModItems.MINERS_HELMET_BOOTS
				|| (entity instanceof ServerPlayer _plrCldCheck454 && _plrCldCheck454.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42408_
				|| (entity instanceof ServerPlayer _plrCldCheck454 && _plrCldCheck454.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42465_
				|| (entity instanceof ServerPlayer _plrCldCheck454 && _plrCldCheck454.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42469_
				|| (entity instanceof ServerPlayer _plrCldCheck454 && _plrCldCheck454.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42477_
				|| (entity instanceof ServerPlayer _plrCldCheck454 && _plrCldCheck454.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42473_
				|| (entity instanceof ServerPlayer _plrCldCheck454 && _plrCldCheck454.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42481_
				|| (entity instanceof ServerPlayer _plrCldCheck454 && _plrCldCheck454.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42407_
				|| (entity instanceof ServerPlayer _plrCldCheck454 && _plrCldCheck454.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42464_
				|| (entity instanceof ServerPlayer _plrCldCheck454 && _plrCldCheck454.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42354_
				|| (entity instanceof ServerPlayer _plrCldCheck454 && _plrCldCheck454.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42468_
				|| (entity instanceof ServerPlayer _plrCldCheck454 && _plrCldCheck454.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42476_
				|| (entity instanceof ServerPlayer _plrCldCheck454 && _plrCldCheck454.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42472_
				|| (entity instanceof ServerPlayer _plrCldCheck454 && _plrCldCheck454.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42480_
				|| (entity instanceof ServerPlayer _plrCldCheck454 && _plrCldCheck454.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42462_
				|| (entity instanceof ServerPlayer _plrCldCheck454 && _plrCldCheck454.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42466_
				|| (entity instanceof ServerPlayer _plrCldCheck454 && _plrCldCheck454.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42470_
				|| (entity instanceof ServerPlayer _plrCldCheck454 && _plrCldCheck454.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42478_
				|| (entity instanceof ServerPlayer _plrCldCheck454 && _plrCldCheck454.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42474_
				|| (entity instanceof ServerPlayer _plrCldCheck454 && _plrCldCheck454.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42482_
				|| (entity instanceof ServerPlayer _plrCldCheck454 && _plrCldCheck454.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42463_
				|| (entity instanceof ServerPlayer _plrCldCheck454 && _plrCldCheck454.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42467_
				|| (entity instanceof ServerPlayer _plrCldCheck454 && _plrCldCheck454.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42471_
				|| (entity instanceof ServerPlayer _plrCldCheck454 && _plrCldCheck454.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42479_
				|| (entity instanceof ServerPlayer _plrCldCheck454 && _plrCldCheck454.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42475_
				|| (entity instanceof ServerPlayer _plrCldCheck454 && _plrCldCheck454.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42483_)
				&& (entity instanceof ServerPlayer _plrCldCheck454 && _plrCldCheck454.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(1)).m_7993_() : ItemStack.f_41583_).m_41720_() == EnrichmentsModItems.HOT_POTATO_ADD_1
				&& EnchantmentHelper.m_44843_(EnrichmentsModEnchantments.HOT_POTATO, entity instanceof ServerPlayer _plrCldCheck458 && _plrCldCheck458.f_36096_ instanceof Supplier _current
						&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_) == 9) {
			// The stack the condition passed on: the task below changes it only while slot 0 still
			// holds it at level 9 and slot 1 still holds HOT_POTATO_ADD_1.
			final ItemStack _checked = (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
					? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_);
			{
				// The level-9 task, which makes the last raise this code performs.
				new Object() {
					private int ticks = 0;
					private float waitTicks;
					private LevelAccessor world;

					// Stores 10 as 10.0f and registers this instance, so its handler starts
					// receiving ServerTickEvent posts.
					public void start(LevelAccessor world, int waitTicks) {
						this.waitTicks = waitTicks;
						MinecraftForge.EVENT_BUS.register(this);
						this.world = world;
					}

					// Counts END posts. At the tenth, run is called once.
					@SubscribeEvent
					public void tick(TickEvent.ServerTickEvent event) {
						if (event.phase == TickEvent.Phase.END) {
							this.ticks += 1;
							if (this.ticks >= this.waitTicks)
								run();
						}
					}

					// When the delay ends, the step runs only if slot 0 still holds the checked
					// stack at level 9 and slot 1 still holds HOT_POTATO_ADD_1. A second call in
					// the wait, or a stack moved out of slot 0, therefore costs no book and loses
					// no level. Since no block tests == 10, later calls leave the stack and slot 1
					// untouched.
					private void run() {
						// Checks again with level 9. Worked example: two calls register two
						// level-9 tasks. The first raises the stack to 10, and the second's
						// stillApplies reads 10, not 9, and does nothing.
						if (stillApplies(entity, _checked, 9)) {
							// m_6201_(1) on slot 1 and m_38946_ on the menu, only when the chain
							// matches. Both run before slot 0 is changed.
							if (entity instanceof ServerPlayer _plrCldCheck462 && _plrCldCheck462.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
								((Slot) _slots.get(1)).m_6201_(1);
								_plrCldCheck462.f_36096_.m_38946_();
							}
							{
								// Level 9 is removed here, just before level 10 is put on. After
								// that the stack matches no block.
								final Enchantment _ench = EnrichmentsModEnchantments.HOT_POTATO;
								// Reads slot 0's enchantment map for the final edit, after slot 1
								// has changed.
								Map<Enchantment, Integer> _enchantments = EnchantmentHelper.m_44831_(entity instanceof ServerPlayer _plrCldCheck464 && _plrCldCheck464.f_36096_ instanceof Supplier _current
										&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_);
								// The remove and m_44865_ run only when HOT_POTATO is a key.
								// Otherwise only m_41663_ with 10 follows.
								if (_enchantments.containsKey(_ench)) {
									_enchantments.remove(_ench);
									// Writes the map without level 9 back to slot 0. The m_41663_
									// statement after this block adds level 10.
									EnchantmentHelper.m_44865_(_enchantments, entity instanceof ServerPlayer _plrCldCheck466 && _plrCldCheck466.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
											? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_);
								}
							}
							(entity instanceof ServerPlayer _plrCldCheck468 && _plrCldCheck468.f_36096_ instanceof Supplier _current2 && _current2.get() instanceof Map _slots2
									? ((Slot) _slots2.get(0)).m_7993_() : ItemStack.f_41583_).m_41663_(EnrichmentsModEnchantments.HOT_POTATO, (int) 10);
						}

						// Unregisters the level-9 task after its one run, passed or not.
						MinecraftForge.EVENT_BUS.unregister(this);
					}
				}.start(world, (int) 10);

			}
		}
	}

	/**
	 * What a delayed step checks again when it fires: slot 0 still holds the stack the condition
	 * passed on, at the level that step raises, and slot 1 still holds HOT_POTATO_ADD_1.
	 */
	private static boolean stillApplies(Entity entity, ItemStack checked, int level) {
		// Evaluates in short-circuit order. First, the current slot-0 stack must be the same
		// object as checked, since == compares identity and an equal-looking copy fails. Next, the
		// HOT_POTATO value read from checked itself must equal level. Last, slot 1's item must be
		// HOT_POTATO_ADD_1. When the chain fails, both slot reads give ItemStack.f_41583_. Worked
		// example: a level-4 task whose stack now reads 5 fails at the second term, so that task
		// changes nothing.
		return checked == (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
				? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_) && EnchantmentHelper.m_44843_(EnrichmentsModEnchantments.HOT_POTATO, checked) == level
				&& (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(1)).m_7993_() : ItemStack.f_41583_).m_41720_() == EnrichmentsModItems.HOT_POTATO_ADD_1;
	}
}
