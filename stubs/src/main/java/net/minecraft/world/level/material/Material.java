// Stand-in for Minecraft's net.minecraft.world.level.material.Material (Minecraft 1.17.1, Forge 37): not the real class; only what the mod, its launcher and tests call.
package net.minecraft.world.level.material;

public final class Material {
	public static final Material f_76296_ = new Material("air");
	public static final Material f_76278_ = new Material("stone");
	public static final Material f_76320_ = new Material("wood");
	public static final Material f_76300_ = new Material("plant");
	public static final Material f_76274_ = new Material("leaves");
	public static final Material f_76302_ = new Material("vegetable");
	private final String name;

	private Material(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
