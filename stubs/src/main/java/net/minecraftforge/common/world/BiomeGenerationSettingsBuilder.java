// Stand-in for Forge's net.minecraftforge.common.world.BiomeGenerationSettingsBuilder (Minecraft 1.17.1, Forge 37): not the real class; only what the mod, its launcher and tests call.
package net.minecraftforge.common.world;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

public class BiomeGenerationSettingsBuilder {
	private final Map<GenerationStep.Decoration, List<ConfiguredFeature<?, ?>>> features = new EnumMap<>(GenerationStep.Decoration.class);

	public BiomeGenerationSettingsBuilder addFeature(GenerationStep.Decoration step, ConfiguredFeature<?, ?> feature) {
		features.computeIfAbsent(step, s -> new ArrayList<>()).add(feature);
		return this;
	}

	public List<ConfiguredFeature<?, ?>> getFeatures(GenerationStep.Decoration step) {
		return features.getOrDefault(step, List.of());
	}
}
