/*
 * Defines the third bush block, the only stage that reacts to right-clicks. Like the earlier
 * stages, it is a crop-type plant that sends random ticks to the shared Stage0 update procedure.
 * It also falls back to a single blue-berries drop when the regular loot is empty. It is
 * registered as "stage_3blueberrybush" and uses 130 instead of 100 for the effect value, which
 * m_53522_ repeats. A click runs Stage3blueberrybushPlantRightClickedProcedure with the block's
 * coordinates.
 */
package net.telbemex.enrichments.block;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.telbemex.enrichments.init.EnrichmentsModBlocks;
import net.telbemex.enrichments.init.EnrichmentsModItems;
import net.telbemex.enrichments.init.EnrichmentsModMobEffects;
import net.telbemex.enrichments.procedures.Stage0blueberrybushUpdateTickProcedure;
import net.telbemex.enrichments.procedures.Stage3blueberrybushPlantRightClickedProcedure;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.FlowerBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.PlantType;

public class Stage3blueberrybushBlock extends FlowerBlock {
	public Stage3blueberrybushBlock() {
		// Here the value is 130, where the earlier stages use 100. m_53522_ returns the same 130,
		// so change both together.
		super(EnrichmentsModMobEffects.LAPIS_FORTUNE, 130,
				BlockBehaviour.Properties.m_60939_(Material.f_76300_).m_60977_().m_60910_()
						.m_60918_(SoundType.f_56740_).m_60966_());
		setRegistryName("stage_3blueberrybush");
	}

	public int m_53522_() {
		return 130;
	}

	@Override
	public int getFlammability(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
		return 100;
	}

	@Override
	public int getFireSpreadSpeed(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
		return 60;
	}

	@Override
	public List<ItemStack> m_7381_(BlockState state, LootContext.Builder builder) {
		// Regular loot takes priority. An empty result becomes a one-element immutable list
		// holding a single BLUE_BERRIES stack.
		List<ItemStack> dropsOriginal = super.m_7381_(state, builder);
		if (!dropsOriginal.isEmpty())
			return dropsOriginal;
		return Collections.singletonList(new ItemStack(EnrichmentsModItems.BLUE_BERRIES));
	}

	@Override
	public PlantType getPlantType(BlockGetter world, BlockPos pos) {
		return PlantType.CROP;
	}

	@Override
	public void m_7458_(BlockState blockstate, ServerLevel world, BlockPos pos, Random random) {
		// The same shared Stage0 tick procedure runs here as in stages 1 and 2.
		super.m_7458_(blockstate, world, pos, random);
		Stage0blueberrybushUpdateTickProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
	}

	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		super.m_6227_(blockstate, world, pos, entity, hand, hit);
		Stage3blueberrybushPlantRightClickedProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
		return InteractionResult.SUCCESS;
	}

	@OnlyIn(Dist.CLIENT)
	public static void registerRenderLayer() {
		ItemBlockRenderTypes.setRenderLayer(EnrichmentsModBlocks.STAGE_3BLUEBERRYBUSH, renderType -> renderType == RenderType.m_110463_());
	}
}
