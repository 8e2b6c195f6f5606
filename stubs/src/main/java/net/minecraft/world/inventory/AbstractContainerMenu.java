// Stand-in for Minecraft's net.minecraft.world.inventory.AbstractContainerMenu (Minecraft 1.17.1, Forge 37): not the real class; only what the mod, its launcher and tests call.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/** Slots by number; what changes in them is sent to the client's copy of the menu. */
public abstract class AbstractContainerMenu {
	public final List<Slot> f_38839_ = new ArrayList<>();
	@Nullable
	private final MenuType<?> menuType;
	/** The client's copy of this menu, while it is open there. */
	public AbstractContainerMenu remote;

	protected AbstractContainerMenu(@Nullable MenuType<?> menuType, int containerId) {
		this.menuType = menuType;
	}

	public MenuType<?> m_6772_() {
		return menuType;
	}

	protected Slot m_38897_(Slot slot) {
		f_38839_.add(slot);
		return slot;
	}

	public abstract boolean m_6875_(Player player);

	public ItemStack m_7648_(Player player, int index) {
		return f_38839_.get(index).m_7993_();
	}

	public void m_6877_(Player player) {
	}

	/** Sends every slot to the client's copy of the menu, as the stacks travel there. */
	public void m_38946_() {
		if (remote != null)
			for (int i = 0; i < f_38839_.size() && i < remote.f_38839_.size(); i++)
				remote.f_38839_.get(i).m_5852_(ItemStack.toClient(f_38839_.get(i).m_7993_()));
	}
}
