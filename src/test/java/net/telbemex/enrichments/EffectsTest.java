/*
 * Checks, with the game driven through Play, that the Impaled and Splintering effects cost a mob
 * health and leave particles over two server ticks, that each fortune effect adds its own drop
 * only to its own ore with counts bounded by its amplifier, and that two potions hold the expected
 * effect instances. breakAndCount is the shared step: it sets a block at ORE, has the player break
 * it, counts the matching item entities and then clears every item entity, so each call sees only
 * the drops of its own break. Each test starts with Play.join.
 */
package net.telbemex.enrichments;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import net.telbemex.enrichments.init.EnrichmentsModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

/** Job 9: Impaled and Splintering hurt each tick, the ore fortunes add drops, the potions. */
class EffectsTest {
	/**
	 * The one spot every counted break uses; each breakAndCount call places a new block here, so
	 * the previous break's result there is overwritten.
	 */
	private static final BlockPos ORE = new BlockPos(5, 64, 5);
	/**
	 * ORES and DROPS are parallel lists: the drop at index i is the item counted for the ore at
	 * index i, and the same index picks the fortune effect in the table test.
	 */
	private static final List<Block> ORES = List.of(Blocks.f_49996_, Blocks.f_50059_, Blocks.f_50089_, Blocks.f_50264_);
	private static final List<Item> DROPS = List.of(Items.f_151050_, Items.f_42534_, Items.f_42415_, Items.f_42616_);

	/**
	 * Both mobs are spawned at the same point, so the expected particle entries all carry the
	 * position 1.5, 64.0, 2.5; the 100-tick effect outlasts the two ticks the test runs.
	 */
	private static LivingEntity mob(Level level, MobEffect effect) {
		LivingEntity mob = new LivingEntity(level);
		mob.m_6034_(1.5, 64, 2.5);
		level.m_7967_(mob);
		mob.m_7292_(new MobEffectInstance(effect, 100));
		return mob;
	}

	/** Breaks the block at ORE as the player and gives back the item entities of that item it spawned. */
	private static long breakAndCount(ServerPlayer player, Block block, Item item) {
		Level level = player.f_19853_;
		// A new block is needed on every call because the break leaves something else at ORE, as
		// the test later asserts.
		level.m_7731_(ORE, block.m_49966_(), 3);
		player.f_8941_.m_9280_(ORE);
		// Only item entities whose stack holds the given item count, so drops of other items are
		// ignored; with no matching drop the result is 0.
		long count = level.entities.stream().filter(e -> e instanceof ItemEntity i && i.m_32055_().m_41720_() == item).count();
		// Every item entity is removed, matching or not, so the next call starts from none;
		// without this the counts would pile up across breaks.
		level.entities.removeIf(e -> e instanceof ItemEntity);
		return count;
	}

	@Test
	void effectsHurtMobsEachTickAndIronFortuneAddsRawIron() {
		ServerPlayer player = Play.join();
		Level level = player.f_19853_;
		LivingEntity impaled = mob(level, EnrichmentsModMobEffects.IMPALED);
		LivingEntity splintered = mob(level, EnrichmentsModMobEffects.SPLINTERING);
		// After two ticks both mobs must be at health 10, and the particle list must hold four
		// identical slime entries at the shared spawn point.
		Play.ticks(player, 2);
		assertEquals(10, impaled.m_21223_());
		assertEquals("got Impaled", impaled.f_20950_.f_19326_);
		assertEquals(10, splintered.m_21223_());
		assertEquals("got Splintered", splintered.f_20950_.f_19326_);
		assertEquals(0.05, splintered.f_19865_.f_82480_);
		assertEquals(List.of("minecraft:item_slime 1.5 64.0 2.5 x5", "minecraft:item_slime 1.5 64.0 2.5 x5", "minecraft:item_slime 1.5 64.0 2.5 x5", "minecraft:item_slime 1.5 64.0 2.5 x5"), level.particles);

		// Amplifier 4 is the highest one the table test expects to give drops, with at most 4 per
		// break.
		player.m_7292_(new MobEffectInstance(EnrichmentsModMobEffects.IRON_FORTUNE, 3600, 4));
		long drops = 0;
		for (int i = 0; i < 20; i++)
			drops += breakAndCount(player, Blocks.f_49996_, Items.f_151050_);
		// Twenty breaks at up to 4 drops each bound the total by 80; the lower bound asks for more
		// than one drop per break on average, well below the table mean of about 2.32.
		assertTrue(drops > 20 && drops <= 80, "raw iron from 20 iron ores: " + drops);
		assertEquals(Blocks.f_50016_, level.m_8055_(ORE).m_60734_());
		// A block outside ORES, under the same effect, must give none of that item.
		assertEquals(0, breakAndCount(player, Blocks.f_50334_, Items.f_151050_));

		// The potion is looked up by registry id; only the first effect instance it lists is
		// checked.
		List<MobEffectInstance> splintering = ForgeRegistries.POTIONS.getValue(new ResourceLocation("enrichments:splintering_potion")).m_43488_();
		assertEquals(List.of(EnrichmentsModMobEffects.SPLINTERING, 3600, 0), List.of(splintering.get(0).m_19544_(), splintering.get(0).m_19557_(), splintering.get(0).m_19564_()));
		List<MobEffectInstance> fortune = ForgeRegistries.POTIONS.getValue(new ResourceLocation("enrichments:fortune_potion_of_mining")).m_43488_();
		// Of the fortune potion's ten instances, only the presence of the emerald one at amplifier
		// 4 for 3600 ticks is asserted.
		assertEquals(10, fortune.size());
		assertTrue(fortune.stream().anyMatch(e -> e.m_19544_() == EnrichmentsModMobEffects.EMERALD_FORTUNE && e.m_19564_() == 4 && e.m_19557_() == 3600));
	}

