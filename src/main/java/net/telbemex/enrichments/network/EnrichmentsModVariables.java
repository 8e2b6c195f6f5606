/*
 * Keeps two doubles per player as a Forge capability and defines the message that copies them to a
 * client. The capability type is registered on the mod bus, and a Forge-bus handler attaches a
 * fresh provider to each Player entity. Code that changes the fields calls syncPlayerVariables.
 * That encodes the values as NBT and sends them to that player alone, and the client handler
 * writes them into the local player's own copy.
 */
package net.telbemex.enrichments.network;

import java.util.function.Supplier;

import net.telbemex.enrichments.EnrichmentsMod;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fmllegacy.network.NetworkEvent;
import net.minecraftforge.fmllegacy.network.PacketDistributor;

/**
 * The player's variables: a capability on every player, synced to that player's client.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class EnrichmentsModVariables {
	/**
	 * Forge fills this in once PlayerVariables is registered. getCapability compares against it by
	 * identity.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		event.register(PlayerVariables.class);
	}

	/**
	 * On the Forge bus: gives every player its own variables when the player is created.
	 */
	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// This runs for client and server player objects alike, so each side holds its own
			// copy.
			if (event.getObject() instanceof Player)
				event.addCapability(new ResourceLocation("enrichments", "player_variables"), new PlayerVariablesProvider());
		}
	}

	private static class PlayerVariablesProvider implements ICapabilityProvider {
		/**
		 * There is one instance per player. The LazyOptional always yields this same object, so
		 * changes made through getCapability stay on the entity.
		 */
		private final PlayerVariables playerVariables = new PlayerVariables();
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Any other capability gets an empty optional, whatever side is asked.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}
	}

	/**
	 * modshieldTimerenr is the shields' shared blocking timer; ShieldDamage3 is the used shield's
	 * damage, stored 20 server ticks after the use.
	 */
	public static class PlayerVariables {
		public double modshieldTimerenr = 0;
		public double ShieldDamage3 = 0;

		/**
		 * Sends these values to the player's client; other entities get nothing.
		 */
		public void syncPlayerVariables(Entity entity) {
			// The message carries this object, and its values are written when the packet is
			// encoded.
			if (entity instanceof ServerPlayer serverPlayer)
				EnrichmentsMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		public CompoundTag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			// Both keys are stored as doubles.
			nbt.m_128347_("modshieldTimerenr", modshieldTimerenr);
			nbt.m_128347_("ShieldDamage3", ShieldDamage3);
			return nbt;
		}

		public void readNBT(CompoundTag nbt) {
			// A tag missing a key reads back as 0 for that field.
			modshieldTimerenr = nbt.m_128459_("modshieldTimerenr");
			ShieldDamage3 = nbt.m_128459_("ShieldDamage3");
		}
	}

	public static class PlayerVariablesSyncMessage {
		public PlayerVariables data;

		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = new PlayerVariables();
			// This decodes the NBT written by buffer into a new PlayerVariables, not into any live
			// one.
			this.data.readNBT(buffer.m_130260_());
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.m_130079_(message.data.writeNBT());
		}

		/**
		 * On the client, copies the values into the local player's variables.
		 */
		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// enqueueWork moves the copy onto the main thread.
			context.enqueueWork(() -> {
				// A sync message that arrives on the server is ignored.
				if (!context.getDirection().getReceptionSide().isServer()) {
					// If the local player has no such capability, the values go into a throwaway
					// object and are lost.
					PlayerVariables variables = Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
					variables.modshieldTimerenr = message.data.modshieldTimerenr;
					variables.ShieldDamage3 = message.data.ShieldDamage3;
				}
			});
			// The message is marked handled at once, before the queued work runs.
			context.setPacketHandled(true);
		}
	}
}
