package net.telbemex.enrichments.procedures;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;

/**
 * Heat from the held two-thirds-eaten cookie: only a world and a position are given, so it can
 * change neither the holder nor the stack and shows as flame particles at the holder's position.
 * Counts, spread and speed are those of the Impaled particles.
 */
public class SweetBerryCookieEatHeatUp3Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123744_, x, y, z, 5, 1, 1, 1, 5);
	}
}
