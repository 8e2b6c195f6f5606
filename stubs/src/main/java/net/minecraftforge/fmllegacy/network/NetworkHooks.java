// Stand-in for Forge's net.minecraftforge.fmllegacy.network.NetworkHooks (Minecraft 1.17.1, Forge 37): not the real class; only what the mod, its launcher and tests call.
package net.minecraftforge.fmllegacy.network;

import io.netty.buffer.Unpooled;

import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public class NetworkHooks {
	/**
	 * The server player gets the provider's menu; its client, if it has one, builds its own copy
	 * from the menu type's factory on the written data and opens the screen registered for it.
	 */
	public static void openGui(ServerPlayer player, MenuProvider containerSupplier, Consumer<FriendlyByteBuf> extraDataWriter) {
		player.m_9230_();
		int id = player.m_9217_();
		AbstractContainerMenu menu = containerSupplier.m_7208_(id, player.m_150109_(), player);
		player.f_36096_ = menu;
		LocalPlayer client = player.client;
		if (client == null)
			return;
		player.syncInventory();
		FriendlyByteBuf extraData = new FriendlyByteBuf(Unpooled.buffer());
		extraDataWriter.accept(extraData);
		MenuType<?> type = menu.m_6772_();
		MenuScreens.ScreenConstructor<AbstractContainerMenu, ?> factory = MenuScreens.getScreenFactory(type);
		if (factory == null)
			return;
		AbstractContainerMenu clientMenu = type.create(id, client.m_150109_(), extraData);
		client.f_36096_ = clientMenu;
		menu.remote = clientMenu;
		menu.m_38946_();
		Minecraft.m_91087_().m_91152_(factory.m_96214_(clientMenu, client.m_150109_(), containerSupplier.m_5446_()));
	}
}
