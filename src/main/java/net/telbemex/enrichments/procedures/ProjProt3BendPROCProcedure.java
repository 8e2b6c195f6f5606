/*
 * Upgrades an enchantment on the stack in slot 0 for a Player, after a short delay. The player's
 * f_36078_ field must be at least 20, and the stack's EnchantmentHelper.m_44843_ value for
 * Enchantments.f_44969_ must be 2 or less. The item must also be on a fixed list, and m_41792_ or
 * m_41793_ must hold for it. When all of these pass, execute captures the stack and registers an
 * anonymous listener on the Forge event bus, which waits two server END ticks. The listener then
 * rechecks through BendStillAppliesProcedure, strips the old f_44969_ entry, calls m_41663_ with
 * 3, calls m_6749_(-20) on the player and unregisters itself. Slot 0 is read again from the
 * player's f_36096_ supplier at every use; it is not held in a local.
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

public class ProjProt3BendPROCProcedure {
	/**
	 * Does nothing for a null entity. Every other failed check also just returns, with no listener
	 * registered and nothing changed.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// A non-Player yields 0 here, so only Players can pass; with f_36078_ at 19 the method
		// stops, at 20 it goes on.
		if ((entity instanceof Player _plr ? _plr.f_36078_ : 0) >= 20) {
			// Reads slot 0 only when the ServerPlayer's f_36096_ is a Supplier whose value is a
			// Map. Otherwise it falls back to ItemStack.f_41583_, so the check runs on that stack.
			if (EnchantmentHelper.m_44843_(Enchantments.f_44969_,
					(entity instanceof ServerPlayer _ent && _ent.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)) <= 2) {
				// Accepts four EnrichmentsModItems entries or 25 Items constants. Each alternative
				// re-reads slot 0 through the same expression, and the || chain stops at the first
				// match.
				if ((entity instanceof ServerPlayer _ent && _ent.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
						.m_41720_() == EnrichmentsModItems.MINERS_HELMET_HELMET
						|| (entity instanceof ServerPlayer _ent && _ent.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
								.m_41720_() == EnrichmentsModItems.MINERS_HELMET_CHESTPLATE
						|| (entity instanceof ServerPlayer _ent && _ent.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
								.m_41720_() == EnrichmentsModItems.MINERS_HELMET_LEGGINGS
						|| (entity instanceof ServerPlayer _ent && _ent.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
								.m_41720_() == EnrichmentsModItems.MINERS_HELMET_BOOTS
						|| (entity instanceof ServerPlayer _ent && _ent.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
								.m_41720_() == Items.f_42408_
						|| (entity instanceof ServerPlayer _ent && _ent.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
								.m_41720_() == Items.f_42465_
						|| (entity instanceof ServerPlayer _ent && _ent.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
								.m_41720_() == Items.f_42469_
						|| (entity instanceof ServerPlayer _ent && _ent.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
								.m_41720_() == Items.f_42477_
						|| (entity instanceof ServerPlayer _ent && _ent.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
								.m_41720_() == Items.f_42473_
						|| (entity instanceof ServerPlayer _ent && _ent.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
								.m_41720_() == Items.f_42481_
						|| (entity instanceof ServerPlayer _ent && _ent.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
								.m_41720_() == Items.f_42407_
						|| (entity instanceof ServerPlayer _ent && _ent.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
								.m_41720_() == Items.f_42464_
						|| (entity instanceof ServerPlayer _ent && _ent.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
								.m_41720_() == Items.f_42354_
						|| (entity instanceof ServerPlayer _ent && _ent.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
								.m_41720_() == Items.f_42468_
						|| (entity instanceof ServerPlayer _ent && _ent.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
								.m_41720_() == Items.f_42476_
						|| (entity instanceof ServerPlayer _ent && _ent.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
								.m_41720_() == Items.f_42472_
						|| (entity instanceof ServerPlayer _ent && _ent.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
								.m_41720_() == Items.f_42480_
						|| (entity instanceof ServerPlayer _ent && _ent.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
								.m_41720_() == Items.f_42462_
						|| (entity instanceof ServerPlayer _ent && _ent.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
								.m_41720_() == Items.f_42466_
						|| (entity instanceof ServerPlayer _ent && _ent.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
								.m_41720_() == Items.f_42470_
						|| (entity instanceof ServerPlayer _ent && _ent.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
								.m_41720_() == Items.f_42478_
						|| (entity instanceof ServerPlayer _ent && _ent.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
								.m_41720_() == Items.f_42474_
						|| (entity instanceof ServerPlayer _ent && _ent.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
								.m_41720_() == Items.f_42482_
						|| (entity instanceof ServerPlayer _ent && _ent.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
								.m_41720_() == Items.f_42463_
						|| (entity instanceof ServerPlayer _ent && _ent.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
								.m_41720_() == Items.f_42467_
						|| (entity instanceof ServerPlayer _ent && _ent.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
								.m_41720_() == Items.f_42471_
						|| (entity instanceof ServerPlayer _ent && _ent.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
								.m_41720_() == Items.f_42479_
						|| (entity instanceof ServerPlayer _ent && _ent.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
								.m_41720_() == Items.f_42475_
						|| (entity instanceof ServerPlayer _ent && _ent.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
								.m_41720_() == Items.f_42483_) {
					// Either m_41792_ or m_41793_ being true on the slot-0 stack lets the upgrade
					// be scheduled.
					if ((entity instanceof ServerPlayer _ent && _ent.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41792_()
							|| (entity instanceof ServerPlayer _ent && _ent.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
									.m_41793_()) {
						// The stack the checks passed on: the delayed step changes it only if slot
						// 0 still holds it.
						ItemStack _checked = (entity instanceof ServerPlayer _ent && _ent.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_);
						// Apply the new enchantment level and charge the XP a couple of server ticks later
						new Object() {
							// Counts END phases seen since start registered this listener.
							private int ticks = 0;
							// Held as a float, so the int passed to start is compared against
							// ticks as a float.
							private float waitTicks;
							private LevelAccessor world;

							// Registering before the world field is set is harmless here: events
							// reach tick only through the server loop, not during this call.
							public void start(LevelAccessor world, int waitTicks) {
								this.waitTicks = waitTicks;
								MinecraftForge.EVENT_BUS.register(this);
								this.world = world;
							}

							// Forge finds this handler by the annotation once the instance is
							// registered on MinecraftForge.EVENT_BUS.
							@SubscribeEvent
							public void tick(TickEvent.ServerTickEvent event) {
								// Both START and END phases arrive for each server tick; only END
								// counts, so each tick adds exactly 1. With start(world, 2), the
								// first END sets ticks to 1 and the next sets it to 2, which
								// triggers run.
								if (event.phase == TickEvent.Phase.END) {
									this.ticks += 1;
									if (this.ticks >= this.waitTicks)
										run();
								}
							}

							// Acts only while slot 0 still holds the stack the upgrade was approved
							// on, its level is still 2 or less and the player still has the 20.
							// Otherwise the stack keeps its level and nothing is taken.
							private void run() {
								// The change and the XP charge happen only when this returns true,
								// with the captured stack, 20, f_44969_ and 2. When it is false,
								// only the unregister below runs.
								if (BendStillAppliesProcedure.execute(entity, _checked, 20, Enchantments.f_44969_, 2)) {
									// This repeats the level check from the condition above. It
									// guards the removal below, so the old entry is stripped only
									// when the stack is still at 2 or less.
									if (EnchantmentHelper.m_44843_(Enchantments.f_44969_,
											(entity instanceof ServerPlayer _ent && _ent.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_()
													: ItemStack.f_41583_)) <= 2) {
										// The map is edited and then written back whole with
										// m_44865_. Removing the old entry first means the stack
										// ends up carrying only the level added below.
										Map<Enchantment, Integer> _enchantments = EnchantmentHelper
												.m_44831_((entity instanceof ServerPlayer _ent && _ent.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
														? ((Slot) _slots.get(0)).m_7993_()
														: ItemStack.f_41583_));
										// When the map has no f_44969_ entry, nothing is written
										// back and the stack is left as it is before m_41663_
										// runs.
										if (_enchantments.containsKey(Enchantments.f_44969_)) {
											_enchantments.remove(Enchantments.f_44969_);
											// Writes the reduced map onto the current slot-0
											// stack, which the guard above has tied to _checked.
											EnchantmentHelper.m_44865_(_enchantments, (entity instanceof ServerPlayer _ent && _ent.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
													? ((Slot) _slots.get(0)).m_7993_()
													: ItemStack.f_41583_));
										}
									}
									(entity instanceof ServerPlayer _ent && _ent.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
											.m_41663_(Enchantments.f_44969_, 3);
									{
										// The cast is repeated because entity is captured from
										// execute as a plain Entity. A non-Player keeps the stack
										// change and is charged nothing.
										Entity _ent = entity;
										if (_ent instanceof Player _player)
											_player.m_6749_(-20);
									}
								}
								// Runs whether or not the recheck passed, so the listener fires at
								// most once. Without it, tick would call run again on every later
								// END phase, since ticks stays at or above waitTicks.
								MinecraftForge.EVENT_BUS.unregister(this);
							}
						}.start(world, 2);
					}
				}
			}
		}
	}
}
