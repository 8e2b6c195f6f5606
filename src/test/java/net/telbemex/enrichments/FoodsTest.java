/*
 * Checks two foods in play: eating once from a stack of two amethyst apples leaves one and gives
 * amethyst fortune at amplifier 4 for 3600 ticks, and the two-thirds-eaten cookie in inventory
 * slot 2 gives off flame particles at the player each tick while f_35977_ is 2 and not once it is
 * 3.
 */
package net.telbemex.enrichments;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import net.telbemex.enrichments.init.EnrichmentsModItems;
import net.telbemex.enrichments.init.EnrichmentsModMobEffects;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;

/** Job 10: eating the amethyst apple, holding the two-thirds-eaten sweet berry cookie. */
class FoodsTest {
	@Test
	void amethystAppleGivesAmethystFortuneAndHeldCookieGivesOffFlames() {
		ServerPlayer player = Play.join();
		player.m_6034_(2.5, 64, 3.5);
		ItemStack apples = new ItemStack(EnrichmentsModItems.AMETHYST_APPLE, 2);
		ItemStack left = apples.m_41671_(player.f_19853_, player);
		assertEquals(1, left.m_41613_());
		MobEffectInstance fortune = player.m_21124_(EnrichmentsModMobEffects.AMETHYST_FORTUNE);
		assertEquals(List.of(3600, 4), List.of(fortune.m_19557_(), fortune.m_19564_()));

		player.m_150109_().f_35977_ = 2;
		player.m_150109_().m_6836_(2, new ItemStack(EnrichmentsModItems.SWEET_BERRY_COOKIE_2THIRDEATEN));
		Play.ticks(player, 2);
		// Two ticks with f_35977_ at 2 give one flame entry per tick at the player's position.
		assertEquals(List.of("minecraft:flame 2.5 64.0 3.5 x5", "minecraft:flame 2.5 64.0 3.5 x5"), player.f_19853_.particles);
		player.m_150109_().f_35977_ = 3;
		Play.ticks(player, 2);
		// With f_35977_ at 3 the next two ticks add no entry, so the list keeps its two.
		assertEquals(2, player.f_19853_.particles.size());
	}
}
