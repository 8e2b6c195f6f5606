// Stand-in for Minecraft's com.mojang.blaze3d.vertex.PoseStack (Minecraft 1.17.1, Forge 37): not the real class; only what the mod, its launcher and tests call.
package com.mojang.blaze3d.vertex;

public class PoseStack {
}
