/*
 * Declares a BENEFICIAL mob effect registered as "sweet_berries_fortune", with a fixed colour int
 * and a fixed "effect.enrichments" string from m_19481_.
 */
package net.telbemex.enrichments.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class SweetBerriesFortuneMobEffect extends MobEffect {
	public SweetBerriesFortuneMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -6750208);

		setRegistryName("sweet_berries_fortune");
	}

	public String m_19481_() {
		return "effect.enrichments.sweet_berries_fortune";
	}

	/**
	 * Returns true for every duration and amplifier given.
	 */
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
