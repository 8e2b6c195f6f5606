/*
 * Drives the two hot potato tables as a player would: each test joins, places a table,
 * right-clicks it to open its menu and screen, fills slots through Play.slot and presses screen
 * buttons by label. The reforge table's buttons put a hot potato level on slot 0 for a level cost
 * or make a book from slot 0; the fuse table raises slot 0 by one level for a book in slot 1 on
 * the tenth tick after the press. Closing the screen with escape is expected to return the slot
 * contents to the player's inventory.
 */
package net.telbemex.enrichments;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.telbemex.enrichments.client.gui.PotatoaddbuttonScreen;
import net.telbemex.enrichments.client.gui.ReforgeTableGUIScreen;
import net.telbemex.enrichments.init.EnrichmentsModBlocks;
import net.telbemex.enrichments.init.EnrichmentsModEnchantments;
import net.telbemex.enrichments.init.EnrichmentsModItems;
import net.telbemex.enrichments.world.inventory.PotatoaddbuttonMenu;
import net.telbemex.enrichments.world.inventory.ReforgeTableGUIMenu;
import org.junit.jupiter.api.Test;

class PotatoTablesTest {
	/**
	 * Labels in button order, so the label at index n - 1 sets level n.
	 */
	private static final List<String> POTATO = List.of("Potato I", "Potato II", "Potato III", "Potato IV", "Potato V", "Potato VI", "Potato VII", "Potato VIII", "Potato IX", "Potato X");

	private static int hotPotato(ItemStack stack) {
		// The tests expect 0 from this for a stack without hot potato.
		return EnchantmentHelper.m_44843_(EnrichmentsModEnchantments.HOT_POTATO, stack);
	}

	private static ItemStack inSlot(Player player, int index) {
		return Play.slot(player, index).m_7993_();
	}

	/** The player presses Escape on the open screen. */
	private static void escape() {
		// Closing the screen is what sends the open menu's slots back to the player's inventory,
		// where the tests read them afterwards.
		Minecraft.m_91087_().f_91080_.m_7933_(256, 0, 0);
	}

	@Test
	void reforgeTablePutsHotPotatoOnSlotZeroAndMakesTheBook() {
		ServerPlayer player = Play.join();
		player.f_36078_ = 40;
		BlockPos pos = Play.place(player, EnrichmentsModBlocks.REFORGE_TABLE);
		Play.rightClick(player, pos);
		assertInstanceOf(ReforgeTableGUIMenu.class, player.f_36096_);
		assertInstanceOf(ReforgeTableGUIScreen.class, Minecraft.m_91087_().f_91080_);
		// Eleven buttons: as many as the ten POTATO labels plus the book button pressed later.
		assertEquals(11, Minecraft.m_91087_().f_91080_.f_169369_.size());
		Play.slot(player, 0).m_5852_(new ItemStack(EnrichmentsModItems.MINERS_HELMET_HELMET));
		Play.press("Potato III");
		// Potato III costs 3 * 3 = 9 levels, so 40 becomes 31.
		assertEquals(List.of(3, 31), List.of(hotPotato(inSlot(player, 0)), player.f_36078_));
		Play.press("Potato III");
		// A second press for the level the stack already has changes neither the enchantment nor
		// the levels.
		assertEquals(List.of(3, 31), List.of(hotPotato(inSlot(player, 0)), player.f_36078_));
		escape();
		// After closing, f_36096_ must be the same object as f_36095_ again.
		assertSame(player.f_36095_, player.f_36096_);
		ItemStack helmet = player.m_150109_().f_35974_.get(0);
		// The helmet lands in inventory slot 0 with its level 3 kept.
		assertEquals(List.of(EnrichmentsModItems.MINERS_HELMET_HELMET, 3), List.of(helmet.m_41720_(), hotPotato(helmet)));

		Play.rightClick(player, pos);
		Play.slot(player, 0).m_5852_(new ItemStack(Items.f_42517_));
		// The book replaces slot 0's item and costs 3 levels: 31 - 3 = 28.
		Play.press("Create Hot Potato Book");
		assertEquals(List.of(EnrichmentsModItems.HOT_POTATO_ADD_1, 28), List.of(inSlot(player, 0).m_41720_(), player.f_36078_));
		escape();
		// The book goes to inventory slot 1, since slot 0 already holds the helmet.
		assertEquals(EnrichmentsModItems.HOT_POTATO_ADD_1, player.m_150109_().f_35974_.get(1).m_41720_());
	}

	@Test
	void eachPotatoButtonPutsItsLevelOnForThreeLevelsALevelAndNoLess() {
		ServerPlayer player = Play.join();
		Play.rightClick(player, Play.place(player, EnrichmentsModBlocks.REFORGE_TABLE));
		for (int n = 1; n <= 10; n++) {
			// A new unenchanted helmet each round, so each level is set from 0.
			Play.slot(player, 0).m_5852_(new ItemStack(EnrichmentsModItems.MINERS_HELMET_HELMET));
			// Potato n costs 3n levels; with 3n - 1 the press must do nothing. Example: Potato IV
			// with 11 levels leaves level 0 and 11 levels.
			player.f_36078_ = 3 * n - 1;
			Play.press(POTATO.get(n - 1));
			assertEquals(List.of(0, 3 * n - 1), List.of(hotPotato(inSlot(player, 0)), player.f_36078_), POTATO.get(n - 1) + " one level short");
			player.f_36078_ = 3 * n;
			Play.press(POTATO.get(n - 1));
			// With exactly 3n levels the level is set and the levels drop to 0.
			assertEquals(List.of(n, 0), List.of(hotPotato(inSlot(player, 0)), player.f_36078_), POTATO.get(n - 1));
		}
	}

