package net.telbemex.enrichments;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Random;

import net.telbemex.enrichments.world.features.LargeBassTreeFeature;
import net.telbemex.enrichments.world.features.MediumBassTreeFeature;
import net.telbemex.enrichments.world.features.NetherChestOverworldFeature;
import net.telbemex.enrichments.world.features.SavinggraceislandaetherFeature;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.world.BiomeGenerationSettingsBuilder;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Job 13: the four features join world generation by biome and place their templates by their rules. */
class WorldFeaturesTest {
	private static final int CHUNKS = 10, ROUNDS = 1000;
	/** One server for the class: a feature keeps the template it first looks up. */
	private static MinecraftServer server;

	@BeforeAll
	static void start() {
		server = Play.join().f_8924_;
	}

	private static List<ConfiguredFeature<?, ?>> load(String biome) {
		BiomeGenerationSettingsBuilder generation = new BiomeGenerationSettingsBuilder();
		MinecraftForge.EVENT_BUS.post(new BiomeLoadingEvent(new ResourceLocation(biome), generation));
		return generation.getFeatures(GenerationStep.Decoration.SURFACE_STRUCTURES);
	}

	/** Ground at y = 63 in each column of the CHUNKS x CHUNKS chunks from x = z = 0. */
	private static void ground(ServerLevel level) {
		for (int x = 0; x < CHUNKS * 16; x++)
			for (int z = 0; z < CHUNKS * 16; z++)
				level.m_7731_(new BlockPos(x, 63, z), Blocks.f_50334_.m_49966_(), 2);
	}

	/**
	 * Places the feature in each of the CHUNKS x CHUNKS chunks from x = x0, z = 0, ROUNDS times
	 * over, and gives back the template's placements, each checked to be inside its chunk.
	 */
	private static List<StructureTemplate.Placement> place(ServerLevel level, ConfiguredFeature<?, ?> feature, String template, int x0) {
		List<StructureTemplate.Placement> placements = level.m_8875_().m_74341_(new ResourceLocation("enrichments", template)).placements;
		Random random = new Random(7);
		for (int round = 0; round < ROUNDS; round++)
			for (int cx = 0; cx < CHUNKS; cx++)
				for (int cz = 0; cz < CHUNKS; cz++) {
					int before = placements.size();
					BlockPos origin = new BlockPos(x0 + cx * 16, 0, cz * 16);
					boolean placed = feature.m_65385_(level, random, origin);
					assertEquals(placed, placements.size() > before);
					for (StructureTemplate.Placement p : placements.subList(before, placements.size()))
						assertTrue(p.pos().m_123341_() - origin.m_123341_() >>> 4 == 0 && p.pos().m_123343_() - origin.m_123343_() >>> 4 == 0, p + " outside " + origin);
				}
		return placements;
	}

	@Test
	void featuresJoinTheirBiomesAndPlaceTemplatesAtTheirRates() {
		assertEquals(List.of(LargeBassTreeFeature.CONFIGURED_FEATURE, MediumBassTreeFeature.CONFIGURED_FEATURE, NetherChestOverworldFeature.CONFIGURED_FEATURE, SavinggraceislandaetherFeature.CONFIGURED_FEATURE), load("enrichments:bass_forest"));
		assertEquals(List.of(NetherChestOverworldFeature.CONFIGURED_FEATURE, SavinggraceislandaetherFeature.CONFIGURED_FEATURE), load("minecraft:plains"));

		ServerLevel overworld = server.m_129783_();
		ground(overworld);
		int calls = ROUNDS * CHUNKS * CHUNKS;
		for (Object[] f : new Object[][] { { LargeBassTreeFeature.CONFIGURED_FEATURE, "basstree1", 0.03 }, { MediumBassTreeFeature.CONFIGURED_FEATURE, "basstree2", 0.04 }, { NetherChestOverworldFeature.CONFIGURED_FEATURE, "nethercheststructureoverworlda", 0.001 } }) {
			List<StructureTemplate.Placement> placements = place(overworld, (ConfiguredFeature<?, ?>) f[0], (String) f[1], 0);
			double expected = calls * (double) f[2];
			assertEquals(expected, placements.size(), expected * 0.2, (String) f[1]);
			assertTrue(placements.stream().allMatch(p -> p.pos().m_123342_() == 63), (String) f[1]);
		}
	}

	/**
	 * The saving-grace island places nothing in the overworld; in the mod's dimension only over an
	 * air column (its top at y = -1 below an empty column), 10 blocks above it, never on ground.
	 * The bass trees and the nether chest place nothing there.
	 */
	@Test
	void savingGraceIslandOnlyOverAirInTheModDimension() {
		ConfiguredFeature<?, ?> island = SavinggraceislandaetherFeature.CONFIGURED_FEATURE;
		ServerLevel overworld = server.m_129783_();
		assertEquals(List.of(), place(overworld, island, "savinggraceisland", 1600));
		ServerLevel dimension = server.m_129880_(ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("enrichments:enrichments_dimension")));
		ground(dimension);
		assertEquals(List.of(), place(dimension, island, "savinggraceisland", 0));
		List<StructureTemplate.Placement> overAir = place(dimension, island, "savinggraceisland", 1600);
		assertEquals(ROUNDS * CHUNKS * CHUNKS * 0.0001, overAir.size(), 6);
		assertTrue(overAir.stream().allMatch(p -> p.pos().m_123342_() == 9), overAir::toString);
		for (Object[] f : new Object[][] { { LargeBassTreeFeature.CONFIGURED_FEATURE, "basstree1" }, { MediumBassTreeFeature.CONFIGURED_FEATURE, "basstree2" }, { NetherChestOverworldFeature.CONFIGURED_FEATURE, "nethercheststructureoverworlda" } })
			assertEquals(List.of(), place(dimension, (ConfiguredFeature<?, ?>) f[0], (String) f[1], 0));
	}
}