	/**
	 * Each fortune's amplifier gives 0 up to its table's most items (4, 3, 2, 1, 1 for IV to 0,
	 * none above IV), near the table's mean, and only for its own ore.
	 */
	@Test
	void fortuneTablesGiveTheCountsEachAmplifierAllows() {
		ServerPlayer player = Play.join();
		List<MobEffect> effects = List.of(EnrichmentsModMobEffects.IRON_FORTUNE, EnrichmentsModMobEffects.LAPIS_FORTUNE, EnrichmentsModMobEffects.DIAMOND_FORTUNE, EnrichmentsModMobEffects.EMERALD_FORTUNE);
		// Expected mean drops per break, one row per effect in effects order and one column per
		// amplifier 0 to 5; the last column is 0 because amplifier 5 must give nothing, and the
		// fourth row has higher means at every amplifier.
		double[][] means = { { 0.4, 0.625, 0.92, 1.66, 2.3184, 0 }, { 0.4, 0.625, 0.92, 1.66, 2.3184, 0 }, { 0.4, 0.625, 0.92, 1.66, 2.3184, 0 }, { 0.5, 0.685, 1.055, 2.064, 2.7748, 0 } };
		// Highest allowed count, indexed by amplifier: at amplifier 2, for example, the counts 0,
		// 1 and 2 must each occur and no other.
		int[] most = { 1, 1, 2, 3, 4, 0 };
		for (int e = 0; e < 4; e++) {
			for (int amplifier = 0; amplifier <= 5; amplifier++) {
				player.m_7292_(new MobEffectInstance(effects.get(e), 100000, amplifier));
				Set<Long> counts = new TreeSet<>();
				long sum = 0;
				// 2000 breaks per amplifier; the set assertion needs every count from 0 to most to
				// show up at least once among them.
				for (int i = 0; i < 2000; i++) {
					long n = breakAndCount(player, ORES.get(e), DROPS.get(e));
					counts.add(n);
					sum += n;
				}
				String what = effects.get(e).getRegistryName() + " " + amplifier;
				Set<Long> allowed = new TreeSet<>();
				for (long n = 0; n <= most[amplifier]; n++)
					allowed.add(n);
				// Comparing whole sets checks both ways: no count above most appears and none from
				// 0 to most is missing; at amplifier 5, most is 0, so every break must give
				// nothing.
				assertEquals(allowed, counts, what);
				// Example: the first effect at amplifier 3 must average 1.66 drops per break,
				// accepted anywhere from 1.51 to 1.81.
				assertEquals(means[e][amplifier], sum / 2000.0, 0.15, what);
				// Each other ore, broken 50 times under this effect, must yield none of this
				// effect's drop; the other != e test in the inner loop condition skips the
				// effect's own ore.
				for (int other = 0; other < 4; other++)
					for (int i = 0; other != e && i < 50; i++)
						assertEquals(0, breakAndCount(player, ORES.get(other), DROPS.get(e)), what + " on another ore");
			}
			player.m_21195_(effects.get(e));
		}
	}
}
