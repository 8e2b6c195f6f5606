/*
 * Declares a HARMFUL mob effect registered as "splintering" whose m_6742_ hook calls
 * SplinteringOnEffectActiveTickProcedure with the affected entity and its level; m_6584_ returns
 * true for any duration and amplifier.
 */
package net.telbemex.enrichments.potion;

import net.telbemex.enrichments.procedures.SplinteringOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class SplinteringMobEffect extends MobEffect {
	public SplinteringMobEffect() {
		super(MobEffectCategory.HARMFUL, -10092544);

		setRegistryName("splintering");
	}

	public String m_19481_() {
		return "effect.enrichments.splintering";
	}

	/**
	 * Reads the entity's level through f_19853_ on each call and hands it, together with the
	 * entity itself, to the procedure.
	 */
	public void m_6742_(LivingEntity entity, int amplifier) {
		Level world = entity.f_19853_;

		double x = entity.m_20185_();

		double y = entity.m_20186_();

		double z = entity.m_20189_();

		SplinteringOnEffectActiveTickProcedure.execute(world, entity);
	}

	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
