// Stand-in for Forge's net.minecraftforge.event.world.BlockEvent (Minecraft 1.17.1, Forge 37): not the real class; only what the mod, its launcher and tests call.
package net.minecraftforge.event.world;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.eventbus.api.Event;

public class BlockEvent extends Event {
	private final LevelAccessor world;
	private final BlockPos pos;

	public BlockEvent(LevelAccessor world, BlockPos pos) {
		this.world = world;
		this.pos = pos;
	}

	public LevelAccessor getWorld() {
		return world;
	}

	public BlockPos getPos() {
		return pos;
	}

	/** Posted before the block is removed. */
	public static class BreakEvent extends BlockEvent {
		private final Player player;

		public BreakEvent(LevelAccessor world, BlockPos pos, Player player) {
			super(world, pos);
			this.player = player;
		}

		public Player getPlayer() {
			return player;
		}
	}
}
