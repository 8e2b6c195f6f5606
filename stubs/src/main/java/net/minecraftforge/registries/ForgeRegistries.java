// Stand-in for Forge's net.minecraftforge.registries.ForgeRegistries (Minecraft 1.17.1, Forge 37): not the real class; only what the mod, its launcher and tests call.
package net.minecraftforge.registries;

import java.util.List;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.decoration.Motive;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.feature.Feature;

public class ForgeRegistries {
	/**
	 * Each registry is a new, empty map made when this class loads, whereas Forge's fields fetch
	 * the active registries from its registry manager.
	 */
	public static final IForgeRegistry<Block> BLOCKS = new ForgeRegistry<>("block", Block.class);
	public static final IForgeRegistry<Item> ITEMS = new ForgeRegistry<>("item", Item.class);
	public static final IForgeRegistry<Enchantment> ENCHANTMENTS = new ForgeRegistry<>("enchantment", Enchantment.class);
	public static final IForgeRegistry<MenuType<?>> CONTAINERS = new ForgeRegistry<>("menu", MenuType.class);
	public static final IForgeRegistry<MobEffect> MOB_EFFECTS = new ForgeRegistry<>("mob_effect", MobEffect.class);
	public static final IForgeRegistry<Motive> PAINTING_TYPES = new ForgeRegistry<>("motive", Motive.class);
	public static final IForgeRegistry<Potion> POTIONS = new ForgeRegistry<>("potion", Potion.class);
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = new ForgeRegistry<>("sound_event", SoundEvent.class);
	public static final IForgeRegistry<Feature<?>> FEATURES = new ForgeRegistry<>("worldgen/feature", Feature.class);

	/** In the order Forge fires their registry events: blocks, items, then the rest by name. */
	public static final List<IForgeRegistry<?>> ALL = List.of(BLOCKS, ITEMS, ENCHANTMENTS, CONTAINERS, MOB_EFFECTS, PAINTING_TYPES, POTIONS, SOUND_EVENTS, FEATURES);
}
