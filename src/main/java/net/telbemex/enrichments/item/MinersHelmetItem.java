/*
 * Defines four armor items, one per equipment slot, that share one material definition built
 * inline in the abstract base constructor. Each nested subclass passes its slot and a Properties
 * object placed in CreativeModeTab.f_40757_. It then sets its own registry name and a fixed
 * texture path. Every constructor call builds a fresh anonymous ArmorMaterial, so the four items
 * hold separate but identical material objects, and a value changed there reaches all four pieces.
 */
package net.telbemex.enrichments.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class MinersHelmetItem extends ArmorItem {
	public MinersHelmetItem(EquipmentSlot slot, Item.Properties properties) {
		super(new ArmorMaterial() {
			// Looks up a four-entry table by slot.m_20749_() and multiplies the entry by 5, so
			// index 2 gives 16 * 5 = 80; an index outside 0 to 3 throws
			// ArrayIndexOutOfBoundsException.
			@Override
			public int m_7366_(EquipmentSlot slot) {
				return new int[]{13, 15, 16, 11}[slot.m_20749_()] * 5;
			}

			// Uses the same indexing as the table above but without scaling, so index 1 returns 3.
			@Override
			public int m_7365_(EquipmentSlot slot) {
				return new int[]{2, 3, 4, 3}[slot.m_20749_()];
			}

			@Override
			public int m_6646_() {
				return 11;
			}

			// Resolves the sound through the Forge sound registry on every call; the
			// ResourceLocation has no namespace prefix, so it falls under minecraft.
			@Override
			public SoundEvent m_7344_() {
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_elytra"));
			}

			// A repair stack matches if it is any one of these three stacks.
			@Override
			public Ingredient m_6230_() {
				return Ingredient.m_43927_(new ItemStack(Blocks.f_50081_), new ItemStack(Items.f_42416_), new ItemStack(Items.f_42417_));
			}

			@Override
			public String m_6082_() {
				return "miners_helmet";
			}

			@Override
			public float m_6651_() {
				return 0.5f;
			}

			@Override
			public float m_6649_() {
				return 0.0f;
			}
		}, slot, properties);
	}

	public static class Helmet extends MinersHelmetItem {
		public Helmet() {
			super(EquipmentSlot.HEAD, new Item.Properties().m_41491_(CreativeModeTab.f_40757_));
			setRegistryName("miners_helmet_helmet");
		}

		/**
		 * Ignores stack, entity, slot and type, and returns the first-layer texture for every
		 * call.
		 */
		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			return "enrichments:textures/models/armor/miner__layer_1.png";
		}
	}

	public static class Chestplate extends MinersHelmetItem {
		public Chestplate() {
			super(EquipmentSlot.CHEST, new Item.Properties().m_41491_(CreativeModeTab.f_40757_));
			setRegistryName("miners_helmet_chestplate");
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			return "enrichments:textures/models/armor/miner__layer_1.png";
		}
	}

	public static class Leggings extends MinersHelmetItem {
		public Leggings() {
			super(EquipmentSlot.LEGS, new Item.Properties().m_41491_(CreativeModeTab.f_40757_));
			setRegistryName("miners_helmet_leggings");
		}

		/**
		 * Only the leggings point at the second-layer texture; the helmet, chestplate and boots
		 * all use layer 1.
		 */
		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			return "enrichments:textures/models/armor/miner__layer_2.png";
		}
	}

	public static class Boots extends MinersHelmetItem {
		public Boots() {
			super(EquipmentSlot.FEET, new Item.Properties().m_41491_(CreativeModeTab.f_40757_));
			setRegistryName("miners_helmet_boots");
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			return "enrichments:textures/models/armor/miner__layer_1.png";
		}
	}
}
