// Stand-in for Forge's net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent (Minecraft 1.17.1, Forge 37): not the real class; only what the mod, its launcher and tests call.
package net.minecraftforge.common.capabilities;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.eventbus.api.Event;

public class RegisterCapabilitiesEvent extends Event {
	public final List<Class<?>> registered = new ArrayList<>();

	public <T> void register(Class<T> type) {
		registered.add(type);
	}
}
