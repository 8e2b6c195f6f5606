// Stand-in for Minecraft's net.minecraft.world.level.levelgen.GenerationStep (Minecraft 1.17.1, Forge 37): not the real class; only what the mod, its launcher and tests call.
package net.minecraft.world.level.levelgen;

public class GenerationStep {
	public enum Decoration {
		SURFACE_STRUCTURES
	}
}
