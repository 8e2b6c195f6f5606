// Stand-in for Forge's net.minecraftforge.items.IItemHandler (Minecraft 1.17.1, Forge 37): not the real class; only what the mod, its launcher and tests call.
package net.minecraftforge.items;

import javax.annotation.Nonnull;

import net.minecraft.world.item.ItemStack;

public interface IItemHandler {
	int getSlots();

	@Nonnull
	ItemStack getStackInSlot(int slot);

	@Nonnull
	ItemStack extractItem(int slot, int amount, boolean simulate);
}
