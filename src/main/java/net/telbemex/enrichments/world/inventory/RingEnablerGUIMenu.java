package net.telbemex.enrichments.world.inventory;

import java.util.Map;
import java.util.function.Supplier;

import net.telbemex.enrichments.init.EnrichmentsModMenus;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.SlotItemHandler;

/**
 * Ring Enabler menu over the inventory of the ring patch in the hand that opened it. Slot 0 is
 * the slot RingPatchItemInInventoryTickProcedure reads through get(). The menu has no slots of
 * its own, so closing it gives nothing back: the ring keeps what is in its slot.
 */
public class RingEnablerGUIMenu extends TableMenu implements Supplier<Map<Integer, Slot>> {
	public RingEnablerGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(EnrichmentsModMenus.RING_ENABLER_GUI, id, inv, extraData, 0);
		// Read in the order RingPatchItem writes them: the position (read above), then the hand
		// byte (0 main, 1 off). The ring in that hand lends its own item handler to the menu's
		// slot, so the ring keeps what is put there.
		ItemStack ring = extraData.readByte() == 0 ? this.entity.m_21205_() : this.entity.m_21206_();
		this.customSlots.put(0, this.m_38897_(new SlotItemHandler(ring.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).orElse(null), 0, 79, 35)));
		addPlayerInventory(inv, 8, 84);
	}

	public Map<Integer, Slot> get() {
		return customSlots;
	}
}
