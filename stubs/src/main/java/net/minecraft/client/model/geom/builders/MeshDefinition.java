// Stand-in for Minecraft's net.minecraft.client.model.geom.builders.MeshDefinition (Minecraft 1.17.1, Forge 37): not the real class; only what the mod, its launcher and tests call.
package net.minecraft.client.model.geom.builders;

public class MeshDefinition {
}
