/*
 * Registers one painting motive directly inside the motive registry event, without keeping a
 * constant for it.
 */
package net.telbemex.enrichments.init;

import net.minecraft.world.entity.decoration.Motive;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class EnrichmentsModPaintings {
	@SubscribeEvent
	public static void registerMotives(RegistryEvent.Register<Motive> event) {
		// Motive sizes are in pixels, so 128 by 64 gives a painting 8 blocks wide and 4 high at 16
		// pixels per block.
		event.getRegistry().register(new Motive(128, 64).setRegistryName("craftingrecipesforenrichments"));
	}
}
