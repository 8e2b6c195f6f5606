/*
 * Drives the reality bender and the enrichment table through their screens. A bender press is
 * checked against slot 0 and the player's levels, and the bend lands on the second tick after the
 * press, raising one protection to the button's level and charging COSTS for that level. Tests
 * cover each of the sixteen labels, a double press, a stack swapped or levels spent in the wait,
 * refusals, and a bender message arriving while the enrichment table is open. The enrichment test
 * registers a handler for the table's message that records what the server received.
 */
package net.telbemex.enrichments;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import io.netty.buffer.Unpooled;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.telbemex.enrichments.client.gui.EnrichmentTableGuiScreen;
import net.telbemex.enrichments.client.gui.RealityBenderGUIScreen;
import net.telbemex.enrichments.init.EnrichmentsModBlocks;
import net.telbemex.enrichments.init.EnrichmentsModItems;
import net.telbemex.enrichments.network.EnrichmentTableGuiButtonMessage;
import net.telbemex.enrichments.network.RealityBenderGUIButtonMessage;
import net.telbemex.enrichments.world.inventory.EnrichmentTableGuiMenu;
import net.telbemex.enrichments.world.inventory.RealityBenderGUIMenu;
import org.junit.jupiter.api.Test;

class RealityBenderAndEnrichmentTableTest {
	/** The bender's four button rows, the enchantment each bends, and the cost of levels 1 to 4. */
	private static final List<String> NAMES = List.of("Protection ", "Fire Protection ", "Blast Protection ", "Proj Protection ");
	/**
	 * Same order as NAMES, so a label's row picks its enchantment.
	 */
	private static final List<Enchantment> ENCHANTMENTS = List.of(Enchantments.f_44965_, Enchantments.f_44966_, Enchantments.f_44968_, Enchantments.f_44969_);
	/**
	 * Indexed by level minus one: level 3 costs 20.
	 */
	private static final List<Integer> COSTS = List.of(6, 12, 20, 30);

	private static int level(Enchantment enchantment, Player player) {
		// Reads slot 0 of whichever menu is open at the time.
		return EnchantmentHelper.m_44843_(enchantment, Play.slot(player, 0).m_7993_());
	}

	private static ItemStack helmet(Enchantment enchantment, int level) {
		ItemStack helmet = new ItemStack(EnrichmentsModItems.MINERS_HELMET_HELMET);
		// Level 0 gives a plain helmet, which is why a null enchantment is passed only with level
		// 0.
		if (level > 0)
			helmet.m_41663_(enchantment, level);
		return helmet;
	}

	/**
	 * Levels are set before the bender opens; each caller then sets them again as each check
	 * needs.
	 */
	private static ServerPlayer openBender(int levels) {
		ServerPlayer player = Play.join();
		player.f_36078_ = levels;
		Play.rightClick(player, Play.place(player, EnrichmentsModBlocks.REALITY_BENDER));
		return player;
	}

	@Test
	void realityBenderBendsProtectionOntoSlotZeroTwoTicksLater() {
		ServerPlayer player = openBender(30);
		assertInstanceOf(RealityBenderGUIMenu.class, player.f_36096_);
		assertInstanceOf(RealityBenderGUIScreen.class, Minecraft.m_91087_().f_91080_);
		assertEquals(17, Minecraft.m_91087_().f_91080_.f_169369_.size());
		Play.slot(player, 0).m_5852_(helmet(null, 0));
		Play.press("Protection 1");
		Play.ticks(player, 1);
		// After one tick nothing has happened yet: level 0 and all 30 levels kept.
		assertEquals(List.of(0, 30), List.of(level(Enchantments.f_44965_, player), player.f_36078_));
		Play.ticks(player, 1);
		// On the second tick Protection 1 lands and costs 6: 30 - 6 = 24.
		assertEquals(List.of(1, 24), List.of(level(Enchantments.f_44965_, player), player.f_36078_));
		Play.slot(player, 0).m_5852_(helmet(Enchantments.f_44966_, 1));
		Play.press("Fire Protection 2");
		Play.ticks(player, 2);
		// Fire Protection 2 over Fire Protection 1 costs 12: 24 - 12 = 12.
		assertEquals(List.of(2, 12), List.of(level(Enchantments.f_44966_, player), player.f_36078_));
		Minecraft.m_91087_().f_91080_.m_7933_(256, 0, 0);
		// Closing the screen returns the bent helmet to inventory slot 0.
		assertEquals(2, EnchantmentHelper.m_44843_(Enchantments.f_44966_, player.m_150109_().f_35974_.get(0)));
	}

