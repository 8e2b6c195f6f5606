package net.telbemex.enrichments;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import standin.Launcher;

/** What a player does in the game, for the tests: join, click, press a screen's button, wait. */
final class Play {
	private Play() {
	}

	/** Loads the mod through the launcher, starts a server and logs its client player in. */
	static ServerPlayer join() {
		try {
			Launcher.boot();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
		return new MinecraftServer(42).login();
	}

	static BlockPos place(ServerPlayer player, Block block) {
		BlockPos pos = new BlockPos(3, 64, 3);
		player.f_19853_.m_7731_(pos, block.m_49966_(), 3);
		return pos;
	}

	static void rightClick(ServerPlayer player, BlockPos pos) {
		player.f_8941_.m_7179_(player, player.f_19853_, player.m_21205_(), InteractionHand.MAIN_HAND, new BlockHitResult(new Vec3(pos.m_123341_(), pos.m_123342_(), pos.m_123343_()), Direction.UP, pos, false));
	}

	static void use(ServerPlayer player, InteractionHand hand) {
		player.f_8941_.m_6261_(player, player.f_19853_, player.m_21120_(hand), hand);
	}

	/** Clicks the open screen's button with this label. */
	static void press(String label) {
		Minecraft.m_91087_().f_91080_.f_169369_.stream().map(Button.class::cast).filter(b -> b.m_6035_().getString().equals(label)).findFirst().orElseThrow().m_5691_();
	}

	static void ticks(ServerPlayer player, int n) {
		for (int i = 0; i < n; i++)
			player.f_8924_.tick();
	}

	/** A slot of the open menu, by number, as the procedures reach it. */
	@SuppressWarnings("unchecked")
	static Slot slot(Player player, int index) {
		return ((Supplier<Map<Integer, Slot>>) player.f_36096_).get().get(index);
	}
}
