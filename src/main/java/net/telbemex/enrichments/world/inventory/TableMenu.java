package net.telbemex.enrichments.world.inventory;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.SlotItemHandler;

/**
 * A table's menu, and the ring enabler's: its own slots, which store nothing, and the player's
 * inventory below them. The screens read world, entity and the position x, y, z.
 */
public abstract class TableMenu extends AbstractContainerMenu {
	public final Level world;
	public final Player entity;
	public int x, y, z;
	private final IItemHandler internal;
	protected final Map<Integer, Slot> customSlots = new HashMap<>();

	protected TableMenu(MenuType<?> type, int id, Inventory inv, FriendlyByteBuf extraData, int slots) {
		super(type, id);
		this.entity = inv.f_35978_;
		this.world = inv.f_35978_.f_19853_;
		this.internal = new ItemStackHandler(slots);
		// The block's position, as the block writes it when it opens the menu.
		if (extraData != null) {
			BlockPos pos = extraData.m_130135_();
			this.x = pos.m_123341_();
			this.y = pos.m_123342_();
			this.z = pos.m_123343_();
		}
	}

	protected void addSlot(int index, int x, int y) {
		this.customSlots.put(index, this.m_38897_(new SlotItemHandler(internal, index, x, y)));
	}

	/**
	 * The player's 27 inventory slots from (x, y), then the 9 hotbar slots below them.
	 */
	protected void addPlayerInventory(Inventory inv, int x, int y) {
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.m_38897_(new Slot(inv, sj + (si + 1) * 9, x + sj * 18, y + si * 18));
		for (int si = 0; si < 9; ++si)
			this.m_38897_(new Slot(inv, si, x + si * 18, y + 58));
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
	 * What is left in the table's own slots goes back to the player, or is dropped when the player
	 * is dead or has disconnected.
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
}
