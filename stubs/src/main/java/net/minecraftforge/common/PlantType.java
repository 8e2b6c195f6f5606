// Stand-in for Forge's net.minecraftforge.common.PlantType (Minecraft 1.17.1, Forge 37): not the real class; only what the mod, its launcher and tests call.
package net.minecraftforge.common;

public final class PlantType {
	public static final PlantType PLAINS = new PlantType();
	public static final PlantType CROP = new PlantType();
}
