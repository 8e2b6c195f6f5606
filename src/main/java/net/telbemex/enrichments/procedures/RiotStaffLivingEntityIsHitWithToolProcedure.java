package net.telbemex.enrichments.procedures;

import net.telbemex.enrichments.init.EnrichmentsModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

/**
 * Impales the hit entity: gives it IMPALED, which ImpaledOnEffectActiveTickProcedure turns into
 * damage and slowing each tick.
 */
public class RiotStaffLivingEntityIsHitWithToolProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// 3600 ticks at amplifier 0 (level I), the values the splintering potion gives its effect.
		if (entity instanceof LivingEntity _entity)
			_entity.m_7292_(new MobEffectInstance(EnrichmentsModMobEffects.IMPALED, 3600, 0));
	}
}
