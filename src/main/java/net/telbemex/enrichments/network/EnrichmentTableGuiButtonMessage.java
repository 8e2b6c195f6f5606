package net.telbemex.enrichments.network;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;

/**
 * Button message of EnrichmentTableGuiScreen: id 0 is "Enrich".
 */
public class EnrichmentTableGuiButtonMessage extends GuiButtonMessage {
	public EnrichmentTableGuiButtonMessage(FriendlyByteBuf buffer) {
		super(buffer);
	}

	public EnrichmentTableGuiButtonMessage(int buttonID, int x, int y, int z) {
		super(buttonID, x, y, z);
	}

	@Override
	protected void handle(Player entity) {
		handleButtonAction(entity, buttonID, x, y, z);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// "Enrich" (id 0) has no procedure: the action ends here.
	}
}
