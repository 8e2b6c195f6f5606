/*
 * A flower-shaped bush block that burns readily and counts as a crop for soil checks. Its random
 * tick runs the vanilla flower tick and then passes its coordinates to a procedure. On the client
 * it is drawn in the one render type chosen during client setup.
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

/**
 * First bush stage. Like stage 1 it has no drop fallback; its random tick grows it to stage 1.
 */
public class Stage0blueberrybushBlock extends FlowerBlock {
	public Stage0blueberrybushBlock() {
		// Keep this 100 equal to what m_53522_ returns.
		super(EnrichmentsModMobEffects.LAPIS_FORTUNE, 100,
				BlockBehaviour.Properties.m_60939_(Material.f_76300_).m_60977_().m_60910_()
						.m_60918_(SoundType.f_56740_).m_60966_());
		setRegistryName("stage_0blueberrybush");
	}

	public int m_53522_() {
		return 100;
	}

	@Override
	public int getFlammability(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
		// Forge reads these two values per face. Returning constants makes every face equally
		// flammable.
		return 100;
	}

	@Override
	public int getFireSpreadSpeed(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
		return 60;
	}

	@Override
	public PlantType getPlantType(BlockGetter world, BlockPos pos) {
		// Soil blocks read this when deciding whether they can sustain the plant.
		return PlantType.CROP;
	}

	@Override
	public void m_7458_(BlockState blockstate, ServerLevel world, BlockPos pos, Random random) {
		// The super tick runs first, so the procedure sees the block as the vanilla tick left it.
		// The position is passed as three separate ints.
		super.m_7458_(blockstate, world, pos, random);
		Stage0blueberrybushUpdateTickProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
	}

	/**
	 * Client-only. Call it only from client setup.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void registerRenderLayer() {
		// This reads the STAGE_0BLUEBERRYBUSH field, so EnrichmentsModBlocks must already be
		// initialised. The predicate accepts only that one render type.
		ItemBlockRenderTypes.setRenderLayer(EnrichmentsModBlocks.STAGE_0BLUEBERRYBUSH, renderType -> renderType == RenderType.m_110463_());
	}
}
