package net.telbemex.enrichments.world.inventory;

import java.util.Map;
import java.util.function.Supplier;

import net.telbemex.enrichments.init.EnrichmentsModMenus;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.Slot;

/**
 * Potato fuse table menu: slot 0 holds the armour piece, slot 1 the Hot Potato book.
 */
public class PotatoaddbuttonMenu extends TableMenu implements Supplier<Map<Integer, Slot>> {
	public PotatoaddbuttonMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(EnrichmentsModMenus.POTATOADDBUTTON, id, inv, extraData, 2);
		addSlot(0, 15, 21);
		addSlot(1, 33, 39);
		addPlayerInventory(inv, 8, 84);
	}

	/**
	 * The procedures reach the slots through this, by number.
	 */
	public Map<Integer, Slot> get() {
		return customSlots;
	}
}
