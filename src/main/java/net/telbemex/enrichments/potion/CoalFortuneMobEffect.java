/*
 * Declares a BENEFICIAL mob effect registered as "coal_fortune", with a fixed colour int and a
 * constant string from m_19481_.
 */
package net.telbemex.enrichments.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class CoalFortuneMobEffect extends MobEffect {
	public CoalFortuneMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -16777216);

		setRegistryName("coal_fortune");
	}

	public String m_19481_() {
		return "effect.enrichments.coal_fortune";
	}

	/**
	 * Returns true whatever the duration and amplifier.
	 */
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
