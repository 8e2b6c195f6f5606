// Stand-in for Minecraft's net.minecraft.network.chat.Component (Minecraft 1.17.1, Forge 37): not the real class; only what the mod, its launcher and tests call.
package net.minecraft.network.chat;

public interface Component {
	String getString();
}
