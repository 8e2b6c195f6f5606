// Stand-in for Minecraft's net.minecraft.client.gui.components.Button (Minecraft 1.17.1, Forge 37): not the real class; only what the mod, its launcher and tests call.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public class Button {
	private final Component message;
	private final OnPress onPress;

	public Button(int x, int y, int width, int height, Component message, OnPress onPress) {
		this.message = message;
		this.onPress = onPress;
	}

	public Component m_6035_() {
		return message;
	}

	/** A click on the button. */
	public void m_5691_() {
		onPress.m_93750_(this);
	}

	public interface OnPress {
		void m_93750_(Button button);
	}
}
