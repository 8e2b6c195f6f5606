/*
 * Places the nethercheststructureoverworlda template at a random column near the context origin,
 * only in the dimension whose key is Level.f_46428_, with a 0.1% chance per call. The static
 * FEATURE singleton carries the cached template and backs CONFIGURED_FEATURE. Its m_142674_ checks
 * the dimension, loads the template once, rolls the chance, then places the template one block
 * below the OCEAN_FLOOR_WG height.
 */
package net.telbemex.enrichments.world.features;

import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.level.levelgen.structure.templatesystem.BlockIgnoreProcessor;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

public class NetherChestOverworldFeature extends Feature<NoneFeatureConfiguration> {
    public static final NetherChestOverworldFeature FEATURE = (NetherChestOverworldFeature) new NetherChestOverworldFeature().setRegistryName("enrichments:nether_chest_overworld");
    /**
     * FEATURE must be declared above this field because static fields initialise in order.
     */
    public static final ConfiguredFeature<?, ?> CONFIGURED_FEATURE = FEATURE.m_65815_(FeatureConfiguration.f_67737_);
    /**
     * Null here, unlike the bass tree features, which name a biome.
     */
    public static final Set<ResourceLocation> GENERATE_BIOMES = null;

    /**
     * Filled by the first successful lookup and reused by all later calls on FEATURE; stays null,
     * and is looked up again, while the lookup returns null.
     */
    private StructureTemplate template = null;

    public NetherChestOverworldFeature() {
        super(NoneFeatureConfiguration.f_67815_);
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        boolean dimensionCriteria = false;
        ResourceKey<Level> dimensionType = context.m_159774_().m_6018_().m_46472_();
        // == is a reference check, so only the exact key object Level.f_46428_ matches.
        if (dimensionType == Level.f_46428_)
            dimensionCriteria = true;
        if (!dimensionCriteria)
            return false;
        if (template == null)
            template = context.m_159774_().m_6018_().m_8875_()
                    .m_74341_(new ResourceLocation("enrichments", "nethercheststructureoverworlda"));
        if (template == null)
            return false;
        // Only 1000 of the 1,000,000 possible values pass, a 0.1% chance per call.
        if (context.m_159776_().nextInt((int) (1e6)) + 1 <= 1000) {
            boolean anyPlaced = false;
            // nextInt(1) is always 0, so exactly one placement attempt is made.
            int count = context.m_159776_().nextInt(1) + 1;
            for (int attempt = 0; attempt < count; attempt++) {
                // x and z of the chosen column, each 0 to 15 blocks past the origin's coordinates.
                int i = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
                int k = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
                int j = context.m_159774_().m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, i, k);
                // Example: a heightmap value of 64 gives an origin at y = 63.
                j--;
                BlockPos spawnTo = new BlockPos(i + 0, j + 0, k + 0);
                // Places with a mirror from the first two Mirror constants and a rotation from the
                // first three Rotation constants; success sets anyPlaced.
                if (template.m_74536_(context.m_159774_(), spawnTo, spawnTo,
                        new StructurePlaceSettings().m_74377_(Mirror.values()[context.m_159776_().nextInt(2)])
                                .m_74379_(Rotation.values()[context.m_159776_().nextInt(3)]).m_74390_(context.m_159776_())
                                .m_74383_(BlockIgnoreProcessor.f_74048_).m_74392_(false),
                        context.m_159776_(), 2))
                    anyPlaced = true;
            }
            return anyPlaced;
        }
        return false;
    }
}
