/*
 * Checks the mod's shields through a joined player and the player variables held in a capability.
 * Use from the off hand swaps a shield for its blocking item, keeping its damage, and the shield
 * comes back after the timer runs out. Main-hand use changes neither hand nor variable. A second
 * test checks how a riot shield hit pushes the target and the effect a riot staff hit gives.
 */
package net.telbemex.enrichments;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.Map;

import net.telbemex.enrichments.init.EnrichmentsModItems;
import net.telbemex.enrichments.init.EnrichmentsModMobEffects;
import net.telbemex.enrichments.network.EnrichmentsModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

class ShieldTest {
	/**
	 * Reads the player's variables capability, null when the player has none.
	 */
	private static EnrichmentsModVariables.PlayerVariables vars(Player player) {
		return player.getCapability(EnrichmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	/**
	 * A stack with damage already set, so the test can check that the damage survives the swap
	 * both ways.
	 */
	private static ItemStack stack(Item item, int damage) {
		ItemStack stack = new ItemStack(item);
		stack.m_41721_(damage);
		return stack;
	}

	@Test
	void eachShieldBlocksForSixtyTicksAndComesBackWithItsDamageOnlyFromTheOffHand() {
		Play.join();
		Map<Item, Item> pairs = Map.of(EnrichmentsModItems.RIOT_SHIELD, EnrichmentsModItems.RIOT_SHIELD_BLOCKING, EnrichmentsModItems.NETHERITE_SHIELD, EnrichmentsModItems.NETHERITE_SHIELD_BLOCKING,
				EnrichmentsModItems.HEALTH_SHIELD, EnrichmentsModItems.HEALTH_SHIELD_BLOCKING, EnrichmentsModItems.SLIME_SHIELD, EnrichmentsModItems.SLIME_SHIELD_BLOCKING);
		// Map.of fixes no order, so every assertion carries the shield's registry name to show
		// which pair failed. Each pair gets a newly joined player.
		pairs.forEach((shield, blocking) -> {
			ServerPlayer player = Play.join();
			player.m_21008_(InteractionHand.OFF_HAND, stack(shield, 5));
			Play.use(player, InteractionHand.OFF_HAND);
			String name = shield.getRegistryName().toString();
			assertSame(blocking, player.m_21206_().m_41720_(), name);
			assertEquals(5, player.m_21206_().m_41773_(), name);
			// Timeline for one shield. At use the timer is 60. After 19 ticks ShieldDamage3 is
			// still 0. At tick 20 the timer reads 40 and ShieldDamage3 holds the stack's damage of
			// 5. At tick 60 the timer is 0 but the item is still blocking, and tick 61 swaps it
			// back.
			assertEquals(60, vars(player).modshieldTimerenr, name);
			Play.ticks(player, 19);
			assertEquals(0, vars(player).ShieldDamage3, name);
			Play.ticks(player, 1);
			assertEquals(40, vars(player).modshieldTimerenr, name);
			assertEquals(5, vars(player).ShieldDamage3, name);
			// The value must also reach the integrated client's own player.
			assertEquals(5, vars(Minecraft.m_91087_().f_91074_).ShieldDamage3, name);
			Play.ticks(player, 40);
			assertEquals(0, vars(player).modshieldTimerenr, name);
			assertSame(blocking, player.m_21206_().m_41720_(), name);
			Play.ticks(player, 1);
			assertSame(shield, player.m_21206_().m_41720_(), name);
			assertEquals(5, player.m_21206_().m_41773_(), name);
		});
		// The riot shield used from the main hand while the off hand holds another shield.
		ServerPlayer player = Play.join();
		ItemStack held = stack(EnrichmentsModItems.RIOT_SHIELD, 5);
		ItemStack offHand = stack(EnrichmentsModItems.NETHERITE_SHIELD, 5);
		player.m_21008_(InteractionHand.MAIN_HAND, held);
		player.m_21008_(InteractionHand.OFF_HAND, offHand);
		Play.use(player, InteractionHand.MAIN_HAND);
		Play.ticks(player, 20);
		// After 20 ticks both hands hold the very stacks placed there and neither variable has
		// moved.
		assertSame(held, player.m_21205_());
		assertSame(offHand, player.m_21206_());
		assertEquals(0, vars(player).modshieldTimerenr);
		assertEquals(0, vars(player).ShieldDamage3);
		// Held in the main hand while its time runs out, the blocking shield turns back once it is in the off hand again.
		player = Play.join();
		player.m_21008_(InteractionHand.OFF_HAND, stack(EnrichmentsModItems.RIOT_SHIELD, 5));
		Play.use(player, InteractionHand.OFF_HAND);
		ItemStack blocking = player.m_21206_();
		player.m_21008_(InteractionHand.MAIN_HAND, blocking);
		player.m_21008_(InteractionHand.OFF_HAND, ItemStack.f_41583_);
		// 70 ticks run past the 60-tick timer while ItemStack.f_41583_ fills the off hand.
		Play.ticks(player, 70);
		player.m_21008_(InteractionHand.OFF_HAND, blocking);
		player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
		Play.ticks(player, 1);
		assertSame(EnrichmentsModItems.RIOT_SHIELD, player.m_21206_().m_41720_());
	}

	@Test
	void riotShieldHitPushesAlongTheAttackersLookAndRiotStaffHitImpales() {
		ServerPlayer player = Play.join();
		// The target is a second player logged in on the attacker's server, f_8924_.
		ServerPlayer target = player.f_8924_.login();
		// With f_19857_ at 90, the hit must leave the target's motion at exactly -1 on x and 0 on
		// y and z, within 1e-9, and m_21223_ at 12.
		player.f_19857_ = 90;
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(EnrichmentsModItems.RIOT_SHIELD));
		player.m_5706_(target);
		Vec3 motion = target.m_20184_();
		assertEquals(-1, motion.f_82479_, 1e-9);
		assertEquals(0, motion.f_82480_, 1e-9);
		assertEquals(0, motion.f_82481_, 1e-9);
		assertEquals(12, target.m_21223_());
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(EnrichmentsModItems.RIOT_STAFF));
		player.m_5706_(target);
		// The staff hit must add IMPALED, whose m_19557_ and m_19564_ give 3600 and 0.
		MobEffectInstance impaled = target.m_21124_(EnrichmentsModMobEffects.IMPALED);
		assertEquals(3600, impaled.m_19557_());
		assertEquals(0, impaled.m_19564_());
	}
}
