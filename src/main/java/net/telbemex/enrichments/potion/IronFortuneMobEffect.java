/*
 * Declares a BENEFICIAL mob effect registered as "iron_fortune", with a fixed colour int and a
 * constant string from m_19481_.
 */
package net.telbemex.enrichments.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class IronFortuneMobEffect extends MobEffect {
	public IronFortuneMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -3355444);

		setRegistryName("iron_fortune");
	}

	public String m_19481_() {
		return "effect.enrichments.iron_fortune";
	}

	/**
	 * Returns true whatever the duration and amplifier.
	 */
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
