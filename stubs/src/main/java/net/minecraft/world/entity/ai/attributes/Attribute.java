// Stand-in for Minecraft's net.minecraft.world.entity.ai.attributes.Attribute (Minecraft 1.17.1, Forge 37): not the real class; only what the mod, its launcher and tests call.
package net.minecraft.world.entity.ai.attributes;

public class Attribute {
	private final double defaultValue;
	private final String descriptionId;

	protected Attribute(String descriptionId, double defaultValue) {
		this.descriptionId = descriptionId;
		this.defaultValue = defaultValue;
	}

	public double m_22082_() {
		return defaultValue;
	}

	public String m_22087_() {
		return descriptionId;
	}
}
