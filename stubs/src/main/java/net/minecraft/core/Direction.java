// Stand-in for Minecraft's net.minecraft.core.Direction (Minecraft 1.17.1, Forge 37): not the real class; only what the mod, its launcher and tests call.
package net.minecraft.core;

public enum Direction {
	UP
}
