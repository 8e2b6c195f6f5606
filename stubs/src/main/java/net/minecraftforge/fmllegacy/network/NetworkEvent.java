// Stand-in for Forge's net.minecraftforge.fmllegacy.network.NetworkEvent (Minecraft 1.17.1, Forge 37): not the real class; only what the mod, its launcher and tests call.
package net.minecraftforge.fmllegacy.network;

import net.minecraft.server.level.ServerPlayer;

public class NetworkEvent {
	public static class Context {
		private final NetworkDirection direction;
		private final ServerPlayer sender;
		private boolean packetHandled;

		public Context(NetworkDirection direction, ServerPlayer sender) {
			this.direction = direction;
			this.sender = sender;
		}

		public NetworkDirection getDirection() {
			return direction;
		}

		/** The player who sent it, for a message to the server. */
		public ServerPlayer getSender() {
			return sender;
		}

		/** Runs the work at once: here both sides share the one thread. */
		public void enqueueWork(Runnable work) {
			work.run();
		}

		public void setPacketHandled(boolean handled) {
			this.packetHandled = handled;
		}

		public boolean getPacketHandled() {
			return packetHandled;
		}
	}
}
