// Stand-in for Minecraft's net.minecraft.world.item.RecordItem (Minecraft 1.17.1, Forge 37): not the real class; only what the mod, its launcher and tests call.
package net.minecraft.world.item;

import net.minecraft.sounds.SoundEvent;

public class RecordItem extends Item {
	private final SoundEvent sound;

	public RecordItem(int analogOutput, SoundEvent sound, Item.Properties properties) {
		super(properties);
		this.sound = sound;
	}

	public SoundEvent m_43051_() {
		return sound;
	}
}
