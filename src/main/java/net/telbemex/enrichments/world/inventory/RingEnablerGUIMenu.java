package net.telbemex.enrichments.world.inventory;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.telbemex.enrichments.init.EnrichmentsModMenus;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.SlotItemHandler;

/**
 * Ring Enabler menu over the inventory of the ring patch in the hand that opened it. Slot 0 is
 * the slot RingPatchItemInInventoryTickProcedure reads through get().
 */
public class RingEnablerGUIMenu extends AbstractContainerMenu implements Supplier<Map<Integer, Slot>> {
	public final Level world;
	public final Player entity;
	public int x, y, z;
	private final Map<Integer, Slot> customSlots = new HashMap<>();

	public RingEnablerGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(EnrichmentsModMenus.RING_ENABLER_GUI, id);
		this.entity = inv.f_35978_;
		this.world = inv.f_35978_.f_19853_;
		// Read in the order RingPatchItem writes them: the position, then the hand byte (0 main,
		// 1 off). The ring in that hand lends its own item handler to the menu's slot, so the ring
		// keeps what is put there.
		BlockPos pos = extraData.m_130135_();
		this.x = pos.m_123341_();
		this.y = pos.m_123342_();
		this.z = pos.m_123343_();
		ItemStack ring = extraData.readByte() == 0 ? this.entity.m_21205_() : this.entity.m_21206_();
		this.customSlots.put(0, this.m_38897_(new SlotItemHandler(ring.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).orElse(null), 0, 79, 35)));
		// The player's 27 inventory slots, then the 9 hotbar slots below them.
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.m_38897_(new Slot(inv, sj + (si + 1) * 9, 8 + sj * 18, 84 + si * 18));
		for (int si = 0; si < 9; ++si)
			this.m_38897_(new Slot(inv, si, 8 + si * 18, 142));
	}

	@Override
	public boolean m_6875_(Player player) {
		return true;
	}

	/**
	 * Shift-click moves nothing.
	 */
	@Override
	public ItemStack m_7648_(Player playerIn, int index) {
		return ItemStack.f_41583_;
	}

	public Map<Integer, Slot> get() {
		return customSlots;
	}
}
