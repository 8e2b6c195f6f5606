// Stand-in for Minecraft's net.minecraft.world.item.crafting.Ingredient (Minecraft 1.17.1, Forge 37): not the real class; only what the mod, its launcher and tests call.
package net.minecraft.world.item.crafting;

import net.minecraft.world.item.ItemStack;

public class Ingredient {
	public static Ingredient m_43927_(ItemStack... stacks) {
		return new Ingredient();
	}
}
