// Stand-in for Minecraft's net.minecraft.server.level.ServerPlayerGameMode (Minecraft 1.17.1, Forge 37): not the real class; only what the mod, its launcher and tests call.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BlockEvent;

/** What a player's clicks do on the server: use an item, use a block, break a block. */
public class ServerPlayerGameMode {
	private final ServerPlayer player;

	ServerPlayerGameMode(ServerPlayer player) {
		this.player = player;
	}

	/** Right-click in the air; the hand then holds what use returned. */
	public InteractionResult m_6261_(ServerPlayer player, Level level, ItemStack stack, InteractionHand hand) {
		InteractionResultHolder<ItemStack> result = stack.m_41682_(level, player, hand);
		if (result.m_19095_() != stack)
			player.m_21008_(hand, result.m_19095_());
		return result.m_19089_();
	}

	/** Right-click on a block: the block's use first, then the item's use on it if the block passed. */
	public InteractionResult m_7179_(ServerPlayer player, Level level, ItemStack stack, InteractionHand hand, BlockHitResult hit) {
		BlockState state = level.m_8055_(hit.m_82425_());
		InteractionResult result = state.m_60734_().m_6227_(state, level, hit.m_82425_(), player, hand, hit);
		if (result.m_19077_() || stack.m_41619_())
			return result;
		return stack.m_41720_().m_6225_(new UseOnContext(player, hand));
	}

	/** The break event goes first; then the block is removed and its drops spawn. */
	public void m_9280_(BlockPos pos) {
		Level level = player.f_19853_;
		BlockState state = level.m_8055_(pos);
		MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, pos, player));
		level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
		for (ItemStack drop : state.m_60734_().m_7381_(state, new LootContext.Builder()))
			level.m_7967_(new ItemEntity(level, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, drop));
	}
}
