/*
 * Builds every item the mod adds, both standalone items and BlockItem wrappers for blocks from
 * EnrichmentsModBlocks, as static constants that Forge registers when the item registry event
 * fires. Each constant is created through one of two register overloads. Both overloads add the
 * instance to a shared list and return the same object, so each public field and its registered
 * entry are one object. The list fills during static initialisation in declaration order, and
 * registerItems later copies it into the game registry in a single call. The class finishes
 * initialising before any of its static methods runs, so the list is complete when the event
 * handler reads it.
 */
package net.telbemex.enrichments.init;

import java.util.ArrayList;
import java.util.List;

import net.telbemex.enrichments.item.AllOutTotemItem;
import net.telbemex.enrichments.item.AmethystAppleItem;
import net.telbemex.enrichments.item.BassWoodBoatSpawnItem;
import net.telbemex.enrichments.item.BlueBerriesItem;
import net.telbemex.enrichments.item.DiscPlateItem;
import net.telbemex.enrichments.item.EnrichedDiamondSword2Item;
import net.telbemex.enrichments.item.EnrichedDiamondSword3Item;
import net.telbemex.enrichments.item.EnrichedDiamondSword4Item;
import net.telbemex.enrichments.item.EnrichedDiamondSword5Item;
import net.telbemex.enrichments.item.EnrichedDiamondSword6Item;
import net.telbemex.enrichments.item.EnrichedDiamondSword7Item;
import net.telbemex.enrichments.item.EnrichedDiamondSwordItem;
import net.telbemex.enrichments.item.EnrichedNetheriteSword2Item;
import net.telbemex.enrichments.item.EnrichedNetheriteSword3Item;
import net.telbemex.enrichments.item.EnrichedNetheriteSword4Item;
import net.telbemex.enrichments.item.EnrichedNetheriteSword5Item;
import net.telbemex.enrichments.item.EnrichedNetheriteSword6Item;
import net.telbemex.enrichments.item.EnrichedNetheriteSword7Item;
import net.telbemex.enrichments.item.EnrichedNetheriteSwordItem;
import net.telbemex.enrichments.item.EnrichmalkXPItem;
import net.telbemex.enrichments.item.GhastEnrichedDiamondSwordItem;
import net.telbemex.enrichments.item.GhastEnrichedNetheriteSwordItem;
import net.telbemex.enrichments.item.GoldenShieldBlockingItem;
import net.telbemex.enrichments.item.GoldenShieldItem;
import net.telbemex.enrichments.item.HealthShieldBlockingItem;
import net.telbemex.enrichments.item.HealthShieldItem;
import net.telbemex.enrichments.item.HotPotatoAdd1Item;
import net.telbemex.enrichments.item.MinersHelmetItem;
import net.telbemex.enrichments.item.NetherPearlItem;
import net.telbemex.enrichments.item.NetherPearlPropItem;
import net.telbemex.enrichments.item.NetherScrollTeleportItem;
import net.telbemex.enrichments.item.NetheriteEnrichmentScrollItem;
import net.telbemex.enrichments.item.RingPatchItem;
import net.telbemex.enrichments.item.RiotShieldBlockingItem;
import net.telbemex.enrichments.item.RiotShieldItem;
import net.telbemex.enrichments.item.RiotStaffItem;
import net.telbemex.enrichments.item.ScrollBaseItem;
import net.telbemex.enrichments.item.SlimeShieldBlockingItem;
import net.telbemex.enrichments.item.SlimeShieldItem;
import net.telbemex.enrichments.item.SplinteredScrollItem;
import net.telbemex.enrichments.item.SweetBerryCookie1thirdeatenItem;
import net.telbemex.enrichments.item.SweetBerryCookie2thirdeatenItem;
import net.telbemex.enrichments.item.SweetBerryCookieItem;
import net.telbemex.enrichments.item.SweetBerryPieItem;
import net.telbemex.enrichments.item.TitaniumIngotItem;
import net.telbemex.enrichments.item.TitaniumItem;
import net.telbemex.enrichments.item.TopazIngotItem;
import net.telbemex.enrichments.item.TotemOfHungerItem;
import net.telbemex.enrichments.item.TotemOfKillingItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Puts the static handler below on the mod event bus, where Forge posts its registry events; on
 * the game event bus the handler would never receive the item registration.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class EnrichmentsModItems {
	/**
	 * This must stay declared above every constant. Static fields initialise top to bottom, so a
	 * register call placed before this line would find the list still null and throw while the
	 * class loads. Entries are only added, never removed.
	 */
	private static final List<Item> REGISTRY = new ArrayList<>();
	/**
	 * Block-backed entries pass a block from EnrichmentsModBlocks and a creative tab. Reading that
	 * static block field makes EnrichmentsModBlocks initialise first, so the block exists before
	 * its item wraps it.
	 */
	public static final Item ENRICHMENT_TABLE = register(EnrichmentsModBlocks.ENRICHMENT_TABLE, CreativeModeTab.f_40753_);
	/**
	 * Standalone items are built directly and passed through register, which queues them and
	 * returns the same instance. A new item reaches the game only if it is created through
	 * register like these.
	 */
	public static final Item ENRICHED_NETHERITE_SWORD = register(new EnrichedNetheriteSwordItem());
	public static final Item ENRICHED_NETHERITE_SWORD_2 = register(new EnrichedNetheriteSword2Item());
	public static final Item ENRICHED_NETHERITE_SWORD_3 = register(new EnrichedNetheriteSword3Item());
	public static final Item ENRICHED_NETHERITE_SWORD_4 = register(new EnrichedNetheriteSword4Item());
	public static final Item ENRICHED_NETHERITE_SWORD_5 = register(new EnrichedNetheriteSword5Item());
	public static final Item NETHERITE_ENRICHMENT_SCROLL = register(new NetheriteEnrichmentScrollItem());
	public static final Item GHAST_ENRICHED_NETHERITE_SWORD = register(new GhastEnrichedNetheriteSwordItem());
	public static final Item GHAST_ENRICHED_DIAMOND_SWORD = register(new GhastEnrichedDiamondSwordItem());
	public static final Item ENRICHED_NETHERITE_SWORD_6 = register(new EnrichedNetheriteSword6Item());
	public static final Item ENRICHED_NETHERITE_SWORD_7 = register(new EnrichedNetheriteSword7Item());
	public static final Item SCROLL_BASE = register(new ScrollBaseItem());
	public static final Item ENRICHMALK_XP = register(new EnrichmalkXPItem());
	public static final Item DISC_PLATE = register(new DiscPlateItem());
	public static final Item NETHER_SCROLL_TELEPORT = register(new NetherScrollTeleportItem());
	public static final Item NETHER_PEARL = register(new NetherPearlItem());
	public static final Item NETHER_PEARL_PROP = register(new NetherPearlPropItem());
	public static final Item TOTEM_OF_KILLING = register(new TotemOfKillingItem());
	public static final Item TOTEM_OF_HUNGER = register(new TotemOfHungerItem());
	public static final Item ALL_OUT_TOTEM = register(new AllOutTotemItem());
	public static final Item SPLINTERED_SCROLL = register(new SplinteredScrollItem());
	public static final Item ENRICHED_DIAMOND_SWORD = register(new EnrichedDiamondSwordItem());
	public static final Item ENRICHED_DIAMOND_SWORD_2 = register(new EnrichedDiamondSword2Item());
	public static final Item ENRICHED_DIAMOND_SWORD_3 = register(new EnrichedDiamondSword3Item());
	public static final Item ENRICHED_DIAMOND_SWORD_4 = register(new EnrichedDiamondSword4Item());
	public static final Item ENRICHED_DIAMOND_SWORD_5 = register(new EnrichedDiamondSword5Item());
	public static final Item ENRICHED_DIAMOND_SWORD_6 = register(new EnrichedDiamondSword6Item());
	public static final Item ENRICHED_DIAMOND_SWORD_7 = register(new EnrichedDiamondSword7Item());
	public static final Item REFORGE_TABLE = register(EnrichmentsModBlocks.REFORGE_TABLE, CreativeModeTab.f_40750_);
	/**
	 * Each armour piece is a nested class of one item class, one per slot, and each is registered
	 * as its own separate item.
	 */
	public static final Item MINERS_HELMET_HELMET = register(new MinersHelmetItem.Helmet());
	public static final Item MINERS_HELMET_CHESTPLATE = register(new MinersHelmetItem.Chestplate());
	public static final Item MINERS_HELMET_LEGGINGS = register(new MinersHelmetItem.Leggings());
	public static final Item MINERS_HELMET_BOOTS = register(new MinersHelmetItem.Boots());
	public static final Item HOT_POTATO_ADD_1 = register(new HotPotatoAdd1Item());
	public static final Item POTATO_FUSE_TABLE = register(EnrichmentsModBlocks.POTATO_FUSE_TABLE, CreativeModeTab.f_40750_);
	public static final Item NETHERITE_SHIELD = register(new GoldenShieldItem());
	public static final Item NETHERITE_SHIELD_BLOCKING = register(new GoldenShieldBlockingItem());
	public static final Item SLIME_SHIELD = register(new SlimeShieldItem());
	public static final Item SLIME_SHIELD_BLOCKING = register(new SlimeShieldBlockingItem());
	public static final Item RIOT_SHIELD = register(new RiotShieldItem());
	public static final Item RIOT_SHIELD_BLOCKING = register(new RiotShieldBlockingItem());
	public static final Item SWEET_BERRY_COOKIE = register(new SweetBerryCookieItem());
	public static final Item SWEET_BERRY_COOKIE_1THIRDEATEN = register(new SweetBerryCookie1thirdeatenItem());
	public static final Item SWEET_BERRY_COOKIE_2THIRDEATEN = register(new SweetBerryCookie2thirdeatenItem());
	public static final Item RIOT_STAFF = register(new RiotStaffItem());
	public static final Item AMETHYST_APPLE = register(new AmethystAppleItem());
	public static final Item SWEET_BERRY_PIE = register(new SweetBerryPieItem());
	public static final Item HEALTH_SHIELD = register(new HealthShieldItem());
	public static final Item HEALTH_SHIELD_BLOCKING = register(new HealthShieldBlockingItem());
	/**
	 * Every bass wood constant from here to the button is a block item. Each depends on the
	 * matching block constant and copies that block's registry name.
	 */
	public static final Item BASS_WOOD_LEAVES = register(EnrichmentsModBlocks.BASS_WOOD_LEAVES, CreativeModeTab.f_40750_);
	public static final Item BASS_WOOD_LOG = register(EnrichmentsModBlocks.BASS_WOOD_LOG, CreativeModeTab.f_40749_);
	public static final Item BASS_WOOD_SAPLING = register(EnrichmentsModBlocks.BASS_WOOD_SAPLING, CreativeModeTab.f_40750_);
	public static final Item BASS_WOOD_PLANK = register(EnrichmentsModBlocks.BASS_WOOD_PLANK, CreativeModeTab.f_40749_);
	public static final Item BASS_WOOD_STAIRS = register(EnrichmentsModBlocks.BASS_WOOD_STAIRS, CreativeModeTab.f_40749_);
	public static final Item BASS_WOOD_SLABS = register(EnrichmentsModBlocks.BASS_WOOD_SLABS, CreativeModeTab.f_40749_);
	public static final Item BASS_WOOD_FENCE = register(EnrichmentsModBlocks.BASS_WOOD_FENCE, CreativeModeTab.f_40749_);
	public static final Item BASS_WOOD_FENCE_GATE = register(EnrichmentsModBlocks.BASS_WOOD_FENCE_GATE, CreativeModeTab.f_40751_);
	public static final Item BASS_WOOD_TRAPDOOR = register(EnrichmentsModBlocks.BASS_WOOD_TRAPDOOR, CreativeModeTab.f_40751_);
	public static final Item BASS_WOOD_PRESSURE_PLATE = register(EnrichmentsModBlocks.BASS_WOOD_PRESSURE_PLATE, CreativeModeTab.f_40751_);
	public static final Item BASS_WOOD_DOOR = register(EnrichmentsModBlocks.BASS_WOOD_DOOR, CreativeModeTab.f_40749_);
	public static final Item BASS_WOOD_BUTTON = register(EnrichmentsModBlocks.BASS_WOOD_BUTTON, CreativeModeTab.f_40751_);
	public static final Item BASS_WOOD_BOAT_SPAWN = register(new BassWoodBoatSpawnItem());
	/**
	 * The four bush stages pass null instead of a tab, and register hands it to m_41491_
	 * unchanged. These are the only block items here that name no creative tab.
	 */
	public static final Item STAGE_0BLUEBERRYBUSH = register(EnrichmentsModBlocks.STAGE_0BLUEBERRYBUSH, null);
	public static final Item STAGE_1BLUEBERRYBUSH = register(EnrichmentsModBlocks.STAGE_1BLUEBERRYBUSH, null);
	public static final Item STAGE_2BLUEBERRYBUSH = register(EnrichmentsModBlocks.STAGE_2BLUEBERRYBUSH, null);
	public static final Item STAGE_3BLUEBERRYBUSH = register(EnrichmentsModBlocks.STAGE_3BLUEBERRYBUSH, null);
	public static final Item BLUE_BERRIES = register(new BlueBerriesItem());
	public static final Item PUMPKIN_FACE_1 = register(EnrichmentsModBlocks.PUMPKIN_FACE_1, CreativeModeTab.f_40750_);
	public static final Item PUMPKIN_FACE_2 = register(EnrichmentsModBlocks.PUMPKIN_FACE_2, CreativeModeTab.f_40750_);
	public static final Item TITANIUM_INGOT = register(new TitaniumIngotItem());
	public static final Item TOPAZ_INGOT = register(new TopazIngotItem());
	public static final Item RING_PATCH = register(new RingPatchItem());
	public static final Item REALITY_BENDER = register(EnrichmentsModBlocks.REALITY_BENDER, CreativeModeTab.f_40750_);
	/**
	 * The titanium armour uses the same nested per-slot pattern as the set above, with four
	 * separate registrations.
	 */
	public static final Item TITANIUM_HELMET = register(new TitaniumItem.Helmet());
	public static final Item TITANIUM_CHESTPLATE = register(new TitaniumItem.Chestplate());
	public static final Item TITANIUM_LEGGINGS = register(new TitaniumItem.Leggings());
	public static final Item TITANIUM_BOOTS = register(new TitaniumItem.Boots());

	/**
	 * Adds the item to REGISTRY and returns it unchanged, so a field initialiser can keep the item
	 * and queue it in one expression. This overload sets no registry name, so a standalone item
	 * must already carry its own name before registerItems runs. Passing the same item twice would
	 * queue it twice.
	 */
	private static Item register(Item item) {
		REGISTRY.add(item);
		return item;
	}
	/**
	 * Wraps the block in a BlockItem whose registry name is copied from the block, so the block
	 * must already be named when this class initialises. The given tab goes into the item
	 * properties through m_41491_. The result goes through the one-argument overload, so block
	 * items land in the same list as standalone items.
	 */
	private static Item register(Block block, CreativeModeTab tab) {
		return register(new BlockItem(block, new Item.Properties().m_41491_(tab)).setRegistryName(block.getRegistryName()));
	}

	/**
	 * Forge calls this when the item registry event fires. By then static initialisation has
	 * filled REGISTRY, because the class is initialised before any of its static methods executes.
	 */
	@SubscribeEvent
	public static void registerItems(RegistryEvent.Register<Item> event) {
		// toArray with an empty array returns an Item[] sized to the list. Every queued item is
		// then handed over in declaration order in one registerAll call.
		event.getRegistry().registerAll(REGISTRY.toArray(new Item[0]));
	}
}
