// Stand-in for Minecraft's net.minecraft.core.particles.SimpleParticleType (Minecraft 1.17.1, Forge 37): not the real class; only what the mod, its launcher and tests call.
package net.minecraft.core.particles;

public class SimpleParticleType implements ParticleOptions {
	private final String name;

	public SimpleParticleType(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
