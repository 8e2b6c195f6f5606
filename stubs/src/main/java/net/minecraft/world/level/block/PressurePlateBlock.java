// Stand-in for Minecraft's net.minecraft.world.level.block.PressurePlateBlock (Minecraft 1.17.1, Forge 37): not the real class; only what the mod, its launcher and tests call.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class PressurePlateBlock extends Block {
	public PressurePlateBlock(Sensitivity sensitivity, BlockBehaviour.Properties properties) {
		super(properties);
	}

	public enum Sensitivity {
		EVERYTHING
	}
}
