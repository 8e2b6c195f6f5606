// Stand-in for Minecraft's net.minecraft.world.level.levelgen.structure.templatesystem.BlockIgnoreProcessor (Minecraft 1.17.1, Forge 37): not the real class; only what the mod, its launcher and tests call.
package net.minecraft.world.level.levelgen.structure.templatesystem;

public class BlockIgnoreProcessor extends StructureProcessor {
	public static final BlockIgnoreProcessor f_74048_ = new BlockIgnoreProcessor();
}
