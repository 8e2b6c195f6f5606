// Stand-in for Minecraft's net.minecraft.world.level.levelgen.feature.ConfiguredFeature (Minecraft 1.17.1, Forge 37): not the real class; only what the mod, its launcher and tests call.
package net.minecraft.world.level.levelgen.feature;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;

public class ConfiguredFeature<FC extends FeatureConfiguration, F extends Feature<FC>> {
	public final F f_65377_;

	public ConfiguredFeature(F feature) {
		this.f_65377_ = feature;
	}

	/** Places it in the chunk whose corner is origin, as world generation does. */
	public boolean m_65385_(WorldGenLevel level, Random random, BlockPos origin) {
		return f_65377_.m_142674_(new FeaturePlaceContext<>(level, random, origin));
	}
}
