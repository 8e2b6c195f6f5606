// Stand-in for Forge's net.minecraftforge.eventbus.api.Event (Minecraft 1.17.1, Forge 37): not the real class; only what the mod, its launcher and tests call.
package net.minecraftforge.eventbus.api;

public class Event {
}
