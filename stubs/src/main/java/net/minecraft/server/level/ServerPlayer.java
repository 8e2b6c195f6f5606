// Stand-in for Minecraft's net.minecraft.server.level.ServerPlayer (Minecraft 1.17.1, Forge 37): not the real class; only what the mod, its launcher and tests call.
package net.minecraft.server.level;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/** The server's player; {@code client} is its player on the integrated client, if it has one. */
public class ServerPlayer extends Player {
	public final MinecraftServer f_8924_;
	public final ServerPlayerGameMode f_8941_ = new ServerPlayerGameMode(this);
	public LocalPlayer client;
	private boolean disconnected;
	private int containerCounter;

	public ServerPlayer(MinecraftServer server, ServerLevel level) {
		super(level);
		this.f_8924_ = server;
	}

	public boolean m_9232_() {
		return disconnected;
	}

	public int m_9217_() {
		containerCounter = containerCounter % 100 + 1;
		return containerCounter;
	}

	/** The menu is closed on the server: it is told it was removed, and the inventory is back. */
	public void m_9230_() {
		f_36096_.m_6877_(this);
		f_36096_ = f_36095_;
	}

	@Override
	public void m_6915_() {
		m_9230_();
		if (client != null)
			client.clientSideCloseContainer();
	}

	/** Sends each inventory slot to the client's copy of the player, share tag included. */
	public void syncInventory() {
		if (client != null)
			for (int i = 0; i < m_150109_().m_6643_(); i++)
				client.m_150109_().m_6836_(i, ItemStack.toClient(m_150109_().m_8020_(i)));
	}

	/** Its tick, then what changed in its open menu and inventory goes to the client. */
	@Override
	public void m_8119_() {
		super.m_8119_();
		f_36096_.m_38946_();
		syncInventory();
	}
}
