/*
 * Checks the blueberry bush on a running server. It gives a placed stage-0 bush four random ticks,
 * harvests it, right-clicks it a second time, and then breaks a bush of each stage and collects
 * the drops. Every check reads the block at the one position the first placement returned.
 */
package net.telbemex.enrichments;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import net.telbemex.enrichments.init.EnrichmentsModBlocks;
import net.telbemex.enrichments.init.EnrichmentsModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import org.junit.jupiter.api.Test;

/** Job 11: the blueberry bush grows on random ticks, is harvested when ripe and drops berries. */
class BlueberryBushTest {
	/**
	 * Reads and then removes every item entity, so each later call sees only the drops made since
	 * the call before.
	 */
	private static List<Item> items(ServerLevel level) {
		List<Item> items = level.entities.stream().filter(ItemEntity.class::isInstance).map(e -> ((ItemEntity) e).m_32055_().m_41720_()).toList();
		level.entities.removeIf(ItemEntity.class::isInstance);
		return items;
	}

	@Test
	void bushGrowsToStageThreeIsHarvestedAndDropsBerriesWhenRipe() {
		ServerPlayer player = Play.join();
		ServerLevel level = (ServerLevel) player.f_19853_;
		BlockPos pos = Play.place(player, EnrichmentsModBlocks.STAGE_0BLUEBERRYBUSH);
		List<Block> stages = new ArrayList<>();
		// Stage 3 is the last, so the ticks go 0 to 1, 1 to 2, 2 to 3, and the fourth leaves stage
		// 3 as it is.
		for (int i = 0; i < 4; i++) {
			level.randomTick(pos);
			stages.add(level.m_8055_(pos).m_60734_());
		}
		assertEquals(List.of(EnrichmentsModBlocks.STAGE_1BLUEBERRYBUSH, EnrichmentsModBlocks.STAGE_2BLUEBERRYBUSH, EnrichmentsModBlocks.STAGE_3BLUEBERRYBUSH, EnrichmentsModBlocks.STAGE_3BLUEBERRYBUSH), stages);

		Play.rightClick(player, pos);
		assertEquals(List.of(EnrichmentsModItems.BLUE_BERRIES), items(level));
		assertEquals(EnrichmentsModBlocks.STAGE_1BLUEBERRYBUSH, level.m_8055_(pos).m_60734_());
		// After the harvest the bush is back at stage 1, so this right-click drops nothing.
		Play.rightClick(player, pos);
		assertEquals(List.of(), items(level));

		List<List<Item>> drops = new ArrayList<>();
		for (Block stage : List.of(EnrichmentsModBlocks.STAGE_0BLUEBERRYBUSH, EnrichmentsModBlocks.STAGE_1BLUEBERRYBUSH, EnrichmentsModBlocks.STAGE_2BLUEBERRYBUSH, EnrichmentsModBlocks.STAGE_3BLUEBERRYBUSH)) {
			Play.place(player, stage);
			// Each stage is placed at the same position before it is broken; only stages 2 and 3
			// are expected to drop berries.
			player.f_8941_.m_9280_(pos);
			drops.add(items(level));
		}
		assertEquals(List.of(List.of(), List.of(), List.of(EnrichmentsModItems.BLUE_BERRIES), List.of(EnrichmentsModItems.BLUE_BERRIES)), drops);
	}
}
