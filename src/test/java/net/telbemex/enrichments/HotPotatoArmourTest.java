package net.telbemex.enrichments;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import net.telbemex.enrichments.init.EnrichmentsModEnchantments;
import net.telbemex.enrichments.init.EnrichmentsModItems;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;

/** Job 12: worn Hot Potato n sets base max health to 20 + n each player tick, none back to 20. */
class HotPotatoArmourTest {
	private static final String SET = "attribute @s minecraft:generic.max_health base set ";

	private static ItemStack hotPotato(Item item, int level) {
		ItemStack stack = new ItemStack(item);
		stack.m_41663_(EnrichmentsModEnchantments.HOT_POTATO, level);
		return stack;
	}

	/** The commands the server receives during n ticks. */
	private static List<String> commands(ServerPlayer player, int n) {
		List<String> performed = player.f_8924_.m_129892_().performed;
		performed.clear();
		Play.ticks(player, n);
		return List.copyOf(performed);
	}

	@Test
	void hotPotatoHelmetRaisesBaseMaxHealthEachTickAndNoneSetsItBack() {
		ServerPlayer player = Play.join();
		player.m_8061_(EquipmentSlot.HEAD, hotPotato(EnrichmentsModItems.MINERS_HELMET_HELMET, 3));
		assertEquals(List.of(SET + 23, SET + 23), commands(player, 2));
		player.m_8061_(EquipmentSlot.HEAD, ItemStack.f_41583_);
		assertEquals(List.of(SET + 20), commands(player, 1));
	}

	/** Each worn level sends its command, lowest first, so the highest level is the one set last. */
	@Test
	void highestHotPotatoLevelIsSetLast() {
		ServerPlayer player = Play.join();
		player.m_8061_(EquipmentSlot.HEAD, hotPotato(EnrichmentsModItems.MINERS_HELMET_HELMET, 5));
		player.m_8061_(EquipmentSlot.FEET, hotPotato(EnrichmentsModItems.MINERS_HELMET_BOOTS, 2));
		assertEquals(List.of(SET + 22, SET + 25), commands(player, 1));
	}
}
