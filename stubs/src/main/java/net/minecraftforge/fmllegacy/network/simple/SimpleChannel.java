// Stand-in for Forge's net.minecraftforge.fmllegacy.network.simple.SimpleChannel (Minecraft 1.17.1, Forge 37): not the real class; only what the mod, its launcher and tests call.
package net.minecraftforge.fmllegacy.network.simple;

import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.fmllegacy.network.NetworkDirection;
import net.minecraftforge.fmllegacy.network.NetworkEvent;
import net.minecraftforge.fmllegacy.network.PacketDistributor;

/**
 * Each message is written by its encoder, read back by its decoder and handled at once: the
 * client and the integrated server share this process.
 */
public class SimpleChannel {
	private record Codec<M>(int index, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
	}

	private final ResourceLocation name;
	private final Map<Class<?>, Codec<?>> codecs = new HashMap<>();

	public SimpleChannel(ResourceLocation name) {
		this.name = name;
	}

	public <M> void registerMessage(int index, Class<M> messageType, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
		codecs.put(messageType, new Codec<>(index, encoder, decoder, handler));
	}

	public int size() {
		return codecs.size();
	}

	@SuppressWarnings("unchecked")
	private <M> void deliver(M message, NetworkDirection direction, ServerPlayer sender) {
		Codec<M> codec = (Codec<M>) codecs.get(message.getClass());
		if (codec == null)
			throw new IllegalArgumentException("Invalid message " + message.getClass().getName() + " on channel " + name);
		FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
		buffer.writeByte(codec.index());
		codec.encoder().accept(message, buffer);
		buffer.readByte();
		NetworkEvent.Context context = new NetworkEvent.Context(direction, sender);
		codec.handler().accept(codec.decoder().apply(buffer), () -> context);
	}

	/** From the integrated client's player to the server, where that player is the sender. */
	public <M> void sendToServer(M message) {
		deliver(message, NetworkDirection.PLAY_TO_SERVER, Minecraft.m_91087_().f_91074_.server);
	}

	/** To the target player's client, which here is the integrated client if it is that player. */
	public <M> void send(PacketDistributor.PacketTarget target, M message) {
		if (target.player.client != null)
			deliver(message, NetworkDirection.PLAY_TO_CLIENT, null);
	}
}
