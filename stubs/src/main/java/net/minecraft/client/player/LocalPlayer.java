// Stand-in for Minecraft's net.minecraft.client.player.LocalPlayer (Minecraft 1.17.1, Forge 37): not the real class; only what the mod, its launcher and tests call.
package net.minecraft.client.player;

import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/** The integrated client's own player; {@code server} is the same player on the server. */
public class LocalPlayer extends Player {
	public final ServerPlayer server;

	public LocalPlayer(Level level, ServerPlayer server) {
		super(level);
		this.server = server;
	}

	/** Closing asks the server to close the menu too, as the close packet does. */
	@Override
	public void m_6915_() {
		server.m_9230_();
		clientSideCloseContainer();
	}

	public void clientSideCloseContainer() {
		f_36096_ = f_36095_;
		Minecraft.m_91087_().m_91152_(null);
	}
}
