package net.telbemex.enrichments.procedures;

import net.telbemex.enrichments.init.EnrichmentsModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;

/**
 * Grows the bush at the position one stage on each call: stage 0 to 1, 1 to 2, 2 to 3. Stage 3,
 * and any other block, stays as it is.
 */
public class Stage0blueberrybushUpdateTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		BlockPos pos = new BlockPos((int) x, (int) y, (int) z);
		Block block = (world.m_8055_(pos)).m_60734_();
		if (block == EnrichmentsModBlocks.STAGE_0BLUEBERRYBUSH)
			world.m_7731_(pos, EnrichmentsModBlocks.STAGE_1BLUEBERRYBUSH.m_49966_(), 3);
		else if (block == EnrichmentsModBlocks.STAGE_1BLUEBERRYBUSH)
			world.m_7731_(pos, EnrichmentsModBlocks.STAGE_2BLUEBERRYBUSH.m_49966_(), 3);
		else if (block == EnrichmentsModBlocks.STAGE_2BLUEBERRYBUSH)
			world.m_7731_(pos, EnrichmentsModBlocks.STAGE_3BLUEBERRYBUSH.m_49966_(), 3);
	}
}
