// Stand-in for Minecraft's net.minecraft.world.entity.item.ItemEntity (Minecraft 1.17.1, Forge 37): not the real class; only what the mod, its launcher and tests call.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
	private final ItemStack item;

	public ItemEntity(Level level, double x, double y, double z, ItemStack item) {
		super(level);
		m_6034_(x, y, z);
		this.item = item;
	}

	public ItemStack m_32055_() {
		return item;
	}

	public void m_32010_(int delay) {
	}
}
