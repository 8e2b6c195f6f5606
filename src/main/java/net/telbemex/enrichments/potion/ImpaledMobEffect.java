/*
 * Declares a HARMFUL mob effect registered as "impaled" whose m_6742_ hook hands the affected
 * entity, its level and its position to ImpaledOnEffectActiveTickProcedure; m_6584_ returns true
 * for any duration and amplifier.
 */
package net.telbemex.enrichments.potion;

import net.telbemex.enrichments.procedures.ImpaledOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class ImpaledMobEffect extends MobEffect {
	public ImpaledMobEffect() {
		super(MobEffectCategory.HARMFUL, -13108);

		setRegistryName("impaled");
	}

	public String m_19481_() {
		return "effect.enrichments.impaled";
	}

	/**
	 * Reads the level and all three coordinates from the entity at the moment of the call, so the
	 * procedure always receives the entity's current position.
	 */
	public void m_6742_(LivingEntity entity, int amplifier) {
		Level world = entity.f_19853_;

		double x = entity.m_20185_();

		double y = entity.m_20186_();

		double z = entity.m_20189_();

		ImpaledOnEffectActiveTickProcedure.execute(world, x, y, z, entity);
	}

	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
