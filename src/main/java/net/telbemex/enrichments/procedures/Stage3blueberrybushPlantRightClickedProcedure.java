package net.telbemex.enrichments.procedures;

import net.telbemex.enrichments.init.EnrichmentsModBlocks;
import net.telbemex.enrichments.init.EnrichmentsModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

/**
 * Harvests a ripe bush: one BLUE_BERRIES item entity (server side only) and the bush set back to
 * stage 1, so it ripens again through stages 2 and 3. Any other block is left alone.
 */
public class Stage3blueberrybushPlantRightClickedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		BlockPos pos = new BlockPos((int) x, (int) y, (int) z);
		if ((world.m_8055_(pos)).m_60734_() == EnrichmentsModBlocks.STAGE_3BLUEBERRYBUSH) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(EnrichmentsModItems.BLUE_BERRIES));
					entityToSpawn.m_32010_(1);
					_level.m_7967_(entityToSpawn);
				}
			}
			world.m_7731_(pos, EnrichmentsModBlocks.STAGE_1BLUEBERRYBUSH.m_49966_(), 3);
		}
	}
}
