/*
 * For a living entity for which m_21023_ reports IMPALED, applies an amount of 5 through m_6469_
 * under a DamageSource named "got Impaled", calls m_7601_ three times, and emits particles on a
 * ServerLevel.
 */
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

public class ImpaledOnEffectActiveTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// A null or non-living entity gets no damage, particles or m_7601_ calls.
		if (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(EnrichmentsModMobEffects.IMPALED)) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_6469_(new DamageSource("got Impaled").m_19380_(), (float) 5);
			entity.m_7601_(Blocks.f_50016_.m_49966_(), new Vec3(0.25, 0.05, 0.25));
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123750_, x, y, z, 5, 1, 1, 1, 5);
			entity.m_7601_(Blocks.f_50016_.m_49966_(), new Vec3(0.25, 0.05, 0.25));
			entity.m_7601_(Blocks.f_50016_.m_49966_(), new Vec3(0.25, 0.05, 0.25));
		}
	}
}
