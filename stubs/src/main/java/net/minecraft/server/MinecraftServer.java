// Stand-in for Minecraft's net.minecraft.server.MinecraftServer (Minecraft 1.17.1, Forge 37): not the real class; only what the mod, its launcher and tests call.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.commands.Commands;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

/** The integrated server: its levels, players and commands, and its ticks. */
public class MinecraftServer {
	private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
	private final List<ServerPlayer> players = new ArrayList<>();
	private final Commands commands = new Commands();
	private final long seed;

	public MinecraftServer(long seed) {
		this.seed = seed;
	}

	public Commands m_129892_() {
		return commands;
	}

	public ServerLevel m_129880_(ResourceKey<Level> dimension) {
		return levels.computeIfAbsent(dimension, d -> new ServerLevel(this, d, new Random(seed)));
	}

	public ServerLevel m_129783_() {
		return m_129880_(Level.f_46428_);
	}

	/**
	 * A player logs in to the overworld; the first one is also the integrated client's player,
	 * which gets the client's own level and copy of the player.
	 */
	public ServerPlayer login() {
		ServerLevel level = m_129783_();
		ServerPlayer player = new ServerPlayer(this, level);
		level.m_7967_(player);
		players.add(player);
		Minecraft minecraft = Minecraft.m_91087_();
		if (players.size() == 1) {
			minecraft.f_91073_ = new ClientLevel(level.m_46472_());
			minecraft.f_91074_ = player.client = new LocalPlayer(minecraft.f_91073_, player);
			minecraft.m_91152_(null);
		}
		return player;
	}

	/** One server tick: the tick events around the ticks of every level's entities. */
	public void tick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		for (ServerLevel level : new ArrayList<>(levels.values()))
			level.m_8793_();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
	}
}
