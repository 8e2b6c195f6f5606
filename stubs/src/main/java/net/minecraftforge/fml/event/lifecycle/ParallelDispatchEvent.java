// Stand-in for Forge's net.minecraftforge.fml.event.lifecycle.ParallelDispatchEvent (Minecraft 1.17.1, Forge 37): not the real class; only what the mod, its launcher and tests call.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

public class ParallelDispatchEvent extends Event {
	/** Runs the work at once, on the thread that posts the event. */
	public void enqueueWork(Runnable work) {
		work.run();
	}
}
