/*
 * Builds every block of the mod as a static field and collects each one in a list as the class
 * initialises. The whole list is handed to Forge when the block registry event fires. The fields
 * are all set before the handler can run, because calling the handler first loads and initialises
 * the class. The four table blocks share the TableBlock type and differ only by registry name,
 * title and menu factory. A client-only nested subscriber sets the render types of the four bush
 * stages during client setup.
 */
package net.telbemex.enrichments.init;

import java.util.ArrayList;
import java.util.List;

import net.telbemex.enrichments.block.Stage0blueberrybushBlock;
import net.telbemex.enrichments.block.Stage1blueberrybushBlock;
import net.telbemex.enrichments.block.Stage2blueberrybushBlock;
import net.telbemex.enrichments.block.Stage3blueberrybushBlock;
import net.telbemex.enrichments.block.TableBlock;
import net.telbemex.enrichments.world.inventory.EnrichmentTableGuiMenu;
import net.telbemex.enrichments.world.inventory.PotatoaddbuttonMenu;
import net.telbemex.enrichments.world.inventory.RealityBenderGUIMenu;
import net.telbemex.enrichments.world.inventory.ReforgeTableGUIMenu;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.PressurePlateBlock;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.WoodButtonBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

/**
 * Registered on the mod event bus, so the static handler below receives the block registry event.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class EnrichmentsModBlocks {
	/**
	 * Must stay above every field that calls register, since static initializers run in textual
	 * order.
	 */
	private static final List<Block> REGISTRY = new ArrayList<>();
	/**
	 * Right-clicking a table opens the menu built by the factory given here, and the title string
	 * is shown as that menu's name.
	 */
	public static final Block ENRICHMENT_TABLE = register(new TableBlock("enrichment_table", "Enrichment Table", EnrichmentTableGuiMenu::new));
	public static final Block REFORGE_TABLE = register(new TableBlock("reforge_table", "Reforge Table", ReforgeTableGUIMenu::new));
	public static final Block POTATO_FUSE_TABLE = register(new TableBlock("potato_fuse_table", "Potato Fuse Table", PotatoaddbuttonMenu::new));
	public static final Block BASS_WOOD_LEAVES = register(new LeavesBlock(BlockBehaviour.Properties.m_60939_(Material.f_76274_).m_60955_()).setRegistryName("bass_wood_leaves"));
	public static final Block BASS_WOOD_LOG = register(new RotatedPillarBlock(BlockBehaviour.Properties.m_60939_(Material.f_76320_)).setRegistryName("bass_wood_log"));
	/**
	 * This is an anonymous subclass with no overrides, so it behaves as a plain BushBlock under
	 * its own registry name.
	 */
	public static final Block BASS_WOOD_SAPLING = register(new BushBlock(BlockBehaviour.Properties.m_60939_(Material.f_76300_).m_60910_().m_60966_()) {
	}.setRegistryName("bass_wood_sapling"));
	/**
	 * The planks, stairs, slabs, fence, gate, trapdoor, pressure plate, door and button below
	 * share the log's material.
	 */
	public static final Block BASS_WOOD_PLANK = register(new Block(BlockBehaviour.Properties.m_60939_(Material.f_76320_)).setRegistryName("bass_wood_plank"));
	/**
	 * BASS_WOOD_PLANK is declared above, so it is set before the supplier first runs.
	 */
	public static final Block BASS_WOOD_STAIRS = register(new StairBlock(() -> BASS_WOOD_PLANK.m_49966_(), BlockBehaviour.Properties.m_60939_(Material.f_76320_)).setRegistryName("bass_wood_stairs"));
	public static final Block BASS_WOOD_SLABS = register(new SlabBlock(BlockBehaviour.Properties.m_60939_(Material.f_76320_)).setRegistryName("bass_wood_slabs"));
	public static final Block BASS_WOOD_FENCE = register(new FenceBlock(BlockBehaviour.Properties.m_60939_(Material.f_76320_)).setRegistryName("bass_wood_fence"));
	public static final Block BASS_WOOD_FENCE_GATE = register(new FenceGateBlock(BlockBehaviour.Properties.m_60939_(Material.f_76320_)).setRegistryName("bass_wood_fence_gate"));
	public static final Block BASS_WOOD_TRAPDOOR = register(new TrapDoorBlock(BlockBehaviour.Properties.m_60939_(Material.f_76320_)).setRegistryName("bass_wood_trapdoor"));
	/**
	 * EVERYTHING sensitivity means any entity, not only mobs, presses the plate.
	 */
	public static final Block BASS_WOOD_PRESSURE_PLATE = register(new PressurePlateBlock(PressurePlateBlock.Sensitivity.EVERYTHING, BlockBehaviour.Properties.m_60939_(Material.f_76320_)).setRegistryName("bass_wood_pressure_plate"));
	public static final Block BASS_WOOD_DOOR = register(new DoorBlock(BlockBehaviour.Properties.m_60939_(Material.f_76320_)).setRegistryName("bass_wood_door"));
	public static final Block BASS_WOOD_BUTTON = register(new WoodButtonBlock(BlockBehaviour.Properties.m_60939_(Material.f_76320_)).setRegistryName("bass_wood_button"));
	/**
	 * The four bush stages set their own properties and registry names in their constructors.
	 */
	public static final Block STAGE_0BLUEBERRYBUSH = register(new Stage0blueberrybushBlock());
	public static final Block STAGE_1BLUEBERRYBUSH = register(new Stage1blueberrybushBlock());
	public static final Block STAGE_2BLUEBERRYBUSH = register(new Stage2blueberrybushBlock());
	public static final Block STAGE_3BLUEBERRYBUSH = register(new Stage3blueberrybushBlock());
	public static final Block PUMPKIN_FACE_1 = register(new Block(BlockBehaviour.Properties.m_60939_(Material.f_76302_)).setRegistryName("pumpkin_face_1"));
	public static final Block PUMPKIN_FACE_2 = register(new Block(BlockBehaviour.Properties.m_60939_(Material.f_76302_)).setRegistryName("pumpkin_face_2"));
	/**
	 * This is declared last, so it is the final entry in REGISTRY and the last block registered.
	 */
	public static final Block REALITY_BENDER = register(new TableBlock("reality_bender", "Reality Bender", RealityBenderGUIMenu::new));

	/**
	 * Returns the same instance it stores, so each public field is the exact object that gets
	 * registered.
	 */
	private static Block register(Block block) {
		REGISTRY.add(block);
		return block;
	}

	@SubscribeEvent
	public static void registerBlocks(RegistryEvent.Register<Block> event) {
		// All 22 blocks are registered in one call, in declaration order.
		event.getRegistry().registerAll(REGISTRY.toArray(new Block[0]));
	}

	/**
	 * Client-only subscriber, so the render layer calls never run on a dedicated server.
	 */
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
	public static class ClientSideHandler {
		/**
		 * Client setup follows registration, so each STAGE_ field is set when its
		 * registerRenderLayer reads it.
		 */
		@SubscribeEvent
		public static void clientSetup(FMLClientSetupEvent event) {
			Stage0blueberrybushBlock.registerRenderLayer();
			Stage1blueberrybushBlock.registerRenderLayer();
			Stage2blueberrybushBlock.registerRenderLayer();
			Stage3blueberrybushBlock.registerRenderLayer();
		}
	}
}
