// Stand-in for Minecraft's net.minecraft.world.level.material.Material (Minecraft 1.17.1, Forge 37): not the real class; only what the mod, its launcher and tests call.
package net.minecraft.world.level.material;

public final class Material {
	public static final Material f_76296_ = new Material();
	public static final Material f_76278_ = new Material();
	public static final Material f_76320_ = new Material();
	public static final Material f_76300_ = new Material();
	public static final Material f_76274_ = new Material();
	public static final Material f_76302_ = new Material();
}
