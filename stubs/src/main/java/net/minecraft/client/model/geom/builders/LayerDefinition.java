// Stand-in for Minecraft's net.minecraft.client.model.geom.builders.LayerDefinition (Minecraft 1.17.1, Forge 37): not the real class; only what the mod, its launcher and tests call.
package net.minecraft.client.model.geom.builders;

public class LayerDefinition {
	public static LayerDefinition m_171565_(MeshDefinition mesh, int textureWidth, int textureHeight) {
		return new LayerDefinition();
	}
}
