/*
 * Charges a player six levels to put level 1 of one enchantment on the item in slot 0 of the
 * player's open menu, after a two-tick delay. execute checks the player's level, the stack's
 * current level of that enchantment, its item against a fixed list of mod and vanilla items, and
 * two further stack properties. Every slot-0 read uses the same pattern, which falls back to the
 * empty stack. If all checks pass, it clears any stored entry for the enchantment, keeps the
 * tested stack and starts an anonymous listener on the Forge event bus. That listener counts
 * server ticks, then calls BendStillAppliesProcedure before enchanting and charging, and
 * unregisters itself.
 */
package net.telbemex.enrichments.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.telbemex.enrichments.init.EnrichmentsModItems;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Holds only the static execute; nothing is kept between calls except the listeners each passing
 * call starts.
 */
public class FireProt1BendPROCProcedure {
	/**
	 * A null entity returns at once. An entity that is not a Player has its level read as 0, so it
	 * fails the first test and nothing happens.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Four tests joined by &&: level at least 6, the slot-0 stack's level of the enchantment
		// exactly 0, its item one of the listed items, and one of two further stack tests true.
		// Each slot read gives slot 0's stack only for a ServerPlayer whose open menu is a
		// Supplier yielding a Map; otherwise it gives the empty stack. The level test comes first,
		// so a player below 6 skips all slot reads. Example: at level 5 the block is skipped; at
		// level 6, with a listed item at enchantment level 0, it runs if either of the last two
		// tests holds.
		if ((entity instanceof Player _plr ? _plr.f_36078_ : 0) >= 6
				&& EnchantmentHelper.m_44843_(Enchantments.f_44966_,
						(entity instanceof ServerPlayer _serverPlayer && _serverPlayer.f_36096_ instanceof Supplier _current
								&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)) == 0
				&& (((entity instanceof ServerPlayer _serverPlayer && _serverPlayer.f_36096_ instanceof Supplier _current
						&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
						.m_41720_() == EnrichmentsModItems.MINERS_HELMET_HELMET
						|| (entity instanceof ServerPlayer _serverPlayer && _serverPlayer.f_36096_ instanceof Supplier _current
								&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
								.m_41720_() == EnrichmentsModItems.MINERS_HELMET_CHESTPLATE
						|| (entity instanceof ServerPlayer _serverPlayer && _serverPlayer.f_36096_ instanceof Supplier _current
								&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
								.m_41720_() == EnrichmentsModItems.MINERS_HELMET_LEGGINGS
						|| (entity instanceof ServerPlayer _serverPlayer && _serverPlayer.f_36096_ instanceof Supplier _current
								&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
										.m_41720_() == EnrichmentsModItems.MINERS_HELMET_BOOTS
						|| (entity instanceof ServerPlayer _serverPlayer && _serverPlayer.f_36096_ instanceof Supplier _current
								&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
										.m_41720_() == Items.f_42408_
						|| (entity instanceof ServerPlayer _serverPlayer && _serverPlayer.f_36096_ instanceof Supplier _current
								&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
										.m_41720_() == Items.f_42465_
						|| (entity instanceof ServerPlayer _serverPlayer && _serverPlayer.f_36096_ instanceof Supplier _current
								&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
										.m_41720_() == Items.f_42469_
						|| (entity instanceof ServerPlayer _serverPlayer && _serverPlayer.f_36096_ instanceof Supplier _current
								&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
										.m_41720_() == Items.f_42477_
						|| (entity instanceof ServerPlayer _serverPlayer && _serverPlayer.f_36096_ instanceof Supplier _current
								&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
										.m_41720_() == Items.f_42473_
						|| (entity instanceof ServerPlayer _serverPlayer && _serverPlayer.f_36096_ instanceof Supplier _current
								&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
										.m_41720_() == Items.f_42481_
						|| (entity instanceof ServerPlayer _serverPlayer && _serverPlayer.f_36096_ instanceof Supplier _current
								&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
										.m_41720_() == Items.f_42407_
						|| (entity instanceof ServerPlayer _serverPlayer && _serverPlayer.f_36096_ instanceof Supplier _current
								&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
										.m_41720_() == Items.f_42464_
						|| (entity instanceof ServerPlayer _serverPlayer && _serverPlayer.f_36096_ instanceof Supplier _current
								&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
										.m_41720_() == Items.f_42354_
						|| (entity instanceof ServerPlayer _serverPlayer && _serverPlayer.f_36096_ instanceof Supplier _current
								&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
										.m_41720_() == Items.f_42468_
						|| (entity instanceof ServerPlayer _serverPlayer && _serverPlayer.f_36096_ instanceof Supplier _current
								&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
										.m_41720_() == Items.f_42476_
						|| (entity instanceof ServerPlayer _serverPlayer && _serverPlayer.f_36096_ instanceof Supplier _current
								&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
										.m_41720_() == Items.f_42472_
						|| (entity instanceof ServerPlayer _serverPlayer && _serverPlayer.f_36096_ instanceof Supplier _current
								&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
										.m_41720_() == Items.f_42480_
						|| (entity instanceof ServerPlayer _serverPlayer && _serverPlayer.f_36096_ instanceof Supplier _current
								&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
										.m_41720_() == Items.f_42462_
						|| (entity instanceof ServerPlayer _serverPlayer && _serverPlayer.f_36096_ instanceof Supplier _current
								&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
										.m_41720_() == Items.f_42466_
						|| (entity instanceof ServerPlayer _serverPlayer && _serverPlayer.f_36096_ instanceof Supplier _current
								&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
										.m_41720_() == Items.f_42470_
						|| (entity instanceof ServerPlayer _serverPlayer && _serverPlayer.f_36096_ instanceof Supplier _current
								&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
										.m_41720_() == Items.f_42478_
						|| (entity instanceof ServerPlayer _serverPlayer && _serverPlayer.f_36096_ instanceof Supplier _current
								&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
										.m_41720_() == Items.f_42474_
						|| (entity instanceof ServerPlayer _serverPlayer && _serverPlayer.f_36096_ instanceof Supplier _current
								&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
										.m_41720_() == Items.f_42482_
						|| (entity instanceof ServerPlayer _serverPlayer && _serverPlayer.f_36096_ instanceof Supplier _current
								&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
										.m_41720_() == Items.f_42463_
						|| (entity instanceof ServerPlayer _serverPlayer && _serverPlayer.f_36096_ instanceof Supplier _current
								&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
										.m_41720_() == Items.f_42467_
						|| (entity instanceof ServerPlayer _serverPlayer && _serverPlayer.f_36096_ instanceof Supplier _current
								&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
										.m_41720_() == Items.f_42471_
						|| (entity instanceof ServerPlayer _serverPlayer && _serverPlayer.f_36096_ instanceof Supplier _current
								&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
										.m_41720_() == Items.f_42479_
						|| (entity instanceof ServerPlayer _serverPlayer && _serverPlayer.f_36096_ instanceof Supplier _current
								&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
										.m_41720_() == Items.f_42475_
						|| (entity instanceof ServerPlayer _serverPlayer && _serverPlayer.f_36096_ instanceof Supplier _current
								&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
										.m_41720_() == Items.f_42483_)
						&& ((entity instanceof ServerPlayer _serverPlayer && _serverPlayer.f_36096_ instanceof Supplier _current
								&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41792_()
								|| (entity instanceof ServerPlayer _serverPlayer && _serverPlayer.f_36096_ instanceof Supplier _current
										&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
												.m_41793_()))) {
			// The outer test already required level 0 on this same stack, so this branch is
			// entered whenever the outer block is.
			if (EnchantmentHelper.m_44843_(Enchantments.f_44966_,
					(entity instanceof ServerPlayer _serverPlayer && _serverPlayer.f_36096_ instanceof Supplier _current
							&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)) <= 0) {
				{
					// Reads the stack's enchantment map, so an entry can be dropped and the rest
					// written back unchanged.
					Map<Enchantment, Integer> enchantments = EnchantmentHelper
							.m_44831_(entity instanceof ServerPlayer _serverPlayer && _serverPlayer.f_36096_ instanceof Supplier _current
									&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_);
					// Without an entry for the enchantment nothing is written, so the stack's data
					// stays as it was.
					if (enchantments.containsKey(Enchantments.f_44966_)) {
						enchantments.remove(Enchantments.f_44966_);
						// Writes the reduced map back onto the slot-0 stack, keeping every other
						// enchantment it had.
						EnchantmentHelper.m_44865_(enchantments,
								entity instanceof ServerPlayer _serverPlayer && _serverPlayer.f_36096_ instanceof Supplier _current
										&& _current.get() instanceof Map _slots
												? ((Slot) _slots.get(0)).m_7993_()
												: ItemStack.f_41583_);
					}
				}
			}
			// The stack the checks passed on: the delayed step changes it only if slot 0 still
			// holds it.
			ItemStack _checked = (entity instanceof ServerPlayer _serverPlayer && _serverPlayer.f_36096_ instanceof Supplier _current
					&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_);
			// after a short delay, enchant the item in slot 0 and charge the player 6 levels
			new Object() {
				// Counts END-phase server ticks since registration and is compared against
				// waitTicks, which is 2 here.
				private int ticks = 0;
				private float waitTicks;
				private LevelAccessor world;

				// Each call that passes the checks registers its own listener. The level stays 0
				// until run() happens, so another call inside the delay passes the same checks, but
				// its run() then finds level 1 and neither enchants nor takes another 6.
				public void start(LevelAccessor world, int waitTicks) {
					// waitTicks is stored as a float, so the int 2 becomes 2.0 and the comparison
					// in tick behaves the same.
					this.waitTicks = waitTicks;
					// Once registered, the event bus calls tick on every server tick until run
					// unregisters this object.
					MinecraftForge.EVENT_BUS.register(this);
					this.world = world;
				}

				@SubscribeEvent
				public void tick(TickEvent.ServerTickEvent event) {
					// A server tick fires both a START and an END phase, so counting only END
					// gives one increment per tick. With waitTicks 2, the first END sets ticks to
					// 1, and the second sets it to 2 and calls run.
					if (event.phase == TickEvent.Phase.END) {
						this.ticks += 1;
						if (this.ticks >= this.waitTicks)
							run();
					}
				}

				// Acts only while slot 0 still holds the stack that was tested, its level is still
				// 0 and the player still has the 6 levels. Otherwise nothing is enchanted or taken.
				private void run() {
					// The arguments give the tested stack, the 6-level cost, the enchantment and
					// the expected level 0 for the final check.
					if (BendStillAppliesProcedure.execute(entity, _checked, 6, Enchantments.f_44966_, 0)) {
						{
							// The check requires slot 0 still to hold _checked, so this re-read
							// yields that same stack, which is then enchanted in place at level 1.
							ItemStack _setstack = (entity instanceof ServerPlayer _serverPlayer && _serverPlayer.f_36096_ instanceof Supplier _current
									&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_);
							_setstack.m_41663_(Enchantments.f_44966_, (int) 1);
						}
						if (entity instanceof Player _player) {
							// A negative amount takes levels away: a player at level 10 drops to
							// 4, and one at exactly 6 drops to 0.
							_player.m_6749_(-6);
						}
					}
					// Unregistering happens whether or not the check passed, so each listener
					// stops receiving ticks after its run() and acts at most once.
					MinecraftForge.EVENT_BUS.unregister(this);
				}
			}.start(world, 2);
		}
	}
}
