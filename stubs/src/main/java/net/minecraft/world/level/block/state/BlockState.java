// Stand-in for Minecraft's net.minecraft.world.level.block.state.BlockState (Minecraft 1.17.1, Forge 37): not the real class; only what the mod, its launcher and tests call.
package net.minecraft.world.level.block.state;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.Block;

/** A block's state; the stand-in's blocks have only their default one. */
public class BlockState {
	private final Block block;

	public BlockState(Block block) {
		this.block = block;
	}

	public Block m_60734_() {
		return block;
	}

	public boolean m_60823_() {
		return block.f_60439_.isRandomlyTicking;
	}

	public void m_60735_(ServerLevel level, BlockPos pos, Random random) {
		block.m_7458_(this, level, pos, random);
	}
}
