/*
 * Declares a BENEFICIAL mob effect registered as "gold_fortune", with a fixed colour int and a
 * constant string from m_19481_.
 */
package net.telbemex.enrichments.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class GoldFortuneMobEffect extends MobEffect {
	public GoldFortuneMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -13312);

		setRegistryName("gold_fortune");
	}

	public String m_19481_() {
		return "effect.enrichments.gold_fortune";
	}

	/**
	 * Returns true whatever the duration and amplifier.
	 */
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
