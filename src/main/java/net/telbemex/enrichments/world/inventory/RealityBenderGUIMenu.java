package net.telbemex.enrichments.world.inventory;

import java.util.Map;
import java.util.function.Supplier;

import net.telbemex.enrichments.init.EnrichmentsModMenus;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.Slot;

/**
 * Reality bender menu: slot 0 holds the armour or item that the buttons bend enchantments onto.
 */
public class RealityBenderGUIMenu extends TableMenu implements Supplier<Map<Integer, Slot>> {
	public RealityBenderGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(EnrichmentsModMenus.REALITY_BENDER_GUI, id, inv, extraData, 1);
		addSlot(0, 49, 80);
		addPlayerInventory(inv, 14, 119);
	}

	/**
	 * The procedures reach the slots through this, by number.
	 */
	public Map<Integer, Slot> get() {
		return customSlots;
	}
}
