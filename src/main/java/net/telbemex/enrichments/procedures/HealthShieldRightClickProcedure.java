package net.telbemex.enrichments.procedures;

import net.telbemex.enrichments.init.EnrichmentsModItems;
import net.telbemex.enrichments.network.EnrichmentsModVariables;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Puts the health shield into its blocking form, keeps its damage, and starts the shared
 * 60-step timer that HealthShieldBlockProcedure counts down.
 */
public class HealthShieldRightClickProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		double sheildDamage = 0;
		// Runs only when the given stack's item matches the offhand item.
		if (itemstack.m_41720_() == (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21206_() : ItemStack.f_41583_).m_41720_()) {
			// Copied before the offhand stack is replaced.
			sheildDamage = itemstack.m_41773_();
			// One-shot listener: 20 server ticks later, stores the given stack's damage in
			// ShieldDamage3.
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
					// Counts END only, once per server tick.
					if (event.phase == TickEvent.Phase.END) {
						this.ticks += 1;
						if (this.ticks >= this.waitTicks)
							run();
					}
				}

				private void run() {
					entity.getCapability(EnrichmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> capability.ShieldDamage3 = itemstack.m_41773_());
					entity.getCapability(EnrichmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> capability.syncPlayerVariables(entity));
					MinecraftForge.EVENT_BUS.unregister(this);
				}
			}.start(world, 20);
			if (entity instanceof LivingEntity _entity) {
				ItemStack _setstack = new ItemStack(EnrichmentsModItems.HEALTH_SHIELD_BLOCKING);
				_setstack.m_41764_(1);
				_entity.m_21008_(InteractionHand.OFF_HAND, _setstack);
				if (_entity instanceof ServerPlayer _player)
					_player.m_150109_().m_6596_();
			}
			(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21206_() : ItemStack.f_41583_).m_41721_((int) sheildDamage);
			// HealthShieldBlockProcedure swaps back when this reaches 0.
			double _setval = 60;
			entity.getCapability(EnrichmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> capability.modshieldTimerenr = _setval);
			entity.getCapability(EnrichmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> capability.syncPlayerVariables(entity));
		}
	}
}
