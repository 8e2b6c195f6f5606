// Stand-in for Forge's net.minecraftforge.items.ItemStackHandler (Minecraft 1.17.1, Forge 37): not the real class; only what the mod, its launcher and tests call.
package net.minecraftforge.items;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.util.INBTSerializable;

/** A fixed number of stacks; its NBT lists the filled slots under "Items", with "Size". */
public class ItemStackHandler implements IItemHandlerModifiable, INBTSerializable<CompoundTag> {
	protected List<ItemStack> stacks;

	public ItemStackHandler(int size) {
		stacks = new ArrayList<>(Collections.nCopies(size, ItemStack.f_41583_));
	}

	@Override
	public int getSlots() {
		return stacks.size();
	}

	@Override
	@Nonnull
	public ItemStack getStackInSlot(int slot) {
		return stacks.get(slot);
	}

	@Override
	public void setStackInSlot(int slot, @Nonnull ItemStack stack) {
		stacks.set(slot, stack);
		onContentsChanged(slot);
	}

	@Override
	@Nonnull
	public ItemStack extractItem(int slot, int amount, boolean simulate) {
		ItemStack existing = stacks.get(slot);
		if (amount <= 0 || existing.m_41619_())
			return ItemStack.f_41583_;
		// Only the stack's count caps the take here; Forge also caps it at the item's max stack
		// size.
		int taken = Math.min(amount, existing.m_41613_());
		ItemStack result = existing.m_41777_();
		result.m_41764_(taken);
		if (!simulate) {
			ItemStack rest = existing.m_41777_();
			rest.m_41764_(existing.m_41613_() - taken);
			setStackInSlot(slot, rest.m_41619_() ? ItemStack.f_41583_ : rest);
		}
		return result;
	}

	protected void onContentsChanged(int slot) {
	}

	@Override
	public CompoundTag serializeNBT() {
		ListTag items = new ListTag();
		for (int i = 0; i < stacks.size(); i++)
			if (!stacks.get(i).m_41619_()) {
				CompoundTag item = stacks.get(i).m_41739_(new CompoundTag());
				item.m_128405_("Slot", i);
				items.add(item);
			}
		CompoundTag nbt = new CompoundTag();
		nbt.m_128365_("Items", items);
		nbt.m_128405_("Size", stacks.size());
		return nbt;
	}

	@Override
	public void deserializeNBT(CompoundTag nbt) {
		int size = nbt.m_128441_("Size") ? nbt.m_128451_("Size") : stacks.size();
		stacks = new ArrayList<>(Collections.nCopies(size, ItemStack.f_41583_));
		// A negative Slot makes set throw here; Forge's ItemStackHandler skips entries outside 0
		// to size-1.
		for (Tag tag : nbt.m_128437_("Items", 10))
			if (tag instanceof CompoundTag item && item.m_128451_("Slot") < size)
				stacks.set(item.m_128451_("Slot"), ItemStack.m_41712_(item));
	}
}
