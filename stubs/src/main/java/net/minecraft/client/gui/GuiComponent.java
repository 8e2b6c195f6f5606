// Stand-in for Minecraft's net.minecraft.client.gui.GuiComponent (Minecraft 1.17.1, Forge 37): not the real class; only what the mod, its launcher and tests call.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

/** Drawing does nothing here. */
public abstract class GuiComponent {
	public static void m_93133_(PoseStack poseStack, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
	}

	public static void m_93236_(PoseStack poseStack, Font font, String text, int x, int y, int color) {
	}
}
