/*
 * Defines a crop-type plant block that hands its random ticks, as plain x, y and z integers, to
 * the shared Stage0blueberrybushUpdateTickProcedure. The constructor registers it as
 * "stage_1blueberrybush" and passes LAPIS_FORTUNE with 100 to FlowerBlock. m_53522_ repeats that
 * 100, and the block reports high flammability. A static, client-only method registers its render
 * layer.
 */
package net.telbemex.enrichments.block;

import java.util.Random;

import net.telbemex.enrichments.init.EnrichmentsModBlocks;
import net.telbemex.enrichments.init.EnrichmentsModMobEffects;
import net.telbemex.enrichments.procedures.Stage0blueberrybushUpdateTickProcedure;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.FlowerBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.PlantType;

public class Stage1blueberrybushBlock extends FlowerBlock {
	public Stage1blueberrybushBlock() {
		// The 100 passed here should match the value m_53522_ returns. Unlike the stage 2 and
		// stage 3 bushes, this properties chain ends with an extra m_60993_ call.
		super(EnrichmentsModMobEffects.LAPIS_FORTUNE, 100,
				BlockBehaviour.Properties.m_60939_(Material.f_76300_).m_60977_().m_60910_()
						.m_60918_(SoundType.f_56740_).m_60966_().m_60993_());
		setRegistryName("stage_1blueberrybush");
	}

	public int m_53522_() {
		return 100;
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
	public PlantType getPlantType(BlockGetter world, BlockPos pos) {
		return PlantType.CROP;
	}

	@Override
	public void m_7458_(BlockState blockstate, ServerLevel world, BlockPos pos, Random random) {
		// The superclass handling runs first. The procedure takes separate integer coordinates
		// rather than a BlockPos, so the position is split into x, y and z.
		super.m_7458_(blockstate, world, pos, random);
		Stage0blueberrybushUpdateTickProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
	}

	@OnlyIn(Dist.CLIENT)
	public static void registerRenderLayer() {
		ItemBlockRenderTypes.setRenderLayer(EnrichmentsModBlocks.STAGE_1BLUEBERRYBUSH, renderType -> renderType == RenderType.m_110463_());
	}
}
