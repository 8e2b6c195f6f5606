/*
 * Creates the mod's thirteen mob effects as static constants and registers them when Forge fires
 * the mob effect registry event. Each constant passes through register, which queues the instance
 * in a shared list and returns it. registerMobEffects copies that list into the registry in one
 * call. EnrichmentsModPotions reads these constants, so the first such read initialises this class
 * and builds every effect first.
 */
package net.telbemex.enrichments.init;

import java.util.ArrayList;
import java.util.List;

import net.telbemex.enrichments.potion.AmethystFortuneMobEffect;
import net.telbemex.enrichments.potion.CoalFortuneMobEffect;
import net.telbemex.enrichments.potion.DiamondFortuneMobEffect;
import net.telbemex.enrichments.potion.EmeraldFortuneMobEffect;
import net.telbemex.enrichments.potion.GoldFortuneMobEffect;
import net.telbemex.enrichments.potion.ImpaledMobEffect;
import net.telbemex.enrichments.potion.IronFortuneMobEffect;
import net.telbemex.enrichments.potion.LapisFortuneMobEffect;
import net.telbemex.enrichments.potion.NetheriteFortuneMobEffect;
import net.telbemex.enrichments.potion.QuartzFortuneMobEffect;
import net.telbemex.enrichments.potion.RedstoneFortuneMobEffect;
import net.telbemex.enrichments.potion.SplinteringMobEffect;
import net.telbemex.enrichments.potion.SweetBerriesFortuneMobEffect;
import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class EnrichmentsModMobEffects {
	/**
	 * This must precede the constants below. Static fields initialise in order, and an earlier
	 * register call would meet a null list.
	 */
	private static final List<MobEffect> REGISTRY = new ArrayList<>();
	public static final MobEffect SPLINTERING = register(new SplinteringMobEffect());
	public static final MobEffect IMPALED = register(new ImpaledMobEffect());
	public static final MobEffect AMETHYST_FORTUNE = register(new AmethystFortuneMobEffect());
	public static final MobEffect COAL_FORTUNE = register(new CoalFortuneMobEffect());
	public static final MobEffect IRON_FORTUNE = register(new IronFortuneMobEffect());
	public static final MobEffect GOLD_FORTUNE = register(new GoldFortuneMobEffect());
	public static final MobEffect REDSTONE_FORTUNE = register(new RedstoneFortuneMobEffect());
	public static final MobEffect LAPIS_FORTUNE = register(new LapisFortuneMobEffect());
	public static final MobEffect DIAMOND_FORTUNE = register(new DiamondFortuneMobEffect());
	public static final MobEffect EMERALD_FORTUNE = register(new EmeraldFortuneMobEffect());
	public static final MobEffect QUARTZ_FORTUNE = register(new QuartzFortuneMobEffect());
	public static final MobEffect NETHERITE_FORTUNE = register(new NetheriteFortuneMobEffect());
	public static final MobEffect SWEET_BERRIES_FORTUNE = register(new SweetBerriesFortuneMobEffect());

	/**
	 * Returns its argument, so the public constant, the registered effect and the instance used by
	 * the potions are one object. No registry name is set here, so each effect must name itself.
	 */
	private static MobEffect register(MobEffect effect) {
		REGISTRY.add(effect);
		return effect;
	}

	@SubscribeEvent
	public static void registerMobEffects(RegistryEvent.Register<MobEffect> event) {
		// Effects are registered in declaration order, and every instance constructed above is
		// included.
		event.getRegistry().registerAll(REGISTRY.toArray(new MobEffect[0]));
	}
}
