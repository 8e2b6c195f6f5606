// Stand-in for Minecraft's net.minecraft.client.renderer.ItemBlockRenderTypes (Minecraft 1.17.1, Forge 37): not the real class; only what the mod, its launcher and tests call.
package net.minecraft.client.renderer;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.world.level.block.Block;

public class ItemBlockRenderTypes {
	private static final Map<Block, Predicate<RenderType>> BLOCK_RENDER_CHECKS = new HashMap<>();

	public static void setRenderLayer(Block block, Predicate<RenderType> predicate) {
		BLOCK_RENDER_CHECKS.put(block, predicate);
	}

	/** Blocks with no layer set are drawn in the solid one. */
	public static boolean canRenderInLayer(Block block, RenderType type) {
		return BLOCK_RENDER_CHECKS.getOrDefault(block, t -> t == RenderType.m_110451_()).test(type);
	}
}
