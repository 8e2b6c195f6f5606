package net.telbemex.enrichments.procedures;

import net.telbemex.enrichments.init.EnrichmentsModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

/**
 * Puts the HEALTH_SHIELD into its blocking form, as RiotShieldRightClickProcedure does for the
 * riot shield.
 */
public class HealthShieldRightClickProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		RiotShieldRightClickProcedure.execute(world, entity, itemstack, EnrichmentsModItems.HEALTH_SHIELD_BLOCKING);
	}
}
