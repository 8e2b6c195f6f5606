// Stand-in for Minecraft's net.minecraft.core.particles.ParticleTypes (Minecraft 1.17.1, Forge 37): not the real class; only what the mod, its launcher and tests call.
package net.minecraft.core.particles;

public class ParticleTypes {
	public static final SimpleParticleType f_123750_ = new SimpleParticleType("minecraft:item_slime");
	public static final SimpleParticleType f_123744_ = new SimpleParticleType("minecraft:flame");
}
