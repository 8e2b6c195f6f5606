// Stand-in for Minecraft's net.minecraft.commands.CommandSourceStack (Minecraft 1.17.1, Forge 37): not the real class; only what the mod, its launcher and tests call.
package net.minecraft.commands;

import net.minecraft.world.entity.Entity;

public class CommandSourceStack {
	private final Entity entity;
	private final int permission;
	private final boolean silent;

	public CommandSourceStack(Entity entity, int permission, boolean silent) {
		this.entity = entity;
		this.permission = permission;
		this.silent = silent;
	}

	public CommandSourceStack m_81324_() {
		return new CommandSourceStack(entity, permission, true);
	}

	public CommandSourceStack m_81325_(int permission) {
		return new CommandSourceStack(entity, permission, silent);
	}
}
