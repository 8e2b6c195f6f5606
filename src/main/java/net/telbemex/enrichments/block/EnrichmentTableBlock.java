package net.telbemex.enrichments.block;

import io.netty.buffer.Unpooled;

import net.telbemex.enrichments.world.inventory.EnrichmentTableGuiMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.fmllegacy.network.NetworkHooks;

/**
 * Enrichment table; right-clicking it opens the "Enrichment Table" menu.
 */
public class EnrichmentTableBlock extends Block {
	public EnrichmentTableBlock() {
		super(BlockBehaviour.Properties.m_60939_(Material.f_76278_));
		setRegistryName("enrichment_table");
	}

	/**
	 * Always SUCCESS. The menu is opened only for a ServerPlayer; the client builds its copy from
	 * the block's position written to the buffer, which EnrichmentTableGuiMenu reads.
	 */
	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		super.m_6227_(blockstate, world, pos, entity, hand, hit);
		if (entity instanceof ServerPlayer serverPlayer)
			NetworkHooks.openGui(serverPlayer, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return new TextComponent("Enrichment Table");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					return new EnrichmentTableGuiMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(pos));
				}
			}, buf -> buf.m_130064_(pos));
		return InteractionResult.SUCCESS;
	}
}
