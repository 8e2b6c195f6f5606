// Stand-in for Minecraft's net.minecraft.world.InteractionResult (Minecraft 1.17.1, Forge 37): not the real class; only what the mod, its launcher and tests call.
package net.minecraft.world;

public enum InteractionResult {
	SUCCESS, CONSUME, PASS;

	public boolean m_19077_() {
		return this == SUCCESS || this == CONSUME;
	}
}
