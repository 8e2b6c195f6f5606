/*
 * Upgrades enchantment f_44965_ from level 2 or below to level 3 on the stack in slot 0 of the Map
 * that a server player's f_36096_ supplies, then calls m_6749_(-20) on that player. execute checks
 * that f_36078_ is at least 20, that the current level is at most 2, that the stack's item is in a
 * fixed list of mod and vanilla items, and that m_41792_ or m_41793_ is true for it. When every
 * check passes, execute changes nothing at once. It registers a one-shot listener on the Forge
 * event bus that waits two server ticks. The listener then asks BendStillAppliesProcedure whether
 * the checked stack still qualifies, and only then rewrites the enchantment and charges the
 * player. execute keeps no state between calls, and each passing call makes its own listener.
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
 * Has only the static entry point; all per-call state lives in the anonymous listener that execute
 * creates.
 */
public class Prot3BendPROCProcedure {
	/**
	 * world is only handed on to the listener's start. The entity is read both now and again when
	 * the listener fires, through the same slot-0 expression.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity does nothing and schedules no listener.
		if (entity == null)
			return;
		// A non-player entity counts as 0 here, so it never passes. A player whose f_36078_ is
		// exactly 20 passes, and one at 19 does not.
		if ((entity instanceof Player _plr ? _plr.f_36078_ : 0) >= 20) {
			// If the entity is not a ServerPlayer, or f_36096_ is not a Supplier of a Map, the
			// stack read is ItemStack.f_41583_. Because only levels of 2 or below pass, a stack
			// already at 3 is left alone and repeated calls stop there.
			if (EnchantmentHelper.m_44843_(Enchantments.f_44965_,
					(entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current ? (_current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_)) <= 2) {
				// Every clause reads slot 0 again through the same expression instead of reading
				// it once into a local. The item must match one entry of the list, and separately
				// m_41792_ or m_41793_ must be true; both parts are needed.
				if (((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current ? (_current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_)
						.m_41720_() == EnrichmentsModItems.MINERS_HELMET_HELMET
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current ? (_current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_)
								.m_41720_() == EnrichmentsModItems.MINERS_HELMET_CHESTPLATE
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current ? (_current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_)
								.m_41720_() == EnrichmentsModItems.MINERS_HELMET_LEGGINGS
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current ? (_current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_)
								.m_41720_() == EnrichmentsModItems.MINERS_HELMET_BOOTS
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current ? (_current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_)
								.m_41720_() == Items.f_42408_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current ? (_current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_)
								.m_41720_() == Items.f_42465_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current ? (_current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_)
								.m_41720_() == Items.f_42469_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current ? (_current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_)
								.m_41720_() == Items.f_42477_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current ? (_current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_)
								.m_41720_() == Items.f_42473_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current ? (_current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_)
								.m_41720_() == Items.f_42481_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current ? (_current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_)
								.m_41720_() == Items.f_42407_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current ? (_current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_)
								.m_41720_() == Items.f_42464_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current ? (_current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_)
								.m_41720_() == Items.f_42354_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current ? (_current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_)
								.m_41720_() == Items.f_42468_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current ? (_current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_)
								.m_41720_() == Items.f_42476_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current ? (_current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_)
								.m_41720_() == Items.f_42472_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current ? (_current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_)
								.m_41720_() == Items.f_42480_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current ? (_current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_)
								.m_41720_() == Items.f_42462_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current ? (_current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_)
								.m_41720_() == Items.f_42466_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current ? (_current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_)
								.m_41720_() == Items.f_42470_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current ? (_current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_)
								.m_41720_() == Items.f_42478_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current ? (_current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_)
								.m_41720_() == Items.f_42474_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current ? (_current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_)
								.m_41720_() == Items.f_42482_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current ? (_current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_)
								.m_41720_() == Items.f_42463_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current ? (_current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_)
								.m_41720_() == Items.f_42467_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current ? (_current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_)
								.m_41720_() == Items.f_42471_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current ? (_current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_)
								.m_41720_() == Items.f_42479_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current ? (_current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_)
								.m_41720_() == Items.f_42475_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current ? (_current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_)
								.m_41720_() == Items.f_42483_) && ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current ? (_current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_).m_41792_()
								|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current ? (_current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_)
										.m_41793_())) {
					// The stack the checks passed on: the delayed step changes it only if slot 0
					// still holds it.
					ItemStack _checked = (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current ? (_current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_);
					// Delays the grant by two server ticks. The handler keeps the entity and the
					// checked stack from this call. Slot 0, the level and the 20 are checked again
					// when run() fires.
					new Object() {
						// Counts END-phase server ticks since registration. It starts at 0 for
						// each new listener, so separate calls never share a count.
						private int ticks = 0;
						// Holds the int wait passed to start; tick compares the int counter
						// against it.
						private float waitTicks;
						// Set in start from execute's world argument; run does not read it.
						private LevelAccessor world;

						// Must be called once, right after construction. Without the register
						// call, tick would never be invoked, run would never fire and nothing
						// would be granted.
						public void start(LevelAccessor world, int waitTicks) {
							this.waitTicks = waitTicks;
							// Registering the instance subscribes its @SubscribeEvent method, so
							// tick receives every ServerTickEvent from now on.
							MinecraftForge.EVENT_BUS.register(this);
							this.world = world;
						}

						// Forge delivers this once per server tick for each phase; only the END
						// delivery is counted below.
						@SubscribeEvent
						public void tick(TickEvent.ServerTickEvent event) {
							// Counting only END keeps one increment per server tick. With
							// waitTicks 2, ticks becomes 1 on the first END and 2 on the second,
							// and run fires then.
							if (event.phase == TickEvent.Phase.END) {
								this.ticks += 1;
								// Uses >= rather than ==, so the comparison against the float
								// still triggers once the counter reaches the wait.
								if (this.ticks >= this.waitTicks)
									run();
							}
						}

						// Puts f_44965_ at level 3 on the checked stack only while slot 0 still
						// holds it, its level is still at most 2 and the player still has the 20; a
						// second call in the wait then finds level 3 and does nothing. Otherwise
						// the stack keeps its level and nothing is taken.
						private void run() {
							// Passes the same 20 and the same maximum level 2 that execute tested.
							// A change to either threshold has to be made in both places.
							if (BendStillAppliesProcedure.execute(entity, _checked, 20, Enchantments.f_44965_, 2)) {
								// This check guards only the removal of the old entry. m_41663_
								// below runs whenever the call above returned true, whatever this
								// check finds.
								if (EnchantmentHelper.m_44843_(Enchantments.f_44965_,
										(entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current ? (_current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_)) <= 2) {
									// m_44831_ gives the stack's enchantments as a map keyed by
									// Enchantment; only the f_44965_ key is touched here.
									Map<Enchantment, Integer> _enchantments = EnchantmentHelper.m_44831_(
											(entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current ? (_current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_));
									// Removing the old f_44965_ entry first means the stack carries
									// no earlier entry for it when m_41663_ below adds level 3.
									if (_enchantments.containsKey(Enchantments.f_44965_)) {
										_enchantments.remove(Enchantments.f_44965_);
										// Writes the reduced map back onto the slot-0 stack. This
										// runs only when an f_44965_ entry existed, so a stack
										// without one is not rewritten before m_41663_.
										EnchantmentHelper.m_44865_(_enchantments,
												(entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current ? (_current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_));
									}
								}
								(entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current ? (_current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_).m_41663_(Enchantments.f_44965_, 3);
								// The 20 taken here is the >= 20 checked just above. A non-player
								// entity is not charged.
								if (entity instanceof Player _player)
									_player.m_6749_(-20);
							}
							// Unregisters whether or not the grant happened, so later ticks stop
							// calling tick and this listener runs run once.
							MinecraftForge.EVENT_BUS.unregister(this);
						}
					}.start(world, 2);
				}
			}
		}
	}
}
