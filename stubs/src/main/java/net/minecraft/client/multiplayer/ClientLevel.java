// Stand-in for Minecraft's net.minecraft.client.multiplayer.ClientLevel (Minecraft 1.17.1, Forge 37): not the real class; only what the mod, its launcher and tests call.
package net.minecraft.client.multiplayer;

import java.util.Random;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
	public ClientLevel(ResourceKey<Level> dimension) {
		super(dimension, true, new Random());
	}
}
