package net.telbemex.enrichments.procedures;

import net.minecraft.world.entity.Entity;

/**
 * A shield bash: pushes the hit entity away along the attacker's look direction.
 */
public class RiotShieldLivingEntityIsHitWithToolProcedure {
	public static void execute(Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// The new motion is the attacker's look vector, one block per tick.
		entity.m_20256_(sourceentity.m_20154_());
	}
}
