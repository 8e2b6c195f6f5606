// Stand-in for Minecraft's net.minecraft.world.Container (Minecraft 1.17.1, Forge 37): not the real class; only what the mod, its launcher and tests call.
package net.minecraft.world;

import net.minecraft.world.item.ItemStack;

public interface Container {
	int m_6643_();

	ItemStack m_8020_(int slot);

	ItemStack m_7407_(int slot, int amount);

	void m_6836_(int slot, ItemStack stack);

	void m_6596_();
}
