// Stand-in for Forge's net.minecraftforge.eventbus.api.IEventBus (Minecraft 1.17.1, Forge 37): not the real class; only what the mod, its launcher and tests call.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
	void register(Object target);

	void unregister(Object target);

	void post(Event event);
}
