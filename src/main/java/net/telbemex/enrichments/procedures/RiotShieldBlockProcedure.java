/*
 * Turns a mod shield's blocking form back into its plain item once the player's modshieldTimerenr
 * has run out, and keeps its damage. If the timer is above 0, or the given stack's item is not the
 * offhand item, the call instead lowers the timer by 1 and syncs the player variables. Calls are
 * expected to repeat until the timer reaches 0.
 */
package net.telbemex.enrichments.procedures;

import net.telbemex.enrichments.init.EnrichmentsModItems;
import net.telbemex.enrichments.network.EnrichmentsModVariables;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class RiotShieldBlockProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		execute(entity, itemstack, EnrichmentsModItems.RIOT_SHIELD);
	}

	/**
	 * The same for any of the mod's shields: shield is the item it turns back into.
	 */
	public static void execute(Entity entity, ItemStack itemstack, Item shield) {
		if (entity == null)
			return;
		// The damage is read from the given stack before the swap. The offhand is then replaced
		// with a fresh one-item stack of shield, and the saved damage is written onto that new
		// offhand stack, so the wear carries over.
		double shieldDamage = 0;
		// The swap needs the timer to be at 0 or below and the given stack's item to match the
		// offhand item.
		if ((entity.getCapability(EnrichmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new EnrichmentsModVariables.PlayerVariables())).modshieldTimerenr <= 0
				&& (itemstack.m_41720_() == (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21206_() : ItemStack.f_41583_).m_41720_())) {
			shieldDamage = itemstack.m_41773_();
			if (entity instanceof LivingEntity _entity) {
				ItemStack _setstack = new ItemStack(shield);
				_setstack.m_41764_(1);
				_entity.m_21008_(InteractionHand.OFF_HAND, _setstack);
				if (_entity instanceof ServerPlayer _player)
					_player.m_150109_().m_6596_();
			}
			(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21206_() : ItemStack.f_41583_).m_41721_((int) shieldDamage);
		} else {
			// On calls where the stack is not in the offhand, the timer keeps falling below 0.
			// Starting from the 60 set by RiotShieldRightClickProcedure, 60 calls count it down to
			// 0 and the 61st call does the swap.
			entity.getCapability(EnrichmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> capability.modshieldTimerenr = (entity
					.getCapability(EnrichmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new EnrichmentsModVariables.PlayerVariables())).modshieldTimerenr - 1);
			entity.getCapability(EnrichmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> capability.syncPlayerVariables(entity));
		}
	}
}
