/*
 * Server side of the reforge table's buttons. handle passes the message's id to
 * handleButtonAction, which runs one procedure for each id from 0 to 10, each given only the
 * sending player. Id n from 0 to 8 calls Potato(n+1)Procedure, so id 4 calls Potato5Procedure. Id
 * 9 calls ReforgeButtonProcedure and id 10 calls MakepotatobookpotatotableProcedure.
 */
package net.telbemex.enrichments.network;

import net.telbemex.enrichments.procedures.MakepotatobookpotatotableProcedure;
import net.telbemex.enrichments.procedures.Potato1Procedure;
import net.telbemex.enrichments.procedures.Potato2Procedure;
import net.telbemex.enrichments.procedures.Potato3Procedure;
import net.telbemex.enrichments.procedures.Potato4Procedure;
import net.telbemex.enrichments.procedures.Potato5Procedure;
import net.telbemex.enrichments.procedures.Potato6Procedure;
import net.telbemex.enrichments.procedures.Potato7Procedure;
import net.telbemex.enrichments.procedures.Potato8Procedure;
import net.telbemex.enrichments.procedures.Potato9Procedure;
import net.telbemex.enrichments.procedures.ReforgeButtonProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;

/**
 * Button message of ReforgeTableGUIScreen: ids 0-9 are Potato I-X, 10 is "Create Hot Potato Book".
 */
public class ReforgeTableGUIButtonMessage extends GuiButtonMessage {
	/**
	 * Reads the id and position in the order GuiButtonMessage.buffer writes them.
	 */
	public ReforgeTableGUIButtonMessage(FriendlyByteBuf buffer) {
		super(buffer);
	}

	public ReforgeTableGUIButtonMessage(int buttonID, int x, int y, int z) {
		super(buttonID, x, y, z);
	}

	@Override
	protected void handle(Player entity) {
		handleButtonAction(entity, buttonID, x, y, z);
	}

	/**
	 * Separate ifs over distinct ids, so at most one procedure runs, and ids outside 0 to 10 run
	 * none. No level is read here, because every procedure takes only the player.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		if (buttonID == 0)
			Potato1Procedure.execute(entity);
		if (buttonID == 1)
			Potato2Procedure.execute(entity);
		if (buttonID == 2)
			Potato3Procedure.execute(entity);
		if (buttonID == 3)
			Potato4Procedure.execute(entity);
		if (buttonID == 4)
			Potato5Procedure.execute(entity);
		if (buttonID == 5)
			Potato6Procedure.execute(entity);
		if (buttonID == 6)
			Potato7Procedure.execute(entity);
		if (buttonID == 7)
			Potato8Procedure.execute(entity);
		if (buttonID == 8)
			Potato9Procedure.execute(entity);
		// Potato X (level 10 for 30 levels).
		if (buttonID == 9)
			ReforgeButtonProcedure.execute(entity);
		if (buttonID == 10)
			MakepotatobookpotatotableProcedure.execute(entity);
	}
}
