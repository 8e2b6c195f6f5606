/*
 * Declares a BENEFICIAL mob effect registered as "redstone_fortune", with a fixed colour int and a
 * fixed "effect.enrichments" string from m_19481_.
 */
package net.telbemex.enrichments.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class RedstoneFortuneMobEffect extends MobEffect {
	public RedstoneFortuneMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -65485);

		setRegistryName("redstone_fortune");
	}

	public String m_19481_() {
		return "effect.enrichments.redstone_fortune";
	}

	/**
	 * Returns true for every duration and amplifier.
	 */
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
