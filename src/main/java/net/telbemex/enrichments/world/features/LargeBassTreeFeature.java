/*
 * Places the basstree1 structure template at a random column near the context origin, only in the
 * dimension whose key is Level.f_46428_, with a 3% chance per call. The single FEATURE instance is
 * registered and wrapped into CONFIGURED_FEATURE. Its m_142674_ checks the dimension, loads and
 * caches the template, rolls the chance, then places the template with a random mirror and
 * rotation.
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

public class LargeBassTreeFeature extends Feature<NoneFeatureConfiguration> {
    public static final LargeBassTreeFeature FEATURE = (LargeBassTreeFeature) new LargeBassTreeFeature().setRegistryName("enrichments:large_bass_tree");
    /**
     * Static fields initialise in textual order, so FEATURE must stay declared above this line or
     * m_65815_ would be called on null.
     */
    public static final ConfiguredFeature<?, ?> CONFIGURED_FEATURE = FEATURE.m_65815_(FeatureConfiguration.f_67737_);
    /**
     * Holds the one biome id enrichments:bass_forest.
     */
    public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(new ResourceLocation("enrichments:bass_forest"));

    /**
     * Cached template, shared by every call on the FEATURE singleton; it stays null until a lookup
     * succeeds, so a failed lookup is retried on the next call.
     */
    private StructureTemplate template = null;

    public LargeBassTreeFeature() {
        super(NoneFeatureConfiguration.f_67815_);
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        boolean dimensionCriteria = false;
        ResourceKey<Level> dimensionType = context.m_159774_().m_6018_().m_46472_();
        // The == compares references, so only the exact key object Level.f_46428_ passes.
        if (dimensionType == Level.f_46428_)
            dimensionCriteria = true;
        if (!dimensionCriteria)
            return false;
        if (template == null)
            template = context.m_159774_().m_6018_().m_8875_()
                    .m_74341_(new ResourceLocation("enrichments", "basstree1"));
        if (template == null)
            return false;
        // nextInt(1e6) + 1 spans 1 to 1,000,000, and 30000 of those values pass, a 3% chance per
        // call.
        if (context.m_159776_().nextInt((int) (1e6)) + 1 <= 30000) {
            boolean anyPlaced = false;
            // nextInt(1) can only return 0, so count is always 1 and the loop runs once.
            int count = context.m_159776_().nextInt(1) + 1;
            for (int attempt = 0; attempt < count; attempt++) {
                // i and k are the x and z of a column 0 to 15 blocks past the origin's
                // coordinates.
                int i = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
                int k = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
                int j = context.m_159774_().m_6924_(Heightmap.Types.WORLD_SURFACE_WG, i, k);
                // Puts the template origin one block below the height the WORLD_SURFACE_WG
                // heightmap gives for that column.
                j--;
                BlockPos spawnTo = new BlockPos(i + 0, j + 0, k + 0);
                // The mirror comes from the first two Mirror constants and the rotation from the
                // first three Rotation constants; a true result marks the attempt as placed.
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
