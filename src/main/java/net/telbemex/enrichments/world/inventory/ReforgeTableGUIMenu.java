package net.telbemex.enrichments.world.inventory;

import java.util.Map;
import java.util.function.Supplier;

import net.telbemex.enrichments.init.EnrichmentsModMenus;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.Slot;

/**
 * Reforge table menu: slot 0 holds the item that the Potato buttons put Hot Potato on, or the book.
 */
public class ReforgeTableGUIMenu extends TableMenu implements Supplier<Map<Integer, Slot>> {
	public ReforgeTableGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(EnrichmentsModMenus.REFORGE_TABLE_GUI, id, inv, extraData, 1);
		addSlot(0, 84, 30);
		addPlayerInventory(inv, 8, 137);
	}

	/**
	 * The procedures reach the slots through this, by number.
	 */
	public Map<Integer, Slot> get() {
		return customSlots;
	}
}
