/*
 * Server side of the reality bender's sixteen buttons. Each decoded message reaches handle with
 * the sending player, and handleButtonAction maps its id to one bend procedure, which gets the
 * player's level and the player. The id picks the protection kind in blocks of four and the level
 * within the block: the kind is id / 4 and the level is id % 4 + 1. For example, id 9 gives kind 2
 * (Blast) and level 9 % 4 + 1 = 2, so BlastProt2BendPROCProcedure runs.
 */
package net.telbemex.enrichments.network;

import net.telbemex.enrichments.procedures.BlastProt1BendPROCProcedure;
import net.telbemex.enrichments.procedures.BlastProt2BendPROCProcedure;
import net.telbemex.enrichments.procedures.BlastProt3BendPROCProcedure;
import net.telbemex.enrichments.procedures.BlastProt4BendPROCProcedure;
import net.telbemex.enrichments.procedures.FireProt1BendPROCProcedure;
import net.telbemex.enrichments.procedures.FireProt2BendPROCProcedure;
import net.telbemex.enrichments.procedures.FireProt3BendProcProcedure;
import net.telbemex.enrichments.procedures.FireProt4BendPROCProcedure;
import net.telbemex.enrichments.procedures.ProjProt1BendPROCProcedure;
import net.telbemex.enrichments.procedures.ProjProt2BendPROCProcedure;
import net.telbemex.enrichments.procedures.ProjProt3BendPROCProcedure;
import net.telbemex.enrichments.procedures.ProjProt4BendPROCProcedure;
import net.telbemex.enrichments.procedures.Prot1BendPROCProcedure;
import net.telbemex.enrichments.procedures.Prot2BendPROCProcedure;
import net.telbemex.enrichments.procedures.Prot3BendPROCProcedure;
import net.telbemex.enrichments.procedures.Prot4BendPROCProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * Button message of RealityBenderGUIScreen: ids 0-15 bend the four protections onto slot 0.
 */
public class RealityBenderGUIButtonMessage extends GuiButtonMessage {
	/**
	 * Decoding constructor: reads the id and the three coordinates in the order
	 * GuiButtonMessage.buffer writes them.
	 */
	public RealityBenderGUIButtonMessage(FriendlyByteBuf buffer) {
		super(buffer);
	}

	/**
	 * Builds a message from values rather than from a buffer.
	 */
	public RealityBenderGUIButtonMessage(int buttonID, int x, int y, int z) {
		super(buttonID, x, y, z);
	}

	@Override
	protected void handle(Player entity) {
		handleButtonAction(entity, buttonID, x, y, z);
	}

	/**
	 * These are separate ifs, not else-ifs, but every id is distinct, so at most one procedure
	 * runs. An id below 0 or above 15 runs none.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// The level handed to the procedures is the sender's own, read from the player.
		Level world = entity.f_19853_;
		// Protection 1-4 are ids 0-3, Fire 4-7, Blast 8-11, Proj 12-15.
		if (buttonID == 0)
			Prot1BendPROCProcedure.execute(world, entity);
		if (buttonID == 1)
			Prot2BendPROCProcedure.execute(world, entity);
		if (buttonID == 2)
			Prot3BendPROCProcedure.execute(world, entity);
		if (buttonID == 3)
			Prot4BendPROCProcedure.execute(world, entity);
		if (buttonID == 4)
			FireProt1BendPROCProcedure.execute(world, entity);
		if (buttonID == 5)
			FireProt2BendPROCProcedure.execute(world, entity);
		if (buttonID == 6)
			FireProt3BendProcProcedure.execute(world, entity);
		if (buttonID == 7)
			FireProt4BendPROCProcedure.execute(world, entity);
		if (buttonID == 8)
			BlastProt1BendPROCProcedure.execute(world, entity);
		if (buttonID == 9)
			BlastProt2BendPROCProcedure.execute(world, entity);
		if (buttonID == 10)
			BlastProt3BendPROCProcedure.execute(world, entity);
		if (buttonID == 11)
			BlastProt4BendPROCProcedure.execute(world, entity);
		if (buttonID == 12)
			ProjProt1BendPROCProcedure.execute(world, entity);
		if (buttonID == 13)
			ProjProt2BendPROCProcedure.execute(world, entity);
		if (buttonID == 14)
			ProjProt3BendPROCProcedure.execute(world, entity);
		if (buttonID == 15)
			ProjProt4BendPROCProcedure.execute(world, entity);
	}
}
