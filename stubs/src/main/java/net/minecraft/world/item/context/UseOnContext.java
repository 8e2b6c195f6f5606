// Stand-in for Minecraft's net.minecraft.world.item.context.UseOnContext (Minecraft 1.17.1, Forge 37): not the real class; only what the mod, its launcher and tests call.
package net.minecraft.world.item.context;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class UseOnContext {
	private final Player player;
	private final InteractionHand hand;

	public UseOnContext(Player player, InteractionHand hand) {
		this.player = player;
		this.hand = hand;
	}

	public Level m_43725_() {
		return player.f_19853_;
	}

	public Player m_43723_() {
		return player;
	}

	public ItemStack m_43722_() {
		return player.m_21120_(hand);
	}
}
