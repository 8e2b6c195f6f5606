// Stand-in for Minecraft's net.minecraft.world.food.FoodData (Minecraft 1.17.1, Forge 37): not the real class; only what the mod, its launcher and tests call.
package net.minecraft.world.food;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class FoodData {
	private int foodLevel = 20;
	private float saturationLevel = 5.0F;

	public void m_38707_(int food, float saturationModifier) {
		this.foodLevel = Math.min(food + this.foodLevel, 20);
		this.saturationLevel = Math.min(this.saturationLevel + food * saturationModifier * 2.0F, this.foodLevel);
	}

	public void m_38712_(Item item, ItemStack stack) {
		if (item.m_41472_())
			m_38707_(item.m_41473_().m_38744_(), item.m_41473_().m_38745_());
	}
}
