// Stand-in for Forge's net.minecraftforge.fmllegacy.network.PacketDistributor (Minecraft 1.17.1, Forge 37): not the real class; only what the mod, its launcher and tests call.
package net.minecraftforge.fmllegacy.network;

import java.util.function.Supplier;

import net.minecraft.server.level.ServerPlayer;

public class PacketDistributor<T> {
	public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>();

	public PacketTarget with(Supplier<T> target) {
		return new PacketTarget((ServerPlayer) target.get());
	}

	public static class PacketTarget {
		public final ServerPlayer player;

		PacketTarget(ServerPlayer player) {
			this.player = player;
		}
	}
}
