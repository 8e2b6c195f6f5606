/*
 * Drives the ring item with a joined test player. Using it opens RingEnablerGUIMenu on the server
 * and a RingEnablerGUIScreen on the integrated client, and stacks put into slot 0 of that menu
 * land in the ring's own item-handler capability. After use, the ring's share tag carries that
 * inventory so that a fresh ring can read it back. A second test checks that the ring in the hand
 * used is the one that gets filled.
 */
package net.telbemex.enrichments;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.client.Minecraft;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.registries.ForgeRegistries;
import net.telbemex.enrichments.client.gui.RingEnablerGUIScreen;
import net.telbemex.enrichments.init.EnrichmentsModItems;
import net.telbemex.enrichments.world.inventory.RingEnablerGUIMenu;
import org.junit.jupiter.api.Test;

class RingPatchTest {
	/**
	 * Gives the ring's item-handler capability, or null when the stack offers none.
	 */
	private static IItemHandler inventory(ItemStack ring) {
		return ring.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).orElse(null);
	}

	/** The first of the procedure's three blocks gets its item, registered, as the game has it. */
	private static Item blockItem() {
		// Registers a BlockItem under minecraft:f_152479_ only while the block's lookup still
		// gives Items.f_41852_, then asks the block again for its item.
		if (Blocks.f_152479_.m_5456_() == Items.f_41852_)
			ForgeRegistries.ITEMS.register(new BlockItem(Blocks.f_152479_, new Item.Properties()).setRegistryName(new ResourceLocation("minecraft", "f_152479_")));
		return Blocks.f_152479_.m_5456_();
	}

	@Test
	void usingTheRingOpensTheRingEnablerOverItsOwnInventory() {
		ServerPlayer player = Play.join();
		Item block = blockItem();
		ItemStack ring = new ItemStack(EnrichmentsModItems.RING_PATCH);
		// Before any use the share tag is null; after use the same call gives a tag with an
		// Inventory entry.
		assertNull(ring.m_41720_().getShareTag(ring));
		ring.m_41784_().m_128359_("Owner", "tester");
		player.m_21008_(InteractionHand.MAIN_HAND, ring);
		Play.use(player, InteractionHand.MAIN_HAND);
		assertInstanceOf(RingEnablerGUIMenu.class, player.f_36096_);
		// The client screen must wrap the very menu the client player has open, not an equal copy.
		assertSame(player.client.f_36096_, assertInstanceOf(RingEnablerGUIScreen.class, Minecraft.m_91087_().f_91080_).m_6262_());

		// Filling slot 0 of the server menu must write through to the ring itself, as the
		// capability read shows.
		Play.slot(player, 0).m_5852_(new ItemStack(block, 5));
		assertSame(block, inventory(ring).getStackInSlot(0).m_41720_());
		// Opened again, the procedure takes one of them from slot 0.
		Play.use(player, InteractionHand.MAIN_HAND);
		// The server's menu and the client player's menu must both show 4 left of the 5.
		assertEquals("4 minecraft:f_152479_", Play.slot(player, 0).m_7993_().toString());
		assertEquals("4 minecraft:f_152479_", Play.slot(player.client, 0).m_7993_().toString());

		CompoundTag share = ring.m_41720_().getShareTag(ring);
		assertTrue(share.m_128441_("Inventory"));
		ItemStack fresh = new ItemStack(EnrichmentsModItems.RING_PATCH);
		// The tag is copied first, a deep copy in this CompoundTag, so the fresh ring shares no
		// nested tags with the original.
		fresh.m_41720_().readShareTag(fresh, share.m_6426_());
		assertEquals("4 minecraft:f_152479_", inventory(fresh).getStackInSlot(0).toString());
	}

	@Test
	void usingTheOffHandRingBindsThatRing() {
		ServerPlayer player = Play.join();
		ItemStack main = new ItemStack(EnrichmentsModItems.RING_PATCH);
		ItemStack off = new ItemStack(EnrichmentsModItems.RING_PATCH);
		player.m_21008_(InteractionHand.MAIN_HAND, main);
		player.m_21008_(InteractionHand.OFF_HAND, off);
		// Only the off-hand ring is used, so the three items reach it and the main-hand ring's
		// slot 0 stays at count 0.
		Play.use(player, InteractionHand.OFF_HAND);
		Play.slot(player, 0).m_5852_(new ItemStack(Items.f_42616_, 3));
		assertEquals(3, inventory(off).getStackInSlot(0).m_41613_());
		assertEquals(0, inventory(main).getStackInSlot(0).m_41613_());
	}
}
