// Stand-in for Minecraft's net.minecraft.world.level.block.SoundType (Minecraft 1.17.1, Forge 37): not the real class; only what the mod, its launcher and tests call.
package net.minecraft.world.level.block;

public class SoundType {
	public static final SoundType f_56740_ = new SoundType();
}
