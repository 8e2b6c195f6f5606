// Stand-in for Minecraft's net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration (Minecraft 1.17.1, Forge 37): not the real class; only what the mod, its launcher and tests call.
package net.minecraft.world.level.levelgen.feature.configurations;

import com.mojang.serialization.Codec;

public class NoneFeatureConfiguration implements FeatureConfiguration {
	public static final NoneFeatureConfiguration f_67816_ = new NoneFeatureConfiguration();
	public static final Codec<NoneFeatureConfiguration> f_67815_ = new Codec<>() {
	};
}
