package net.telbemex.enrichments.init;

import java.util.ArrayList;
import java.util.List;

import net.telbemex.enrichments.enchantment.HotPotatoEnchantment;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Subscribes on the mod event bus so the enchantment registry event reaches the handler below.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class EnrichmentsModEnchantments {
	/**
	 * Must precede the enchantment field, because static initializers run top to bottom.
	 */
	private static final List<Enchantment> REGISTRY = new ArrayList<>();
	public static final Enchantment HOT_POTATO = register(new HotPotatoEnchantment());

	private static Enchantment register(Enchantment enchantment) {
		REGISTRY.add(enchantment);
		return enchantment;
	}

	@SubscribeEvent
	public static void registerEnchantments(RegistryEvent.Register<Enchantment> event) {
		event.getRegistry().registerAll(REGISTRY.toArray(new Enchantment[0]));
	}
}
