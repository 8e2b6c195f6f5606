// Stand-in for Forge's net.minecraftforge.items.IItemHandlerModifiable (Minecraft 1.17.1, Forge 37): not the real class; only what the mod, its launcher and tests call.
package net.minecraftforge.items;

import javax.annotation.Nonnull;

import net.minecraft.world.item.ItemStack;

public interface IItemHandlerModifiable extends IItemHandler {
	void setStackInSlot(int slot, @Nonnull ItemStack stack);
}
