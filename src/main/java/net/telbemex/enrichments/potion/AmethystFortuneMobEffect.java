/*
 * Declares a BENEFICIAL mob effect registered as "amethyst_fortune", with a fixed colour int and a
 * fixed "effect.enrichments" string from m_19481_.
 */
package net.telbemex.enrichments.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class AmethystFortuneMobEffect extends MobEffect {
	public AmethystFortuneMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -6736897);

		setRegistryName("amethyst_fortune");
	}

	public String m_19481_() {
		return "effect.enrichments.amethyst_fortune";
	}

	/**
	 * Returns true for every duration and amplifier.
	 */
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
