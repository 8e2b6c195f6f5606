// Stand-in for Minecraft's net.minecraft.world.damagesource.DamageSource (Minecraft 1.17.1, Forge 37): not the real class; only what the mod, its launcher and tests call.
package net.minecraft.world.damagesource;

public class DamageSource {
	public final String f_19326_;

	public DamageSource(String msgId) {
		this.f_19326_ = msgId;
	}

	public DamageSource m_19380_() {
		return this;
	}
}
