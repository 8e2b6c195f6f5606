// Stand-in for Minecraft's net.minecraft.world.InteractionHand (Minecraft 1.17.1, Forge 37): not the real class; only what the mod, its launcher and tests call.
package net.minecraft.world;

public enum InteractionHand {
	MAIN_HAND, OFF_HAND
}