	@Test
	void eachBendButtonNeedsItsCostAndBendsItsOwnEnchantment() {
		ServerPlayer player = openBender(0);
		for (int kind = 0; kind < 4; kind++)
			for (int n = 1; n <= 4; n++) {
				String label = NAMES.get(kind) + n;
				Play.slot(player, 0).m_5852_(helmet(null, 0));
				// One level short of the cost must leave both the helmet and the levels alone;
				// example: Blast Protection 3 with 19 levels.
				player.f_36078_ = COSTS.get(n - 1) - 1;
				Play.press(label);
				Play.ticks(player, 2);
				assertEquals(List.of(0, COSTS.get(n - 1) - 1), List.of(level(ENCHANTMENTS.get(kind), player), player.f_36078_), label + " one level short");
				player.f_36078_ = COSTS.get(n - 1);
				Play.press(label);
				Play.ticks(player, 2);
				// With exactly the cost the bend gives level n and uses every level.
				assertEquals(List.of(n, 0), List.of(level(ENCHANTMENTS.get(kind), player), player.f_36078_), label);
			}
	}

	/**
	 * Pressed twice in the two-tick wait, a bend still acts once; it leaves a stack swapped into
	 * slot 0 in the wait alone, and takes nothing from a player who spent the levels meanwhile.
	 */
	@Test
	void eachBendActsOnceOnTheStackItCheckedWhileTheLevelsLast() {
		ServerPlayer player = openBender(0);
		for (int kind = 0; kind < 4; kind++)
			for (int n = 1; n <= 4; n++) {
				String label = NAMES.get(kind) + n;
				Enchantment enchantment = ENCHANTMENTS.get(kind);
				int cost = COSTS.get(n - 1);
				ItemStack checked = helmet(enchantment, n - 1);
				Play.slot(player, 0).m_5852_(checked);
				// Twice the cost, so a second charge would be affordable; only one must be taken.
				player.f_36078_ = 2 * cost;
				Play.press(label);
				Play.press(label);
				Play.ticks(player, 2);
				// Level n in one enchantment entry, so the old level was replaced rather than
				// added beside it, and cost levels left. Example: Protection 3 from 2 with 40
				// levels ends at 3 with 20.
				assertEquals(List.of(n, 1, cost), List.of(EnchantmentHelper.m_44843_(enchantment, checked), checked.m_41785_().size(), player.f_36078_), label + " pressed twice");
				checked = helmet(enchantment, n - 1);
				ItemStack swapped = helmet(enchantment, n - 1);
				Play.slot(player, 0).m_5852_(checked);
				Play.press(label);
				// Swapped in after the press: the pending bend must touch neither stack and take
				// no levels.
				Play.slot(player, 0).m_5852_(swapped);
				Play.ticks(player, 2);
				assertEquals(List.of(n - 1, n - 1, cost), List.of(EnchantmentHelper.m_44843_(enchantment, checked), EnchantmentHelper.m_44843_(enchantment, swapped), player.f_36078_), label + " swapped");
				Play.slot(player, 0).m_5852_(checked);
				Play.press(label);
				// Levels dropped below the cost during the wait: no bend and no charge.
				player.f_36078_ = cost - 1;
				Play.ticks(player, 2);
				assertEquals(List.of(n - 1, cost - 1), List.of(EnchantmentHelper.m_44843_(enchantment, checked), player.f_36078_), label + " levels spent");
			}
	}

