/*
 * Builds four armor pieces that all use a titanium armor material, defined inline as an anonymous
 * ArmorMaterial in the abstract base constructor. Each nested subclass passes its EquipmentSlot
 * and a properties object with the same CreativeModeTab constant, then sets its own registry name.
 * The per-slot values come from four-entry arrays indexed by the slot's m_20749_ result, and the
 * other material values are constants. Each piece overrides getArmorTexture to return a fixed
 * path, and only Leggings points at the layer_2 file.
 */
package net.telbemex.enrichments.item;

import net.telbemex.enrichments.init.EnrichmentsModItems;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class TitaniumItem extends ArmorItem {
	public TitaniumItem(EquipmentSlot slot, Item.Properties properties) {
		// A new anonymous material is built on every constructor call, so the four subclasses
		// never share one instance.
		super(new ArmorMaterial() {
			@Override
			public int m_7366_(EquipmentSlot slot) {
				// Indexes a four-entry table by slot.m_20749_(), so that index must be 0 to 3 or
				// the array access throws; for example, index 2 gives 16 * 41 = 656.
				return new int[] { 13, 15, 16, 11 }[slot.m_20749_()] * 41;
			}

			@Override
			public int m_7365_(EquipmentSlot slot) {
				// Uses the same slot indexing as above with no multiplier, so index 1 returns 7
				// directly.
				return new int[] { 3, 7, 8, 3 }[slot.m_20749_()];
			}

			public int m_6646_() {
				return 14;
			}

			@Override
			public SoundEvent m_7344_() {
				// Looks the sound up in the Forge registry by its id on each call rather than
				// keeping a reference, then casts the result.
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("enrichments:titaniumarmorequip"));
			}

			@Override
			public Ingredient m_6230_() {
				// EnrichmentsModItems.TITANIUM_INGOT is read when this method runs, not when the
				// armor piece is constructed.
				return Ingredient.m_43927_(new ItemStack(EnrichmentsModItems.TITANIUM_INGOT));
			}

			@Override
			public String m_6082_() {
				return "titanium";
			}

			public float m_6651_() {
				return 3.1f;
			}

			public float m_6649_() {
				return 0f;
			}
		}, slot, properties);
	}

	public static class Helmet extends TitaniumItem {
		public Helmet() {
			super(EquipmentSlot.HEAD, new Item.Properties().m_41491_(CreativeModeTab.f_40757_));
			setRegistryName("titanium_helmet");
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			return "enrichments:textures/models/armor/titanium__layer_1.png";
		}
	}

	public static class Chestplate extends TitaniumItem {
		public Chestplate() {
			super(EquipmentSlot.CHEST, new Item.Properties().m_41491_(CreativeModeTab.f_40757_));
			setRegistryName("titanium_chestplate");
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			return "enrichments:textures/models/armor/titanium__layer_1.png";
		}
	}

	public static class Leggings extends TitaniumItem {
		public Leggings() {
			super(EquipmentSlot.LEGS, new Item.Properties().m_41491_(CreativeModeTab.f_40757_));
			setRegistryName("titanium_leggings");
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			return "enrichments:textures/models/armor/titanium__layer_2.png";
		}
	}

	public static class Boots extends TitaniumItem {
		public Boots() {
			super(EquipmentSlot.FEET, new Item.Properties().m_41491_(CreativeModeTab.f_40757_));
			setRegistryName("titanium_boots");
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			return "enrichments:textures/models/armor/titanium__layer_1.png";
		}
	}
}
