package net.telbemex.enrichments.item.inventory;

import javax.annotation.Nullable;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.ItemStackHandler;

/**
 * Inventory of one ring patch stack: one slot, the slot 0 that RingEnablerGUIMenu binds. Its
 * contents are kept in the stack's NBT through serializeNBT and deserializeNBT.
 */
public class RingPatchInventoryCapability implements ICapabilitySerializable<CompoundTag> {
	private final ItemStackHandler inventory = new ItemStackHandler(1);
	private final LazyOptional<ItemStackHandler> optional = LazyOptional.of(() -> inventory);

	/**
	 * Only the item handler capability is answered, with the ItemStackHandler itself, which
	 * RingPatchItem's share tag methods cast to.
	 */
	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> capability, @Nullable Direction side) {
		return capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY ? optional.cast() : LazyOptional.empty();
	}

	@Override
	public CompoundTag serializeNBT() {
		return inventory.serializeNBT();
	}

	@Override
	public void deserializeNBT(CompoundTag nbt) {
		inventory.deserializeNBT(nbt);
	}
}
