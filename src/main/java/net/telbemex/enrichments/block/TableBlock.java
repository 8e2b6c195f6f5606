package net.telbemex.enrichments.block;

import io.netty.buffer.Unpooled;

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
import net.minecraftforge.fmllegacy.network.IContainerFactory;
import net.minecraftforge.fmllegacy.network.NetworkHooks;

/**
 * The Enrichment, Reforge and Potato Fuse tables and the Reality Bender: right-clicking one opens
 * its menu.
 */
public class TableBlock extends Block {
	private final String title;
	private final IContainerFactory<?> menu;

	public TableBlock(String registryname, String title, IContainerFactory<?> menu) {
		super(BlockBehaviour.Properties.m_60939_(Material.f_76278_));
		setRegistryName(registryname);
		this.title = title;
		this.menu = menu;
	}

	/**
	 * Always SUCCESS. The menu is opened only for a ServerPlayer; the client builds its copy from
	 * the block's position written to the buffer, which the menu reads.
	 */
	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		super.m_6227_(blockstate, world, pos, entity, hand, hit);
		if (entity instanceof ServerPlayer serverPlayer)
			NetworkHooks.openGui(serverPlayer, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return new TextComponent(title);
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					return menu.create(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(pos));
				}
			}, buf -> buf.m_130064_(pos));
		return InteractionResult.SUCCESS;
	}
}
