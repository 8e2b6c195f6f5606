// Stand-in for Minecraft's net.minecraft.client.KeyboardHandler (Minecraft 1.17.1, Forge 37): not the real class; only what the mod, its launcher and tests call.
package net.minecraft.client;

public class KeyboardHandler {
	public void m_90926_(boolean repeatEvents) {
	}
}
