package net.telbemex.enrichments.world.inventory;

import net.telbemex.enrichments.init.EnrichmentsModMenus;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

/**
 * Enrichment table menu. It has no slots of its own, only the player's inventory, so it offers
 * the procedures no slot 0 and nothing is left to give back on close.
 */
public class EnrichmentTableGuiMenu extends TableMenu {
	public EnrichmentTableGuiMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(EnrichmentsModMenus.ENRICHMENT_TABLE_GUI, id, inv, extraData, 0);
		addPlayerInventory(inv, 8, 84);
	}
}
