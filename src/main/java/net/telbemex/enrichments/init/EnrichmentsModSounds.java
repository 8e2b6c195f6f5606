/*
 * Keeps a fixed map from resource location to sound event. When the mod bus fires the sound
 * registry event, every entry is registered under its own key, and other classes read sounds back
 * from the same map by location.
 */
package net.telbemex.enrichments.init;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class EnrichmentsModSounds {

	public static Map<ResourceLocation, SoundEvent> REGISTRY = new HashMap<>();
	static {
		// The key and the sound's own location use the same namespace and path, so a lookup such
		// as the record item's "enrichments:enrichment" finds this entry.
		REGISTRY.put(new ResourceLocation("enrichments", "enrichment"), new SoundEvent(new ResourceLocation("enrichments", "enrichment")));
		REGISTRY.put(new ResourceLocation("enrichments", "titaniumarmorequip"), new SoundEvent(new ResourceLocation("enrichments", "titaniumarmorequip")));
	}

	@SubscribeEvent
	public static void registerSounds(RegistryEvent.Register<SoundEvent> event) {
		// Each sound is named after its map key before it is registered. HashMap iteration means
		// the two entries may register in either order.
		for (Map.Entry<ResourceLocation, SoundEvent> sound : REGISTRY.entrySet())
			event.getRegistry().register(sound.getValue().setRegistryName(sound.getKey()));
	}
}
