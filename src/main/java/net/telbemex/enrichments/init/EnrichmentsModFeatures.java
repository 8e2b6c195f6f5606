/*
 * Hands four world-generation features to Forge at registration. Each time a biome loads, their
 * configured forms are added to that biome's surface-structure step. A feature is added if it
 * lists the biome or gives no biome set. Each feature class supplies three statics read here:
 * FEATURE, CONFIGURED_FEATURE and GENERATE_BIOMES.
 */
package net.telbemex.enrichments.init;

import java.util.Set;

import net.telbemex.enrichments.world.features.LargeBassTreeFeature;
import net.telbemex.enrichments.world.features.MediumBassTreeFeature;
import net.telbemex.enrichments.world.features.NetherChestOverworldFeature;
import net.telbemex.enrichments.world.features.SavinggraceislandaetherFeature;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registers the four features on the mod bus; the nested class adds them to biomes on the Forge
 * bus.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class EnrichmentsModFeatures {
	@SubscribeEvent
	public static void registerFeatures(RegistryEvent.Register<Feature<?>> event) {
		event.getRegistry().registerAll(LargeBassTreeFeature.FEATURE, MediumBassTreeFeature.FEATURE, NetherChestOverworldFeature.FEATURE, SavinggraceislandaetherFeature.FEATURE);
	}

	/**
	 * Subscribed on the Forge bus, where BiomeLoadingEvent is posted.
	 */
	@Mod.EventBusSubscriber
	public static class BiomeLoading {
		@SubscribeEvent
		public static void addFeatures(BiomeLoadingEvent event) {
			// All four go into the same SURFACE_STRUCTURES step, added in this order.
			add(event, LargeBassTreeFeature.CONFIGURED_FEATURE, LargeBassTreeFeature.GENERATE_BIOMES);
			add(event, MediumBassTreeFeature.CONFIGURED_FEATURE, MediumBassTreeFeature.GENERATE_BIOMES);
			add(event, NetherChestOverworldFeature.CONFIGURED_FEATURE, NetherChestOverworldFeature.GENERATE_BIOMES);
			add(event, SavinggraceislandaetherFeature.CONFIGURED_FEATURE, SavinggraceislandaetherFeature.GENERATE_BIOMES);
		}

		/**
		 * A null biome set means every biome.
		 */
		private static void add(BiomeLoadingEvent event, ConfiguredFeature<?, ?> feature, Set<ResourceLocation> biomes) {
			// The biome is matched by its registry name. For example, a set holding one name adds
			// the feature to that biome alone, and an empty set adds it nowhere.
			if (biomes == null || biomes.contains(event.getName()))
				event.getGeneration().addFeature(GenerationStep.Decoration.SURFACE_STRUCTURES, feature);
		}
	}
}
