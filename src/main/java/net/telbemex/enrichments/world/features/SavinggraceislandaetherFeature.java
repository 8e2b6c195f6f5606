/*
 * Places the savinggraceisland template in the dimension keyed enrichments:enrichments_dimension,
 * with a 1-in-10,000 chance per call. After the dimension check and the one-time template load, it
 * picks a column near the context origin. The column is used only if the block just under the
 * OCEAN_FLOOR_WG height is in base_blocks, and the template is then placed ten blocks above that
 * block with a random mirror and rotation.
 */
package net.telbemex.enrichments.world.features;

import java.util.List;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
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

public class SavinggraceislandaetherFeature extends Feature<NoneFeatureConfiguration> {
    public static final SavinggraceislandaetherFeature FEATURE = (SavinggraceislandaetherFeature) new SavinggraceislandaetherFeature().setRegistryName("enrichments:savinggraceislandaether");
    /**
     * FEATURE must stay above this field, since static fields initialise top to bottom.
     */
    public static final ConfiguredFeature<?, ?> CONFIGURED_FEATURE = FEATURE.m_65815_(FeatureConfiguration.f_67737_);
    public static final Set<ResourceLocation> GENERATE_BIOMES = null;

    /**
     * Block types the column's top block must be one of for placement to go ahead; holds only
     * Blocks.f_50016_.
     */
    private final List<Block> base_blocks = List.of(Blocks.f_50016_);
    /**
     * Cached on the first successful lookup and shared by every call on the FEATURE singleton; a
     * null lookup is retried on the next call.
     */
    private StructureTemplate template = null;

    public SavinggraceislandaetherFeature() {
        super(NoneFeatureConfiguration.f_67815_);
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        boolean dimensionCriteria = false;
        ResourceKey<Level> dimensionType = context.m_159774_().m_6018_().m_46472_();
        // == compares references, so this passes only when the level's key is the very object
        // ResourceKey.m_135785_ returns for Registry.f_122819_ and this id.
        if (dimensionType == ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("enrichments:enrichments_dimension")))
            dimensionCriteria = true;
        if (!dimensionCriteria)
            return false;
        if (template == null)
            template = context.m_159774_().m_6018_().m_8875_()
                    .m_74341_(new ResourceLocation("enrichments", "savinggraceisland"));
        if (template == null)
            return false;
        // Only values 1 to 100 of the 1 to 1,000,000 range pass, a 0.01% chance per call.
        if (context.m_159776_().nextInt((int) (1e6)) + 1 <= 100) {
            boolean anyPlaced = false;
            // nextInt(1) returns only 0, so there is always exactly one attempt.
            int count = context.m_159776_().nextInt(1) + 1;
            for (int attempt = 0; attempt < count; attempt++) {
                // i and k are the x and z of a column 0 to 15 blocks past the origin's
                // coordinates.
                int i = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
                int k = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
                int j = context.m_159774_().m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, i, k);
                j--;
                // Tests the block at (i, j, k), one below the heightmap height, against
                // base_blocks; any other block skips placement, so the call returns false.
                if (base_blocks.contains(context.m_159774_().m_8055_(new BlockPos(i, j, k)).m_60734_())) {
                    // Example: a heightmap value of 64 gives j = 63, so the template origin goes
                    // to y = 73.
                    BlockPos spawnTo = new BlockPos(i + 0, j + 10, k + 0);
                    // Mirror from the first two Mirror constants and rotation from the first three
                    // Rotation constants; a successful placement sets anyPlaced.
                    if (template.m_74536_(context.m_159774_(), spawnTo, spawnTo,
                            new StructurePlaceSettings().m_74377_(Mirror.values()[context.m_159776_().nextInt(2)])
                                    .m_74379_(Rotation.values()[context.m_159776_().nextInt(3)])
                                    .m_74390_(context.m_159776_()).m_74383_(BlockIgnoreProcessor.f_74048_).m_74392_(false),
                            context.m_159776_(), 2))
                        anyPlaced = true;
                }
            }
            return anyPlaced;
        }
        return false;
    }
}
