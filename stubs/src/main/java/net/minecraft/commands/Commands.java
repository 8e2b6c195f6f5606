// Stand-in for Minecraft's net.minecraft.commands.Commands (Minecraft 1.17.1, Forge 37): not the real class; only what the mod, its launcher and tests call.
package net.minecraft.commands;

import java.util.ArrayList;
import java.util.List;

/** Commands sent to the server's dispatcher are recorded, not run. */
public class Commands {
	public final List<String> performed = new ArrayList<>();

	public int m_82117_(CommandSourceStack source, String command) {
		performed.add(command);
		return 1;
	}
}
