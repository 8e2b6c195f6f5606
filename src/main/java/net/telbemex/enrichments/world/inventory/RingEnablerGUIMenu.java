package net.telbemex.enrichments.world.inventory;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.telbemex.enrichments.init.EnrichmentsModMenus;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.SlotItemHandler;

/**
 * Ring Enabler menu over the inventory of the ring patch in the hand that opened it. Slot 0 is
 * the slot RingPatchItemInInventoryTickProcedure reads through get().
 */
public class RingEnablerGUIMenu extends AbstractContainerMenu implements Supplier<Map<Integer, Slot>> {
	public final Level world;
	public final Player entity;
	public int x, y, z;
	private IItemHandler internal = new ItemStackHandler(1);
	private boolean bound = false;
	private final Map<Integer, Slot> customSlots = new HashMap<>();

	public RingEnablerGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(EnrichmentsModMenus.RING_ENABLER_GUI, id);
		this.entity = inv.f_35978_;
		this.world = inv.f_35978_.f_19853_;
		// Read in the order RingPatchItem writes them: the position, then the hand byte (0 main,
		// 1 off). The ring in that hand lends its own item handler to the menu's slot.
		if (extraData != null) {
			BlockPos pos = extraData.m_130135_();
			this.x = pos.m_123341_();
			this.y = pos.m_123342_();
			this.z = pos.m_123343_();
			ItemStack ring = extraData.readByte() == 0 ? this.entity.m_21205_() : this.entity.m_21206_();
			ring.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
				this.internal = capability;
				this.bound = true;
			});
		}
		this.customSlots.put(0, this.m_38897_(new SlotItemHandler(internal, 0, 79, 35)));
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

	/**
	 * A bound menu gives nothing back, since the ring keeps its inventory. An unbound one gives
	 * what is left in its slot back to the player, or drops it when the player is dead or has
	 * disconnected.
	 */
	@Override
	public void m_6877_(Player playerIn) {
		super.m_6877_(playerIn);
		if (!bound) {
			for (int i = 0; i < internal.getSlots(); ++i) {
				ItemStack stack = internal.extractItem(i, internal.getStackInSlot(i).m_41613_(), false);
				if (!playerIn.m_6084_() || playerIn instanceof ServerPlayer serverPlayer && serverPlayer.m_9232_())
					playerIn.m_36176_(stack, false);
				else
					playerIn.m_150109_().m_150079_(stack);
			}
		}
	}

	public Map<Integer, Slot> get() {
		return customSlots;
	}
}
