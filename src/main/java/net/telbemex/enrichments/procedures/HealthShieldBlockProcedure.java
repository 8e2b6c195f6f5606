package net.telbemex.enrichments.procedures;

import net.telbemex.enrichments.init.EnrichmentsModItems;
import net.telbemex.enrichments.network.EnrichmentsModVariables;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

/**
 * Swaps the offhand HEALTH_SHIELD_BLOCKING item back to HEALTH_SHIELD once the shield timer has
 * counted down to 0.
 */
public class HealthShieldBlockProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		double sheildDamage = 0;
		// Needs the timer at exactly 0 and the given stack's item in the offhand.
		if ((entity.getCapability(EnrichmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new EnrichmentsModVariables.PlayerVariables())).modshieldTimerenr == 0
				&& (itemstack.m_41720_() == (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21206_() : ItemStack.f_41583_).m_41720_())) {
			// Read before the swap, then written onto the new offhand stack.
			sheildDamage = itemstack.m_41773_();
			if (entity instanceof LivingEntity _entity) {
				ItemStack _setstack = new ItemStack(EnrichmentsModItems.HEALTH_SHIELD);
				_setstack.m_41764_(1);
				_entity.m_21008_(InteractionHand.OFF_HAND, _setstack);
				if (_entity instanceof ServerPlayer _player)
					_player.m_150109_().m_6596_();
			}
			(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21206_() : ItemStack.f_41583_).m_41721_((int) sheildDamage);
		} else {
			// Otherwise lowers the timer by 1 and syncs it.
			entity.getCapability(EnrichmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> capability.modshieldTimerenr = (entity
					.getCapability(EnrichmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new EnrichmentsModVariables.PlayerVariables())).modshieldTimerenr - 1);
			entity.getCapability(EnrichmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> capability.syncPlayerVariables(entity));
		}
	}
}
