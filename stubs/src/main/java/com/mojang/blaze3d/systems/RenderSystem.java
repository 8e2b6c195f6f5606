// Stand-in for Minecraft's com.mojang.blaze3d.systems.RenderSystem (Minecraft 1.17.1, Forge 37): not the real class; only what the mod, its launcher and tests call.
package com.mojang.blaze3d.systems;

import net.minecraft.resources.ResourceLocation;

/** Rendering does nothing here. */
public class RenderSystem {
	public static void m_157429_(float r, float g, float b, float a) {
	}

	public static void m_69478_() {
	}

	public static void m_69453_() {
	}

	public static void m_157456_(int unit, ResourceLocation texture) {
	}

	public static void m_69461_() {
	}
}
