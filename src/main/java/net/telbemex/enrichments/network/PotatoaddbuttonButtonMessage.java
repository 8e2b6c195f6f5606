/*
 * Server side of the potato fuse table's button. The message carries the button id and block
 * position, and handle passes them on to handleButtonAction. For id 0, handleButtonAction runs
 * PotatobookrecipeProcedure with the sender's level.
 */
package net.telbemex.enrichments.network;

import net.telbemex.enrichments.procedures.PotatobookrecipeProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * Button message of PotatoaddbuttonScreen: id 0 is "Fuse".
 */
public class PotatoaddbuttonButtonMessage extends GuiButtonMessage {
	public PotatoaddbuttonButtonMessage(FriendlyByteBuf buffer) {
		super(buffer);
	}

	public PotatoaddbuttonButtonMessage(int buttonID, int x, int y, int z) {
		super(buttonID, x, y, z);
	}

	@Override
	protected void handle(Player entity) {
		handleButtonAction(entity, buttonID, x, y, z);
	}

	/**
	 * Any id other than 0 does nothing.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.f_19853_;
		if (buttonID == 0)
			PotatobookrecipeProcedure.execute(world, entity);
	}
}