	@Test
	void fuseTableRaisesHotPotatoOneLevelForABookAfterTenTicks() {
		ServerPlayer player = Play.join();
		Play.rightClick(player, Play.place(player, EnrichmentsModBlocks.POTATO_FUSE_TABLE));
		assertInstanceOf(PotatoaddbuttonMenu.class, player.f_36096_);
		assertInstanceOf(PotatoaddbuttonScreen.class, Minecraft.m_91087_().f_91080_);
		ItemStack chestplate = new ItemStack(EnrichmentsModItems.MINERS_HELMET_CHESTPLATE);
		chestplate.m_41663_(EnrichmentsModEnchantments.HOT_POTATO, 1);
		Play.slot(player, 0).m_5852_(chestplate);
		Play.slot(player, 1).m_5852_(new ItemStack(EnrichmentsModItems.HOT_POTATO_ADD_1));
		Play.press("Fuse");
		// After nine ticks the chestplate is still level 1 and the single book is still there.
		Play.ticks(player, 9);
		assertEquals(List.of(1, 1), List.of(hotPotato(inSlot(player, 0)), inSlot(player, 1).m_41613_()));
		Play.ticks(player, 1);
		// The tenth tick raises the level to 2 and uses up the only book.
		assertEquals(2, hotPotato(inSlot(player, 0)));
		assertTrue(inSlot(player, 1).m_41619_());
		escape();
		ItemStack back = player.m_150109_().f_35974_.get(0);
		assertEquals(List.of(EnrichmentsModItems.MINERS_HELMET_CHESTPLATE, 2), List.of(back.m_41720_(), hotPotato(back)));
	}

	/** Fuse pressed twice in the wait raises once for one book; a chestplate swapped out in the wait keeps its level and the book stays. */
	@Test
	void fuseActsOnceOnTheChestplateItChecked() {
		ServerPlayer player = Play.join();
		Play.rightClick(player, Play.place(player, EnrichmentsModBlocks.POTATO_FUSE_TABLE));
		ItemStack checked = new ItemStack(EnrichmentsModItems.MINERS_HELMET_CHESTPLATE);
		checked.m_41663_(EnrichmentsModEnchantments.HOT_POTATO, 1);
		Play.slot(player, 0).m_5852_(checked);
		Play.slot(player, 1).m_5852_(new ItemStack(EnrichmentsModItems.HOT_POTATO_ADD_1, 2));
		Play.press("Fuse");
		Play.press("Fuse");
		Play.ticks(player, 10);
		// checked is the very stack put in slot 0: after two presses and ten ticks it has level 2
		// in a single enchantment entry, and one of the two books is left.
		assertEquals(List.of(2, 1, 1), List.of(hotPotato(checked), checked.m_41785_().size(), inSlot(player, 1).m_41613_()));
		ItemStack swapped = new ItemStack(EnrichmentsModItems.MINERS_HELMET_CHESTPLATE);
		// Press, then swap before any tick: the pending fuse must leave swapped at 0 and checked
		// at 2, and the book count stays at 1.
		Play.press("Fuse");
		Play.slot(player, 0).m_5852_(swapped);
		Play.ticks(player, 10);
		assertEquals(List.of(2, 0, 1), List.of(hotPotato(checked), hotPotato(swapped), inSlot(player, 1).m_41613_()));
	}

	@Test
	void fuseRefusesAnUnlistedItemAndClosingGivesBothSlotsBack() {
		ServerPlayer player = Play.join();
		Play.rightClick(player, Play.place(player, EnrichmentsModBlocks.POTATO_FUSE_TABLE));
		Play.slot(player, 0).m_5852_(new ItemStack(Items.f_42517_));
		Play.slot(player, 1).m_5852_(new ItemStack(EnrichmentsModItems.HOT_POTATO_ADD_1));
		Play.press("Fuse");
		Play.ticks(player, 10);
		// An item the fuse doesn't accept stays without hot potato and the book stays in slot 1.
		assertEquals(List.of(0, EnrichmentsModItems.HOT_POTATO_ADD_1), List.of(hotPotato(inSlot(player, 0)), inSlot(player, 1).m_41720_()));
		escape();
		// Closing returns the two slots to inventory slots 0 and 1 in that order.
		assertEquals(List.of(Items.f_42517_, EnrichmentsModItems.HOT_POTATO_ADD_1), List.of(player.m_150109_().f_35974_.get(0).m_41720_(), player.m_150109_().f_35974_.get(1).m_41720_()));
	}
}
