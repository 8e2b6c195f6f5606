// Stand-in for Minecraft's net.minecraft.world.level.block.state.BlockBehaviour (Minecraft 1.17.1, Forge 37): not the real class; only what the mod, its launcher and tests call.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class BlockBehaviour extends ForgeRegistryEntry<Block> {
	protected final Properties f_60439_;

	protected BlockBehaviour(Properties properties) {
		this.f_60439_ = properties;
	}

	public static class Properties {
		public boolean isRandomlyTicking;

		/**
		 * Unlike the game's Properties, this stub ignores the material, and every setter below
		 * except m_60977_ records nothing.
		 */
		public static Properties m_60939_(Material material) {
			return new Properties();
		}

		public Properties m_60910_() {
			return this;
		}

		public Properties m_60955_() {
			return this;
		}

		public Properties m_60918_(SoundType soundType) {
			return this;
		}

		public Properties m_60977_() {
			this.isRandomlyTicking = true;
			return this;
		}

		public Properties m_60966_() {
			return m_60913_(0.0F, 0.0F);
		}

		public Properties m_60913_(float destroyTime, float explosionResistance) {
			return this;
		}

		public Properties m_60993_() {
			return this;
		}
	}
}
