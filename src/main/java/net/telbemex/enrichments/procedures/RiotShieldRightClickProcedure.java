/*
 * Swaps a mod shield in the offhand for its blocking form when the player uses it, carries the
 * damage across, sets modshieldTimerenr to 60 and syncs. It also registers a one-shot server-tick
 * listener. Twenty ticks later that listener stores the clicked stack's damage in ShieldDamage3,
 * syncs again and unregisters itself. The 60 set here is what RiotShieldBlockProcedure counts down
 * before it swaps back.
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
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class RiotShieldRightClickProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		execute(world, entity, itemstack, EnrichmentsModItems.RIOT_SHIELD_BLOCKING);
	}

	/**
	 * The same for any of the mod's shields: blocking is the item of its blocking form.
	 */
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack, Item blocking) {
		if (entity == null)
			return;
		double shieldDamage = 0;
		// Nothing happens, and no listener is registered, unless the clicked stack's item is the
		// offhand item.
		if (itemstack.m_41720_() == (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21206_() : ItemStack.f_41583_).m_41720_()) {
			shieldDamage = itemstack.m_41773_();
			// The listener is registered before the swap below and keeps entity and itemstack from
			// this call. ShieldDamage3 therefore gets the damage of the clicked stack, not of the
			// new offhand stack, and reads it when the listener fires.
			new Object() {
				private int ticks = 0;
				private float waitTicks;
				private LevelAccessor world;

				public void start(LevelAccessor world, int waitTicks) {
					this.waitTicks = waitTicks;
					MinecraftForge.EVENT_BUS.register(this);
					this.world = world;
				}

				@SubscribeEvent
				public void tick(TickEvent.ServerTickEvent event) {
					// Only the END phase counts, so ticks rises once per server tick. With
					// waitTicks at 20, run fires on the 20th tick.
					if (event.phase == TickEvent.Phase.END) {
						this.ticks += 1;
						if (this.ticks >= this.waitTicks)
							run();
					}
				}

				private void run() {
					entity.getCapability(EnrichmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> capability.ShieldDamage3 = itemstack.m_41773_());
					entity.getCapability(EnrichmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> capability.syncPlayerVariables(entity));
					// Unregistering makes run happen once. Without it, run would repeat on every
					// tick after the 20th.
					MinecraftForge.EVENT_BUS.unregister(this);
				}
			}.start(world, 20);
			if (entity instanceof LivingEntity _entity) {
				ItemStack _setstack = new ItemStack(blocking);
				_setstack.m_41764_(1);
				_entity.m_21008_(InteractionHand.OFF_HAND, _setstack);
				if (_entity instanceof ServerPlayer _player)
					_player.m_150109_().m_6596_();
			}
			(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21206_() : ItemStack.f_41583_).m_41721_((int) shieldDamage);
			// This is the count RiotShieldBlockProcedure lowers by 1 per call before it swaps the
			// plain shield back.
			double _setval = 60;
			entity.getCapability(EnrichmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> capability.modshieldTimerenr = _setval);
			// Syncing sends the new timer to the client at the same time the blocking item goes
			// into the offhand.
			entity.getCapability(EnrichmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> capability.syncPlayerVariables(entity));
		}
	}
}
