// Stand-in for Minecraft's net.minecraft.world.level.levelgen.structure.templatesystem.StructureManager (Minecraft 1.17.1, Forge 37): not the real class; only what the mod, its launcher and tests call.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

/** Hands back one template per name; the game's template files are art and not here. */
public class StructureManager {
	private final Map<ResourceLocation, StructureTemplate> structureRepository = new HashMap<>();

	public StructureTemplate m_74341_(ResourceLocation id) {
		return structureRepository.computeIfAbsent(id, k -> new StructureTemplate());
	}
}
