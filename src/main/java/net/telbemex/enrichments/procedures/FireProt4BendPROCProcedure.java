/*
 * Checks a player entity's state and the stack in slot 0 of the container reached through
 * f_36096_, and when every test passes, schedules a one-shot server-tick listener that changes
 * that stack two ticks later. Each read of the slot uses the same pattern: a non-ServerPlayer, or
 * a container that is not a Supplier yielding a Map, falls back to ItemStack.f_41583_. The
 * condition needs f_36078_ of at least 30, an m_44843_ result for Enchantments.f_44966_ of at most
 * 3, an item from a fixed list of mod and vanilla items, and m_41792_ or m_41793_ true. The
 * anonymous listener keeps the checked stack, counts END-phase ticks, runs once and unregisters
 * itself.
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
 * Holds no state of its own; each passing call to execute() builds its own listener object, so all
 * pending state lives in those anonymous instances.
 */
public class FireProt4BendPROCProcedure {
	/**
	 * Each call that passes the condition registers a separate listener, so two calls inside the
	 * two-tick wait leave two listeners pending at once. The world argument is only handed on to
	 * start().
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity returns before any read. A non-null entity that is not a Player gives 0
		// for the f_36078_ test, and 0 is below 30, so nothing is scheduled for it either.
		if (entity == null)
			return;
		// Needs 30 levels, Fire Protection at most 3 and an armor piece in slot 0 that is enchantable or already enchanted
		if ((entity instanceof Player _plr ? _plr.f_36078_ : 0) >= 30 && EnchantmentHelper.m_44843_(Enchantments.f_44966_,
				entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_()
						: ItemStack.f_41583_) <= 3
				&& ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == EnrichmentsModItems.MINERS_HELMET_HELMET
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
								? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == EnrichmentsModItems.MINERS_HELMET_CHESTPLATE
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
								? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == EnrichmentsModItems.MINERS_HELMET_LEGGINGS
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
								? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == EnrichmentsModItems.MINERS_HELMET_BOOTS
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
								? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42408_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
								? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42465_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
								? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42469_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
								? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42477_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
								? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42473_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
								? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42481_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
								? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42407_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
								? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42464_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
								? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42354_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
								? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42468_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
								? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42476_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
								? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42472_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
								? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42480_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
								? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42462_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
								? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42466_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
								? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42470_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
								? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42478_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
								? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42474_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
								? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42482_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
								? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42463_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
								? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42467_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
								? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42471_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
								? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42479_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
								? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42475_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
								? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42483_)
				&& ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current
						&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41792_()
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current
								&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41793_())) {
			// The stack the checks passed on: the delayed step changes it only if slot 0 still
			// holds it.
			ItemStack _checked = (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current
					&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_);
			// Applies Fire Protection IV and takes the levels after a short delay
			new Object() {
				// Counts END-phase server ticks since start() registered the object; tick()
				// compares it against waitTicks.
				private int ticks = 0;
				// Set from the int passed to start(), here 2, and compared with the int ticks as a
				// float in tick().
				private float waitTicks;
				private LevelAccessor world;

				// Must be called once, right after construction: it stores the wait and puts the
				// object on the Forge event bus, after which tick() receives server tick events
				// until run() takes it off again.
				public void start(LevelAccessor world, int waitTicks) {
					// Set before registering so that the first tick() compares against the real
					// wait and not the default 0, which would let run() fire on the very first END
					// phase.
					this.waitTicks = waitTicks;
					MinecraftForge.EVENT_BUS.register(this);
					this.world = world;
				}

				// Forge delivers both phases of every server tick here; the object receives them
				// only while it is registered.
				@SubscribeEvent
				public void tick(TickEvent.ServerTickEvent event) {
					// Counting only END keeps each server tick counted once; counting both phases
					// would halve the wait.
					if (event.phase == TickEvent.Phase.END) {
						this.ticks += 1;
						// With waitTicks 2, the first END phase makes ticks 1 and the second makes
						// it 2, so run() fires on the second END phase after start().
						if (this.ticks >= this.waitTicks)
							run();
					}
				}

				// Slot 0 is read again two ticks after the checks in execute(). The stack gets
				// Enchantments.f_44966_ at level 4 only while slot 0 still holds the checked stack,
				// its level is still at most 3 and the player still has the 30; a second call in
				// the wait then finds level 4 and does nothing.
				private void run() {
					// Passes the captured entity and _checked plus the same 30, f_44966_ and 3
					// that the condition in execute() used; only a true result leads to any change
					// to the stack or to m_6749_.
					if (BendStillAppliesProcedure.execute(entity, _checked, 30, Enchantments.f_44966_, 3)) {
						// Slot 0 is read fresh here rather than through _checked. If m_44843_ now
						// gives more than 3, the removal step is skipped, but the m_41663_ call
						// below still runs because it sits outside this test.
						if (EnchantmentHelper.m_44843_(Enchantments.f_44966_, entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current
								&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_) <= 3) {
							// Removes any existing Enchantments.f_44966_ from the slot 0 stack so
							// that m_41663_ below adds it to a stack without that enchantment.
							Map<Enchantment, Integer> _enchantments = EnchantmentHelper
									.m_44831_(entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current
											&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_);
							// When the map from m_44831_ has no f_44966_ entry, nothing is written
							// back and the stack's other entries are left untouched by this step.
							if (_enchantments.containsKey(Enchantments.f_44966_)) {
								_enchantments.remove(Enchantments.f_44966_);
								// The map passed back holds every entry m_44831_ returned except
								// f_44966_, and it is written to the slot 0 stack read once more
								// at this point.
								EnchantmentHelper.m_44865_(_enchantments,
										entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current
												&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_);
							}
						}
						(entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current
								&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
								.m_41663_(Enchantments.f_44966_, 4);
						// The -30 matches the 30-level threshold checked just above.
						if (entity instanceof Player _player)
							_player.m_6749_(-30);
					}
					// Unregistering sits outside the BendStillAppliesProcedure test, so the
					// listener is removed after its first run even when that test fails and
					// nothing changed; later ticks then no longer reach tick().
					MinecraftForge.EVENT_BUS.unregister(this);
				}
			}.start(world, 2);
		}
	}
}
