// Stand-in for Forge's net.minecraftforge.fml.ModLoadingContext (Minecraft 1.17.1, Forge 37): not the real class; only what the mod, its launcher and tests call.
package net.minecraftforge.fml;

public class ModLoadingContext {
	private static final ModLoadingContext INSTANCE = new ModLoadingContext();
	private String activeNamespace = "minecraft";

	public static ModLoadingContext get() {
		return INSTANCE;
	}

	public String getActiveNamespace() {
		return activeNamespace;
	}

	/** Set by the loader while a mod is constructed and its registry events run. */
	public void setActiveNamespace(String namespace) {
		this.activeNamespace = namespace;
	}
}
