// Stand-in for Minecraft's net.minecraft.server.level.ServerLevel (Minecraft 1.17.1, Forge 37): not the real class; only what the mod, its launcher and tests call.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureManager;

public class ServerLevel extends Level implements WorldGenLevel {
	private final MinecraftServer server;
	private final StructureManager structureManager = new StructureManager();

	public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension, Random random) {
		super(dimension, false, random);
		this.server = server;
	}

	@Override
	public MinecraftServer m_142572_() {
		return server;
	}

	@Override
	public ServerLevel m_6018_() {
		return this;
	}

	public StructureManager m_8875_() {
		return structureManager;
	}

	/** Sent to the clients that see it; here recorded like the particles added on a level. */
	public <T extends ParticleOptions> int m_8767_(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		particles.add(particle + " " + x + " " + y + " " + z + " x" + count);
		return count;
	}

	/** A random tick of the block at pos, as chunk ticking gives now and then to a randomly ticking block. */
	public void randomTick(BlockPos pos) {
		BlockState state = m_8055_(pos);
		if (state.m_60823_())
			state.m_60735_(this, pos, f_46441_);
	}

	/** Ticks each entity in it. */
	public void m_8793_() {
		for (Entity entity : new ArrayList<>(entities))
			entity.m_8119_();
	}
}
