// Stand-in for Forge's net.minecraftforge.common.capabilities.CapabilityManager (Minecraft 1.17.1, Forge 37): not the real class; only what the mod, its launcher and tests call.
package net.minecraftforge.common.capabilities;

import java.util.HashMap;
import java.util.Map;

public class CapabilityManager {
	private static final Map<String, Capability<?>> PROVIDERS = new HashMap<>();

	/** One Capability per type name, whoever asks for it. */
	@SuppressWarnings("unchecked")
	public static synchronized <T> Capability<T> get(CapabilityToken<T> type) {
		return (Capability<T>) PROVIDERS.computeIfAbsent(type.getType(), name -> new Capability<>());
	}
}
