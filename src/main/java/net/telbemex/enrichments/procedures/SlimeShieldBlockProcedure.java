package net.telbemex.enrichments.procedures;

import net.telbemex.enrichments.init.EnrichmentsModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

/**
 * Swaps SLIME_SHIELD_BLOCKING back to SLIME_SHIELD once the shield timer is 0, as
 * RiotShieldBlockProcedure does for the riot shield.
 */
public class SlimeShieldBlockProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		RiotShieldBlockProcedure.execute(entity, itemstack, EnrichmentsModItems.SLIME_SHIELD);
	}
}
