/*
 * Sets up the mod's single network channel and gives each of its five message types a numeric id,
 * in the order the constructor calls addNetworkMessage. The channel and the id counter are static
 * and shared by every registration. Client and server must register the same classes in the same
 * order so that each id names the same message on both sides.
 */
package net.telbemex.enrichments;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.telbemex.enrichments.init.EnrichmentsModTabs;
import net.telbemex.enrichments.network.EnrichmentTableGuiButtonMessage;
import net.telbemex.enrichments.network.EnrichmentsModVariables;
import net.telbemex.enrichments.network.PotatoaddbuttonButtonMessage;
import net.telbemex.enrichments.network.RealityBenderGUIButtonMessage;
import net.telbemex.enrichments.network.ReforgeTableGUIButtonMessage;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fmllegacy.network.NetworkEvent;
import net.minecraftforge.fmllegacy.network.NetworkRegistry;
import net.minecraftforge.fmllegacy.network.simple.SimpleChannel;

/**
 * The mod's start: Forge constructs it. Registration runs from the init classes' event handlers.
 */
@Mod("enrichments")
public class EnrichmentsMod {
	public static final String MODID = "enrichments";
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * The channel is named enrichments:enrichments. Both version checks accept the other side only
	 * if it reports exactly "1", so changing PROTOCOL_VERSION shuts out peers that still send the
	 * old value.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	/**
	 * This is the next id to hand out. It starts at 0 and rises by one per registration, so
	 * EnrichmentTableGuiButtonMessage gets 0 and the sync message gets 4.
	 */
	private static int messageID = 0;

	public EnrichmentsMod() {
		// The tab must exist before any item that names it is constructed.
		EnrichmentsModTabs.load();
		addNetworkMessage(EnrichmentTableGuiButtonMessage.class, EnrichmentTableGuiButtonMessage::buffer, EnrichmentTableGuiButtonMessage::new, EnrichmentTableGuiButtonMessage::handler);
		addNetworkMessage(ReforgeTableGUIButtonMessage.class, ReforgeTableGUIButtonMessage::buffer, ReforgeTableGUIButtonMessage::new, ReforgeTableGUIButtonMessage::handler);
		addNetworkMessage(PotatoaddbuttonButtonMessage.class, PotatoaddbuttonButtonMessage::buffer, PotatoaddbuttonButtonMessage::new, PotatoaddbuttonButtonMessage::handler);
		addNetworkMessage(RealityBenderGUIButtonMessage.class, RealityBenderGUIButtonMessage::buffer, RealityBenderGUIButtonMessage::new, RealityBenderGUIButtonMessage::handler);
		// This is registered last, so it takes id 4. Inserting a message above it would shift this
		// id and any ids after it.
		addNetworkMessage(EnrichmentsModVariables.PlayerVariablesSyncMessage.class, EnrichmentsModVariables.PlayerVariablesSyncMessage::buffer, EnrichmentsModVariables.PlayerVariablesSyncMessage::new,
				EnrichmentsModVariables.PlayerVariablesSyncMessage::handler);
	}

	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder, BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		// The current id is passed before it is incremented, so the first call uses 0.
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}
}
