// Stand-in for Minecraft's net.minecraft.world.level.block.Blocks (Minecraft 1.17.1, Forge 37): not the real class; only what the mod, its launcher and tests call.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;

/** The game's blocks that the mod names: air, ores and a few others. */
public class Blocks {
	public static final Block f_50016_ = new Block(BlockBehaviour.Properties.m_60939_(Material.f_76296_));
	public static final Block f_49996_ = stone();
	public static final Block f_50059_ = stone();
	public static final Block f_50081_ = stone();
	public static final Block f_50089_ = stone();
	public static final Block f_50264_ = stone();
	public static final Block f_50334_ = stone();
	public static final Block f_152479_ = stone();
	public static final Block f_152544_ = stone();

	private static Block stone() {
		return new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_));
	}
}
