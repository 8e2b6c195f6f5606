/*
 * Defines two brewable potions from effects in EnrichmentsModMobEffects and registers them when
 * Forge fires the potion registry event. Each potion is built, named and queued through register
 * during static initialisation. That first initialises EnrichmentsModMobEffects, so the effects
 * exist before any potion refers to them. registerPotions then copies the list into the registry.
 */
package net.telbemex.enrichments.init;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class EnrichmentsModPotions {
	private static final List<Potion> REGISTRY = new ArrayList<>();
	/**
	 * The duration is 3600 ticks, which is three minutes at 20 ticks per second. Amplifier 0 means
	 * level I, and the two booleans make the effect non-ambient with visible particles.
	 */
	public static final Potion SPLINTERING_POTION = register(new Potion(new MobEffectInstance(EnrichmentsModMobEffects.SPLINTERING, 3600, 0, false, true)).setRegistryName("splintering_potion"));
	/**
	 * Combines ten effects, all lasting three minutes. Nine use amplifier 4, which is level V, and
	 * netherite uses amplifier 0, level I. The sweet berries and splintering effects are not part
	 * of this potion.
	 */
	public static final Potion FORTUNE_POTION_OF_MINING = register(new Potion(new MobEffectInstance(EnrichmentsModMobEffects.AMETHYST_FORTUNE, 3600, 4, false, true), new MobEffectInstance(EnrichmentsModMobEffects.COAL_FORTUNE, 3600, 4, false, true),
			new MobEffectInstance(EnrichmentsModMobEffects.IRON_FORTUNE, 3600, 4, false, true), new MobEffectInstance(EnrichmentsModMobEffects.GOLD_FORTUNE, 3600, 4, false, true), new MobEffectInstance(EnrichmentsModMobEffects.REDSTONE_FORTUNE, 3600, 4, false, true),
			new MobEffectInstance(EnrichmentsModMobEffects.LAPIS_FORTUNE, 3600, 4, false, true), new MobEffectInstance(EnrichmentsModMobEffects.DIAMOND_FORTUNE, 3600, 4, false, true), new MobEffectInstance(EnrichmentsModMobEffects.EMERALD_FORTUNE, 3600, 4, false, true),
			new MobEffectInstance(EnrichmentsModMobEffects.QUARTZ_FORTUNE, 3600, 4, false, true), new MobEffectInstance(EnrichmentsModMobEffects.NETHERITE_FORTUNE, 3600, 0, false, true)).setRegistryName("fortune_potion_of_mining"));

	/**
	 * Returns the potion unchanged, so each field and its registered entry are the same object.
	 * The name comes from setRegistryName on each field, not from here.
	 */
	private static Potion register(Potion potion) {
		REGISTRY.add(potion);
		return potion;
	}

	@SubscribeEvent
	public static void registerPotions(RegistryEvent.Register<Potion> event) {
		// Both potions are queued by the time this runs and are registered in declaration order.
		event.getRegistry().registerAll(REGISTRY.toArray(new Potion[0]));
	}
}
