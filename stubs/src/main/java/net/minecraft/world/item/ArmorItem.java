// Stand-in for Minecraft's net.minecraft.world.item.ArmorItem (Minecraft 1.17.1, Forge 37): not the real class; only what the mod, its launcher and tests call.
package net.minecraft.world.item;

import net.minecraft.world.entity.EquipmentSlot;

public class ArmorItem extends Item {
	protected final ArmorMaterial f_40379_;

	public ArmorItem(ArmorMaterial material, EquipmentSlot slot, Item.Properties properties) {
		super(properties.m_41499_(material.m_7366_(slot)));
		this.f_40379_ = material;
	}

	public ArmorMaterial m_40401_() {
		return f_40379_;
	}
}
