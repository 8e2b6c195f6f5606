/*
 * Decides whether the stack in slot 0 of a server player's open menu may be upgraded, and if so
 * queues the upgrade for two server ticks later. execute reads that stack through the menu's
 * f_36096_ Supplier and the Map it returns. It goes on only when the player's f_36078_ is at least
 * 12, the stack's m_44843_ level for Enchantments.f_44968_ is at most 1, its item is one of the
 * listed mod or vanilla items, and m_41792_ or m_41793_ is true. On success it registers an
 * anonymous listener on the Forge event bus. That listener shares the entity and the checked stack
 * with execute through captured locals. When the wait is over it re-checks through
 * BendStillAppliesProcedure, rewrites the stack's enchantments, calls m_6749_(-12) and removes
 * itself from the bus.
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
 * Each call checks the item in slot 0 of the player's open menu and may queue one delayed enchant.
 * Repeat calls may queue several, but only the first to run finds the level still at most 1.
 */
public class BlastProt2BendPROCProcedure {
	/**
	 * The checks are joined with short-circuit &&, so a failed check stops any later slot reads.
	 * Every slot read repeats the same pattern. If the entity is not a ServerPlayer, or f_36096_
	 * is not a Supplier, or the supplied value is not a Map, the empty stack ItemStack.f_41583_ is
	 * used instead. That stack's item matches none of the listed items, so such a player never
	 * queues anything. A Map whose key 0 holds something other than a Slot throws
	 * ClassCastException. A missing key gives null, and the m_7993_ call then throws.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity returns before any slot read, so the instanceof tests below only ever see
		// a non-null entity.
		if (entity == null)
			return;
		// requires 12 levels and an enchantable armor piece in slot 0 of the open menu with blast protection at most 1
		if ((entity instanceof Player _plr ? _plr.f_36078_ : 0) >= 12
				&& EnchantmentHelper.m_44843_(Enchantments.f_44968_, (((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current
						&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)))) <= 1
				&& ((((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current
						&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_))
								.m_41720_() == EnrichmentsModItems.MINERS_HELMET_HELMET
								|| ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current
										&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_()
												: ItemStack.f_41583_)).m_41720_() == EnrichmentsModItems.MINERS_HELMET_CHESTPLATE
								|| ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current
										&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_()
												: ItemStack.f_41583_)).m_41720_() == EnrichmentsModItems.MINERS_HELMET_LEGGINGS
								|| ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current
										&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_()
												: ItemStack.f_41583_)).m_41720_() == EnrichmentsModItems.MINERS_HELMET_BOOTS
								|| ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current
										&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_()
												: ItemStack.f_41583_)).m_41720_() == Items.f_42408_
								|| ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current
										&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_()
												: ItemStack.f_41583_)).m_41720_() == Items.f_42465_
								|| ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current
										&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_()
												: ItemStack.f_41583_)).m_41720_() == Items.f_42469_
								|| ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current
										&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_()
												: ItemStack.f_41583_)).m_41720_() == Items.f_42477_
								|| ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current
										&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_()
												: ItemStack.f_41583_)).m_41720_() == Items.f_42473_
								|| ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current
										&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_()
												: ItemStack.f_41583_)).m_41720_() == Items.f_42481_
								|| ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current
										&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_()
												: ItemStack.f_41583_)).m_41720_() == Items.f_42407_
								|| ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current
										&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_()
												: ItemStack.f_41583_)).m_41720_() == Items.f_42464_
								|| ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current
										&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_()
												: ItemStack.f_41583_)).m_41720_() == Items.f_42354_
								|| ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current
										&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_()
												: ItemStack.f_41583_)).m_41720_() == Items.f_42468_
								|| ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current
										&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_()
												: ItemStack.f_41583_)).m_41720_() == Items.f_42476_
								|| ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current
										&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_()
												: ItemStack.f_41583_)).m_41720_() == Items.f_42472_
								|| ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current
										&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_()
												: ItemStack.f_41583_)).m_41720_() == Items.f_42480_
								|| ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current
										&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_()
												: ItemStack.f_41583_)).m_41720_() == Items.f_42462_
								|| ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current
										&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_()
												: ItemStack.f_41583_)).m_41720_() == Items.f_42466_
								|| ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current
										&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_()
												: ItemStack.f_41583_)).m_41720_() == Items.f_42470_
								|| ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current
										&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_()
												: ItemStack.f_41583_)).m_41720_() == Items.f_42478_
								|| ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current
										&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_()
												: ItemStack.f_41583_)).m_41720_() == Items.f_42474_
								|| ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current
										&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_()
												: ItemStack.f_41583_)).m_41720_() == Items.f_42482_
								|| ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current
										&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_()
												: ItemStack.f_41583_)).m_41720_() == Items.f_42463_
								|| ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current
										&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_()
												: ItemStack.f_41583_)).m_41720_() == Items.f_42467_
								|| ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current
										&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_()
												: ItemStack.f_41583_)).m_41720_() == Items.f_42471_
								|| ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current
										&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_()
												: ItemStack.f_41583_)).m_41720_() == Items.f_42479_
								|| ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current
										&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_()
												: ItemStack.f_41583_)).m_41720_() == Items.f_42475_
								|| ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current
										&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_()
												: ItemStack.f_41583_)).m_41720_() == Items.f_42483_)
						&& (((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current
								&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_()
										: ItemStack.f_41583_)).m_41792_()
								|| ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current
										&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_()
												: ItemStack.f_41583_)).m_41793_()))
				&& EnchantmentHelper.m_44843_(Enchantments.f_44968_, (((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current
						&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)))) <= 1) {
			// The stack the checks passed on: the delayed step changes it only if slot 0 still
			// holds it.
			ItemStack _checked = (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current
					&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_);
			// after two server ticks, apply blast protection 2 and take 12 levels
			new Object() {
				// Counts END phases of server ticks since start. It begins at 0 and is compared
				// with waitTicks after each increment.
				private int ticks = 0;
				// Held as a float but set from an int. With start(world, 2) the comparison against
				// 2.0 is exact, so run fires on the second counted tick.
				private float waitTicks;
				private LevelAccessor world;

				// Until this is called, the bus never delivers ticks to this object. execute calls
				// it right away with 2 and keeps no reference to the object it built.
				public void start(LevelAccessor world, int waitTicks) {
					this.waitTicks = waitTicks;
					MinecraftForge.EVENT_BUS.register(this);
					this.world = world;
				}

				@SubscribeEvent
				public void tick(TickEvent.ServerTickEvent event) {
					// Forge posts server tick events in both the START and END phase. Counting
					// only END makes each server tick add exactly one, so a wait of 2 spans two
					// full ticks rather than one.
					if (event.phase == TickEvent.Phase.END) {
						this.ticks += 1;
						// First END phase: ticks becomes 1, and 1 >= 2.0 is false. Second END
						// phase: ticks becomes 2, and 2 >= 2.0 is true, so run executes. Because
						// run unregisters the listener, it sees no third tick.
						if (this.ticks >= this.waitTicks)
							run();
					}
				}

				// Acts only while slot 0 still holds the checked stack, its blast protection is
				// still at most 1 and the player still has the 12 levels. Otherwise the stack keeps
				// its level and nothing is taken.
				private void run() {
					// The arguments 12, f_44968_ and 1 repeat the thresholds that execute checked.
					// If either side changes without the other, a stack can pass when it is queued
					// and then fail here, or the reverse.
					if (BendStillAppliesProcedure.execute(entity, _checked, 12, Enchantments.f_44968_, 1)) {
						{
							// Reads the map from the stack in slot 0 as it is now, not from
							// _checked. Only the condition above ties the two together. If the
							// menu no longer yields a Map, the same fallback to ItemStack.f_41583_
							// applies.
							Map<Enchantment, Integer> _enchantments = EnchantmentHelper
									.m_44831_((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current
											&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_));
							// The existing f_44968_ entry is removed first so that only the level 2
							// entry added below remains. Other enchantments on the stack are kept.
							if (_enchantments.containsKey(Enchantments.f_44968_)) {
								_enchantments.remove(Enchantments.f_44968_);
								// Writes the reduced map back onto the current slot 0 stack,
								// replacing its enchantments. When the stack had no f_44968_
								// entry, this write is skipped and the stack goes unchanged into
								// the m_41663_ call below.
								EnchantmentHelper.m_44865_(_enchantments,
										(entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current
												&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_()
														: ItemStack.f_41583_));
							}
						}
						(entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current
								&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
										.m_41663_(Enchantments.f_44968_, 2);
						// The 12 taken here is the >= 12 checked just above.
						if (entity instanceof Player _player)
							_player.m_6749_(-12);
					}
					// This runs whether or not the re-check passed. So each queued task fires once
					// and is never retried on a later tick.
					MinecraftForge.EVENT_BUS.unregister(this);
				}
			}.start(world, 2);
		}
	}
}
