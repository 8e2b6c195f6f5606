// Stand-in for Minecraft's net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate (Minecraft 1.17.1, Forge 37): not the real class; only what the mod, its launcher and tests call.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;

/** Records where, and with which mirror and rotation, it was placed. */
public class StructureTemplate {
	public record Placement(BlockPos pos, Mirror mirror, Rotation rotation) {
	}

	public final List<Placement> placements = new ArrayList<>();

	public boolean m_74536_(ServerLevelAccessor level, BlockPos pos, BlockPos pivot, StructurePlaceSettings settings, Random random, int flags) {
		placements.add(new Placement(pos, settings.m_74401_(), settings.m_74404_()));
		return true;
	}
}
