package net.telbemex.enrichments.procedures;

import net.telbemex.enrichments.init.EnrichmentsModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

/**
 * Eating the amethyst apple gives the eater AMETHYST_FORTUNE, for the duration and amplifier the
 * fortune potion gives it (3600 ticks, amplifier 4).
 */
public class AmethystAppleFoodEatenProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _entity)
			_entity.m_7292_(new MobEffectInstance(EnrichmentsModMobEffects.AMETHYST_FORTUNE, 3600, 4, false, true));
	}
}
