// Stand-in for Minecraft's net.minecraft.world.item.CreativeModeTab (Minecraft 1.17.1, Forge 37): not the real class; only what the mod, its launcher and tests call.
package net.minecraft.world.item;

/** A tab lists the items whose properties name it; its icon comes from m_6976_. */
public abstract class CreativeModeTab {
	public static final CreativeModeTab f_40749_ = plain("buildingBlocks");
	public static final CreativeModeTab f_40750_ = plain("decorations");
	public static final CreativeModeTab f_40751_ = plain("redstone");
	public static final CreativeModeTab f_40753_ = plain("misc");
	public static final CreativeModeTab f_40755_ = plain("food");
	public static final CreativeModeTab f_40757_ = plain("combat");
	/** The game's own tabs, above; a mod's tabs are the others. */
	public static final java.util.List<CreativeModeTab> VANILLA = java.util.List.of(f_40749_, f_40750_, f_40751_, f_40753_, f_40755_, f_40757_);
	private final String langId;
	private ItemStack iconItemStack;

	public CreativeModeTab(String label) {
		this.langId = label;
	}

	private static CreativeModeTab plain(String label) {
		return new CreativeModeTab(label) {
			@Override
			public ItemStack m_6976_() {
				return ItemStack.f_41583_;
			}
		};
	}

	public abstract ItemStack m_6976_();

	public ItemStack m_40787_() {
		if (iconItemStack == null)
			iconItemStack = m_6976_();
		return iconItemStack;
	}

	public String m_40783_() {
		return langId;
	}

	public CreativeModeTab m_40779_(String suffix) {
		return this;
	}

	public boolean hasSearchBar() {
		return false;
	}
}
