/*
 * Upgrades the f_44969_ enchantment on the stack in slot 0 of a server player's f_36096_ to level
 * 2 and passes -12 to the player's m_6749_. execute checks that f_36078_ is at least 12 and that
 * the stack's m_44843_ value for f_44969_ is at most 1. It also checks the stack's item against a
 * fixed list and requires m_41792_ or m_41793_ to be true, then keeps the checked stack. An
 * anonymous listener on the Forge event bus waits two server ticks, checks again through
 * BendStillAppliesProcedure, rewrites the enchantment and unregisters itself. Slot 0 is read
 * afresh at each step through the same Supplier-to-Map chain.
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
 * Holds only the static execute and keeps no state of its own; each pending upgrade lives in its
 * own anonymous listener.
 */
public class ProjProt2BendPROCProcedure {

	/**
	 * Returns before any enchantment or f_36078_ change happens, because all work after the checks
	 * is deferred; world is only handed on to the delayed listener.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// A non-Player entity fails here and nothing happens; with f_36078_ at 11 the method also
		// ends, at 12 it goes on.
		if (entity instanceof Player _plr ? _plr.f_36078_ >= 12 : false) {
			// Every check reads slot 0 again: a ServerPlayer whose f_36096_ is a Supplier yielding
			// a Map has the value under key 0 cast to Slot, and any other case falls back to
			// ItemStack.f_41583_. The stack passes only if its m_41720_ item is one of the four
			// EnrichmentsModItems pieces or one of the listed Items, m_41792_ or m_41793_ is true,
			// and its m_44843_ value for f_44969_ is at most 1. For example, a listed item with
			// value 1 passes and with value 2 does not.
			if (EnchantmentHelper.m_44843_(Enchantments.f_44969_,
					(entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)) <= 1
					&& ((entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == EnrichmentsModItems.MINERS_HELMET_HELMET
							|| (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == EnrichmentsModItems.MINERS_HELMET_CHESTPLATE
							|| (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == EnrichmentsModItems.MINERS_HELMET_LEGGINGS
							|| (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == EnrichmentsModItems.MINERS_HELMET_BOOTS
							|| (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42408_
							|| (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42465_
							|| (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42469_
							|| (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42477_
							|| (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42473_
							|| (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42481_
							|| (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42407_
							|| (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42464_
							|| (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42354_
							|| (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42468_
							|| (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42476_
							|| (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42472_
							|| (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42480_
							|| (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42462_
							|| (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42466_
							|| (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42470_
							|| (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42478_
							|| (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42474_
							|| (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42482_
							|| (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42463_
							|| (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42467_
							|| (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42471_
							|| (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42479_
							|| (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42475_
							|| (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42483_)
					&& ((entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41792_()
							|| (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41793_())
					&& EnchantmentHelper.m_44843_(Enchantments.f_44969_,
							(entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)) <= 1) {
				// The stack the checks passed on: the delayed step changes it only if slot 0 still
				// holds it.
				ItemStack _checked = (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_);
				// Works as a one-shot timer that captures entity and _checked from this call and
				// keeps its own tick count, so each call that passes the checks gets a separate
				// listener.
				new Object() {
					private int ticks = 0;
					// Set from the int passed to start; with the 2 given below, run fires once
					// ticks reaches 2.
					private float waitTicks;
					private LevelAccessor world;

					// The only way in: until this registers the object, tick is never called and
					// run never happens.
					public void start(LevelAccessor world, int waitTicks) {
						this.waitTicks = waitTicks;
						// From here on, Forge calls the @SubscribeEvent method on every server
						// tick event, in both phases.
						MinecraftForge.EVENT_BUS.register(this);
						this.world = world;
					}

					@SubscribeEvent
					public void tick(TickEvent.ServerTickEvent event) {
						// Server tick events come in both START and END phases, so counting only
						// END gives one count per server tick instead of two.
						if (event.phase == TickEvent.Phase.END) {
							this.ticks += 1;
							// With waitTicks at 2, the first END does nothing and the second calls
							// run; >= still fires if the count ever passes the wait value.
							if (this.ticks >= this.waitTicks)
								run();
						}
					}

					// Acts only while slot 0 still holds the checked stack, its f_44969_ level is
					// still 0 or 1 and f_36078_ is still at least 12. Otherwise the stack keeps its
					// level and nothing is taken.
					private void run() {
						// Passes the same 12 and 1 that execute checks, so changing a threshold in
						// one place needs the same change in the other.
						if (BendStillAppliesProcedure.execute(entity, _checked, 12, Enchantments.f_44969_, 1)) {
							// The recheck has just required slot 0 to hold _checked, so this fresh
							// read sees that same stack.
							Map<Enchantment, Integer> enchantments = EnchantmentHelper.m_44831_(
									(entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_));
							// When the map has no f_44969_ entry, the stack is not rewritten and
							// the level-2 entry is simply added below.
							if (enchantments.containsKey(Enchantments.f_44969_)) {
								// Clearing the old entry first means the level-2 enchantment added
								// below is not placed alongside an existing level-1 entry.
								enchantments.remove(Enchantments.f_44969_);
								// Writes the map, now without f_44969_, back onto the stack
								// through m_44865_; the remaining entries are passed along
								// unchanged.
								EnchantmentHelper.m_44865_(enchantments,
										(entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_));
							}
							(entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
									.m_41663_(Enchantments.f_44969_, 2);
							// The -12 is applied here, after f_36078_ is checked again just above.
							if (entity instanceof Player _player) {
								// For example, if f_36078_ is 15 at the recheck, the player passes
								// and m_6749_ receives -12 once.
								_player.m_6749_(-12);
							}
						}
						// Runs whether or not the recheck passed, so the listener acts at most
						// once; without it the object would stay on the bus and call run again on
						// every later tick.
						MinecraftForge.EVENT_BUS.unregister(this);
					}
				}.start(world, (int) (1 * 2));
			}
		}
	}
}
