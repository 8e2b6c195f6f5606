/*
 * Item that opens the Ring Enabler menu when used and keeps its own inventory in a capability
 * attached to each stack. On use by a server player, NetworkHooks opens the menu, with the same
 * position-and-hand payload written for the client and for the server-side menu.
 * RingPatchItemInInventoryTickProcedure then runs for the user. getShareTag and readShareTag copy
 * the capability's contents under the "Inventory" key, so the inventory travels with the synced
 * tag.
 */
package net.telbemex.enrichments.item;

import io.netty.buffer.Unpooled;

import javax.annotation.Nullable;

import net.telbemex.enrichments.item.inventory.RingPatchInventoryCapability;
import net.telbemex.enrichments.procedures.RingPatchItemInInventoryTickProcedure;
import net.telbemex.enrichments.world.inventory.RingEnablerGUIMenu;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.fmllegacy.network.NetworkHooks;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.ItemStackHandler;

public class RingPatchItem extends Item {
	public RingPatchItem() {
		// m_41491_ receives null, so no creative tab is set here.
		super(new Item.Properties().m_41491_(null).m_41487_(1).m_41497_(Rarity.UNCOMMON));
		setRegistryName("ring_patch");
	}

	@Override
	public int m_8105_(ItemStack itemstack) {
		return 0;
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		ItemStack itemstack = ar.m_19095_();
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		// Only this GUI call is guarded by the ServerPlayer check; the procedure call after it
		// runs on every use, on either side.
		if (entity instanceof ServerPlayer serverPlayer)
			NetworkHooks.openGui(serverPlayer, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return new TextComponent("Ring Enabler");
				}

				// Builds the server-side menu from a buffer laid out exactly like the one the
				// client lambda below writes: first entity.m_142538_(), then a byte that is 0 for
				// the main hand and 1 for the off hand. RingEnablerGUIMenu reads a single layout,
				// so both writers must keep this order.
				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					FriendlyByteBuf packetBuffer = new FriendlyByteBuf(Unpooled.buffer());
					packetBuffer.m_130064_(entity.m_142538_());
					packetBuffer.writeByte(hand == InteractionHand.MAIN_HAND ? 0 : 1);
					return new RingEnablerGUIMenu(id, inventory, packetBuffer);
				}
			}, buf -> {
				buf.m_130064_(entity.m_142538_());
				buf.writeByte((hand == InteractionHand.MAIN_HAND) ? 0 : 1);
			});
		RingPatchItemInInventoryTickProcedure.execute(entity);
		return ar;
	}

	/**
	 * Every stack gets its own new capability instance; the compound argument is not read.
	 */
	@Override
	public @Nullable ICapabilityProvider initCapabilities(ItemStack stack, @Nullable CompoundTag compound) {
		return new RingPatchInventoryCapability();
	}

	/**
	 * When super returns null there is no tag to carry the inventory, so nothing is added. The
	 * handler is cast to ItemStackHandler, so a capability of any other type throws
	 * ClassCastException.
	 */
	@Override
	public CompoundTag getShareTag(ItemStack stack) {
		CompoundTag nbt = super.getShareTag(stack);
		if (nbt != null)
			stack.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> nbt.m_128365_("Inventory", ((ItemStackHandler) capability).serializeNBT()));
		return nbt;
	}

	/**
	 * Reads back the "Inventory" key that getShareTag writes; the two key strings must match.
	 */
	@Override
	public void readShareTag(ItemStack stack, @Nullable CompoundTag nbt) {
		super.readShareTag(stack, nbt);
		if (nbt != null)
			stack.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> ((ItemStackHandler) capability).deserializeNBT((CompoundTag) nbt.m_128423_("Inventory")));
	}
}
