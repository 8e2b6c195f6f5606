/*
 * Declares a BENEFICIAL mob effect registered as "netherite_fortune", with a fixed colour int and
 * a fixed "effect.enrichments" string from m_19481_.
 */
package net.telbemex.enrichments.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class NetheriteFortuneMobEffect extends MobEffect {
	public NetheriteFortuneMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -16751053);

		setRegistryName("netherite_fortune");
	}

	public String m_19481_() {
		return "effect.enrichments.netherite_fortune";
	}

	/**
	 * Returns true for every duration and amplifier.
	 */
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
