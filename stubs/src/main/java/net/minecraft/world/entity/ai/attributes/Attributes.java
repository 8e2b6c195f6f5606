// Stand-in for Minecraft's net.minecraft.world.entity.ai.attributes.Attributes (Minecraft 1.17.1, Forge 37): not the real class; only what the mod, its launcher and tests call.
package net.minecraft.world.entity.ai.attributes;

public class Attributes {
	public static final Attribute f_22281_ = new Attribute();
	public static final Attribute f_22283_ = new Attribute();
}
