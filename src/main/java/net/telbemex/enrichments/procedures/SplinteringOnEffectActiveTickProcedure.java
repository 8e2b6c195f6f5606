package net.telbemex.enrichments.procedures;

import net.telbemex.enrichments.init.EnrichmentsModMobEffects;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

/**
 * Does for SPLINTERING what ImpaledOnEffectActiveTickProcedure does for IMPALED. No position is
 * passed in, so the particles go to the entity's own position.
 */
public class SplinteringOnEffectActiveTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// A call without SPLINTERING active does nothing.
		if (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(EnrichmentsModMobEffects.SPLINTERING)) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_6469_(new DamageSource("got Splintered").m_19380_(), (float) 5);
			entity.m_7601_(Blocks.f_50016_.m_49966_(), new Vec3(0.25, 0.05, 0.25));
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123750_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 5, 1, 1, 1, 5);
		}
	}
}
