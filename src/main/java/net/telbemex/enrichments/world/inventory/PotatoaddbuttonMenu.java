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
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.SlotItemHandler;

/**
 * Potato fuse table menu: slot 0 holds the armour piece, slot 1 the Hot Potato book.
 * Procedures reach its slots through get(), by number.
 */
public class PotatoaddbuttonMenu extends AbstractContainerMenu implements Supplier<Map<Integer, Slot>> {
	public final Level world;
	public final Player entity;
	public int x, y, z;
	private final IItemHandler internal = new ItemStackHandler(2);
	private final Map<Integer, Slot> customSlots = new HashMap<>();

	public PotatoaddbuttonMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(EnrichmentsModMenus.POTATOADDBUTTON, id);
		this.entity = inv.f_35978_;
		this.world = inv.f_35978_.f_19853_;
		// The block's position, as the block writes it when it opens the menu.
		if (extraData != null) {
			BlockPos pos = extraData.m_130135_();
			this.x = pos.m_123341_();
			this.y = pos.m_123342_();
			this.z = pos.m_123343_();
		}
		this.customSlots.put(0, this.m_38897_(new SlotItemHandler(internal, 0, 15, 21)));
		this.customSlots.put(1, this.m_38897_(new SlotItemHandler(internal, 1, 33, 39)));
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
	 * The table stores nothing, so what is left in its own slots goes back to the player, or is
	 * dropped when the player is dead or has disconnected.
	 */
	@Override
	public void m_6877_(Player playerIn) {
		super.m_6877_(playerIn);
		for (int i = 0; i < internal.getSlots(); ++i) {
			ItemStack stack = internal.extractItem(i, internal.getStackInSlot(i).m_41613_(), false);
			if (!playerIn.m_6084_() || playerIn instanceof ServerPlayer serverPlayer && serverPlayer.m_9232_())
				playerIn.m_36176_(stack, false);
			else
				playerIn.m_150109_().m_150079_(stack);
		}
	}

	public Map<Integer, Slot> get() {
		return customSlots;
	}
}