	@Test
	void blastThreeReplacesALowerBlastOnlyAndProjFourRefusesAFourAlready() {
		ServerPlayer player = openBender(50);
		ItemStack helmet = helmet(Enchantments.f_44968_, 2);
		helmet.m_41663_(Enchantments.f_44965_, 1);
		Play.slot(player, 0).m_5852_(helmet);
		Play.press("Blast Protection 3");
		// Right after the press, before any tick, Blast Protection is still 2.
		assertEquals(2, level(Enchantments.f_44968_, player));
		Play.ticks(player, 2);
		// Blast 3 over Blast 2 costs 20: 50 - 20 = 30, and the Protection 1 on the same stack
		// stays.
		assertEquals(List.of(3, 1, 30), List.of(level(Enchantments.f_44968_, player), level(Enchantments.f_44965_, player), player.f_36078_));
		Play.press("Blast Protection 3");
		Play.ticks(player, 2);
		// Pressing again with Blast 3 already on changes nothing and charges nothing.
		assertEquals(List.of(3, 30), List.of(level(Enchantments.f_44968_, player), player.f_36078_));
		Play.slot(player, 0).m_5852_(helmet(Enchantments.f_44969_, 4));
		Play.press("Proj Protection 4");
		Play.ticks(player, 2);
		// Proj Protection 4 on a stack already at 4 is refused, and the levels stay at 30.
		assertEquals(List.of(4, 30), List.of(level(Enchantments.f_44969_, player), player.f_36078_));
	}

	@Test
	void enrichmentTableOpensAndEnrichReachesTheServerWithItsPosition() {
		ServerPlayer player = Play.join();
		List<List<Object>> delivered = new ArrayList<>();
		// Registered under index 0 before the press, so the button's message reaches it; it runs
		// the real handler, then writes the message back into a buffer to read its fields.
		EnrichmentsMod.PACKET_HANDLER.registerMessage(0, EnrichmentTableGuiButtonMessage.class, EnrichmentTableGuiButtonMessage::buffer, EnrichmentTableGuiButtonMessage::new, (message, context) -> {
			EnrichmentTableGuiButtonMessage.handler(message, context);
			FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
			EnrichmentTableGuiButtonMessage.buffer(message, buffer);
			// Four ints are read in the order buffer writes them, then the sender and the handled
			// flag from the context.
			delivered.add(List.of(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt(), context.get().getSender(), context.get().getPacketHandled()));
		});
		BlockPos pos = Play.place(player, EnrichmentsModBlocks.ENRICHMENT_TABLE);
		Play.rightClick(player, pos);
		assertInstanceOf(EnrichmentTableGuiMenu.class, player.f_36096_);
		assertInstanceOf(EnrichmentTableGuiScreen.class, Minecraft.m_91087_().f_91080_);
		Play.press("Enrich");
		// Exactly one delivery: 0 and the table's position, sent by this player and marked
		// handled.
		assertEquals(List.of(List.of(0, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), player, true)), delivered);
	}

	/** The enrichment table offers no slot 0: a bend message arriving while it is open acts on nothing. */
	@Test
	void aBendMessageWhileTheEnrichmentTableIsOpenChangesNothing() {
		ServerPlayer player = Play.join();
		player.f_36078_ = 30;
		Play.rightClick(player, Play.place(player, EnrichmentsModBlocks.ENRICHMENT_TABLE));
		// A bender message with 0 and the placed position (3, 64, 3), sent while the enrichment
		// table's menu is open.
		EnrichmentsMod.PACKET_HANDLER.sendToServer(new RealityBenderGUIButtonMessage(0, 3, 64, 3));
		Play.ticks(player, 2);
		// The 30 levels are untouched, so nothing was charged.
		assertEquals(30, player.f_36078_);
	}
}
