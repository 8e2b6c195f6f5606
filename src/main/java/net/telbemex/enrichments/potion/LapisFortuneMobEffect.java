/*
 * Declares a BENEFICIAL mob effect registered as "lapis_fortune", with a fixed colour int and a
 * constant string from m_19481_.
 */
package net.telbemex.enrichments.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class LapisFortuneMobEffect extends MobEffect {
	public LapisFortuneMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -10066177);

		setRegistryName("lapis_fortune");
	}

	public String m_19481_() {
		return "effect.enrichments.lapis_fortune";
	}

	/**
	 * Returns true whatever the duration and amplifier.
	 */
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
