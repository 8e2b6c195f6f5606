// Stand-in for Minecraft's net.minecraft.world.level.Level (Minecraft 1.17.1, Forge 37): not the real class; only what the mod, its launcher and tests call.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;

/** Block states by position (air where none is set), the entities added to it, its side and dimension. */
public abstract class Level implements LevelAccessor {
	public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("overworld"));
	public static final int MIN_Y = 0;
	private final Map<Long, TreeMap<Integer, BlockState>> columns = new HashMap<>();
	public final List<Entity> entities = new ArrayList<>();
	/** Particles added on this level, each as its type and position. */
	public final List<String> particles = new ArrayList<>();
	public final Random f_46441_;
	public final boolean f_46443_;
	private final ResourceKey<Level> dimension;

	protected Level(ResourceKey<Level> dimension, boolean isClientSide, Random random) {
		this.dimension = dimension;
		this.f_46443_ = isClientSide;
		this.f_46441_ = random;
	}

	private static long column(int x, int z) {
		return ((long) x << 32) ^ (z & 0xffffffffL);
	}

	@Override
	public boolean m_5776_() {
		return f_46443_;
	}

	public ResourceKey<Level> m_46472_() {
		return dimension;
	}

	public MinecraftServer m_142572_() {
		return null;
	}

	@Override
	public BlockState m_8055_(BlockPos pos) {
		TreeMap<Integer, BlockState> column = columns.get(column(pos.m_123341_(), pos.m_123343_()));
		BlockState state = column == null ? null : column.get(pos.m_123342_());
		return state == null ? Blocks.f_50016_.m_49966_() : state;
	}

	@Override
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		TreeMap<Integer, BlockState> column = columns.computeIfAbsent(column(pos.m_123341_(), pos.m_123343_()), c -> new TreeMap<>());
		if (state.m_60734_() == Blocks.f_50016_)
			column.remove(pos.m_123342_());
		else
			column.put(pos.m_123342_(), state);
		return true;
	}

	/** The first free height above the column's top block; the bottom of the world if it has none. */
	@Override
	public int m_6924_(Heightmap.Types type, int x, int z) {
		TreeMap<Integer, BlockState> column = columns.get(column(x, z));
		return column == null || column.isEmpty() ? MIN_Y : column.lastKey() + 1;
	}

	public boolean m_7967_(Entity entity) {
		entity.f_19853_ = this;
		return entities.add(entity);
	}
}
