/*
 * Adds f_44969_ at level 1 to the stack in slot 0 of a server player's open menu and charges the
 * player 6 experience levels. The entity is first checked for level, item type and enchantability.
 * A throwaway listener registered on the Forge event bus then waits two server ticks and checks
 * again before it changes the stack. Each call that passes the checks registers its own listener,
 * which removes itself after one run.
 */
package net.telbemex.enrichments.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.telbemex.enrichments.init.EnrichmentsModItems;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class ProjProt1BendPROCProcedure {
	/**
	 * Returns without effect when a check fails. A non-player reads as level 0, and a player whose
	 * open menu is not a Supplier of a slot Map gets the fallback stack f_41583_ in place of slot
	 * 0.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null) {
			return;
		}

		// Verifică dacă XP level-ul este suficient
		int xpLevel = (entity instanceof Player _plr ? _plr.f_36078_ : 0);
		// Every read of slot 0 repeats the same pattern match, so each step sees what the slot
		// holds at that moment rather than a cached stack.
		int projectileLevel = EnchantmentHelper.m_44843_(Enchantments.f_44969_,
				entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current
						&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_);

		// Verifică dacă obiectul din slotul 0 poate fi fermecat sau este deja fermecat
		Item armorItem = (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current
				&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_();
		boolean enchantable = ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current
				&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
				.m_41792_()
				|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current
						&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
						.m_41793_());

		// The item must be one of the four mod pieces or one of the listed Items constants. At
		// xpLevel 5 the whole block is skipped; at 6 or more it runs.
		if (xpLevel >= 6 && projectileLevel == 0 &&
				(armorItem == EnrichmentsModItems.MINERS_HELMET_HELMET ||
						armorItem == EnrichmentsModItems.MINERS_HELMET_CHESTPLATE ||
						armorItem == EnrichmentsModItems.MINERS_HELMET_LEGGINGS ||
						armorItem == EnrichmentsModItems.MINERS_HELMET_BOOTS ||

						// Piese de armură vanilla
						armorItem == Items.f_42408_ ||
						armorItem == Items.f_42465_ ||
						armorItem == Items.f_42469_ ||
						armorItem == Items.f_42477_ ||
						armorItem == Items.f_42473_ ||
						armorItem == Items.f_42481_ ||
						armorItem == Items.f_42407_ ||
						armorItem == Items.f_42464_ ||
						armorItem == Items.f_42354_ ||
						armorItem == Items.f_42468_ ||
						armorItem == Items.f_42476_ ||
						armorItem == Items.f_42472_ ||
						armorItem == Items.f_42480_ ||
						armorItem == Items.f_42462_ ||
						armorItem == Items.f_42466_ ||
						armorItem == Items.f_42470_ ||
						armorItem == Items.f_42478_ ||
						armorItem == Items.f_42474_ ||
						armorItem == Items.f_42482_ ||
						armorItem == Items.f_42463_ ||
						armorItem == Items.f_42467_ ||
						armorItem == Items.f_42471_ ||
						armorItem == Items.f_42479_ ||
						armorItem == Items.f_42475_ ||
						armorItem == Items.f_42483_)
						&& enchantable) {

			// Verifică dacă enchantment-ul "f_44969_" nu are un nivel pozitiv
			int currentLevel = EnchantmentHelper.m_44843_(Enchantments.f_44969_,
					entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current
							&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_);
			if (currentLevel <= 0) {
				// The entry is removed through this map, and the result is then written back to
				// the same slot's stack with m_44865_.
				Map<Enchantment, Integer> itemEnchantments = EnchantmentHelper.m_44831_(
						entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current
								&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_);

				// Verifică dacă enchantment-ul există
				if (itemEnchantments.containsKey(Enchantments.f_44969_)) {
					itemEnchantments.remove(Enchantments.f_44969_); // Elimină enchantment-ul

					// Aplică schimbările enchantment-ului eliminat
					EnchantmentHelper.m_44865_(itemEnchantments,
							entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current
									&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_);
				}
			}

			// The stack the checks passed on: the delayed step changes it only if slot 0 still
			// holds it.
			ItemStack _checked = (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current
					&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_);

			// Întârziere folosind o clasă anonimă înregistrată la tick-urile serverului
			new Object() {
				// Counts END-phase server ticks since registration. With waitTicks at 2, the first
				// END makes it 1 and the second makes it 2, which triggers run.
				private int ticks = 0;
				private float waitTicks;
				private LevelAccessor world;

				// Registering this instance makes the bus call tick on every server tick until run
				// unregisters it.
				public void start(LevelAccessor world, int waitTicks) {
					this.waitTicks = waitTicks;
					MinecraftForge.EVENT_BUS.register(this);
					this.world = world;
				}

				@SubscribeEvent
				public void tick(TickEvent.ServerTickEvent event) {
					// Only END is counted, so each server tick adds exactly one, not one per
					// phase.
					if (event.phase == TickEvent.Phase.END) {
						this.ticks += 1;
						if (this.ticks >= this.waitTicks)
							run();
					}
				}

				// Acts only while slot 0 still holds the checked stack, its f_44969_ level is still
				// 0 and the player still has the 6 levels. Otherwise nothing changes and nothing is
				// taken.
				private void run() {
					// The checks are repeated because during the two ticks the player can swap the
					// slot, spend levels or change the item's enchantments.
					if (BendStillAppliesProcedure.execute(entity, _checked, 6, Enchantments.f_44969_, 0)) {
						// Aplica enchantment-ul cu nivelul 1
						(entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current
								&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
										.m_41663_(Enchantments.f_44969_, 1);

						// Scade 6 niveluri de XP ale jucătorului
						if (entity instanceof Player _player)
							_player.m_6749_(-6);
					}

					// Unregisters after the first run whether or not the recheck passed, so a
					// failed recheck is not retried and the listener fires at most once.
					MinecraftForge.EVENT_BUS.unregister(this);
				}
			}.start(world, 2); // Delay de 2 ticks
		}
	}
}
