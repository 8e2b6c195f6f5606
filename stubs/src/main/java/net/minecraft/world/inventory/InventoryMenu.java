// Stand-in for Minecraft's net.minecraft.world.inventory.InventoryMenu (Minecraft 1.17.1, Forge 37): not the real class; only what the mod, its launcher and tests call.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;

/** The player's own menu, open whenever no other is. */
public class InventoryMenu extends AbstractContainerMenu {
	public InventoryMenu(Inventory inventory) {
		super(null, 0);
	}

	@Override
	public boolean m_6875_(Player player) {
		return true;
	}
}
