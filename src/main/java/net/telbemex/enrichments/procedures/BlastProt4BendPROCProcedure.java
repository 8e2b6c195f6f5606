/*
 * Checks the stack in a player's slot 0 and, two server ticks later, rewrites its f_44968_ entry
 * to level 4 and calls m_6749_(-30) on the player. execute requires four things: f_36078_ is at
 * least 30, the stack's f_44968_ level is 3 or less, its item is one of 29 listed items, and
 * m_41792_ or m_41793_ is true. When all of them pass, it captures the stack as _checked and
 * starts an anonymous listener on the Forge event bus, which counts END-phase server ticks. Once
 * the count reaches the wait, run rechecks the state through BendStillAppliesProcedure, applies
 * the change and unregisters the listener. Apart from _checked, the slot 0 stack is looked up
 * again at every use, so each read shows the slot as it is at that moment.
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
 * Has only the static execute entry point and no fields, so each pending delayed step lives in its
 * own listener object.
 */
public class BlastProt4BendPROCProcedure {
	/**
	 * The checks never read world; it is only handed on to the listener's start. A null entity
	 * returns straight away with no effect.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// A non-Player reads as 0 here, so only Players can pass. For example, a value of 29 stops
		// here and 30 goes on. The same 30 is passed again to BendStillAppliesProcedure inside
		// run, and its negation is what m_6749_ receives.
		if ((entity instanceof Player _plr ? _plr.f_36078_ : 0) >= 30) {
			// Slot 0 is reached through the player's f_36096_, which must be a Supplier whose
			// get() yields a Map; entry 0 is cast to Slot and m_7993_ gives its stack. Any other
			// shape gives ItemStack.f_41583_. A stack whose f_44968_ level reads 3 goes on, and
			// one at 4 stops here.
			if (EnchantmentHelper.m_44843_(Enchantments.f_44968_, (entity instanceof ServerPlayer _plrSlotGT ? _plrSlotGT.f_36096_ instanceof Supplier _slotsGT && _slotsGT.get() instanceof Map _slGT ? ((Slot) _slGT.get(0)).m_7993_() : ItemStack.f_41583_ : ItemStack.f_41583_)) <= 3) {
				// Compares the slot 0 item from m_41720_ by identity against four mod items and 25
				// Items constants. The || chain stops at the first match, but every comparison it
				// reaches repeats the whole slot lookup. If the item matches none of these 29,
				// execute ends without scheduling anything.
				if ((entity instanceof ServerPlayer _plrSlotGT ? _plrSlotGT.f_36096_ instanceof Supplier _slotsGT && _slotsGT.get() instanceof Map _slGT ? ((Slot) _slGT.get(0)).m_7993_() : ItemStack.f_41583_ : ItemStack.f_41583_)
								.m_41720_() == EnrichmentsModItems.MINERS_HELMET_HELMET
						|| (entity instanceof ServerPlayer _plrSlotGT ? _plrSlotGT.f_36096_ instanceof Supplier _slotsGT && _slotsGT.get() instanceof Map _slGT ? ((Slot) _slGT.get(0)).m_7993_() : ItemStack.f_41583_ : ItemStack.f_41583_)
								.m_41720_() == EnrichmentsModItems.MINERS_HELMET_CHESTPLATE
						|| (entity instanceof ServerPlayer _plrSlotGT ? _plrSlotGT.f_36096_ instanceof Supplier _slotsGT && _slotsGT.get() instanceof Map _slGT ? ((Slot) _slGT.get(0)).m_7993_() : ItemStack.f_41583_ : ItemStack.f_41583_)
								.m_41720_() == EnrichmentsModItems.MINERS_HELMET_LEGGINGS
						|| (entity instanceof ServerPlayer _plrSlotGT ? _plrSlotGT.f_36096_ instanceof Supplier _slotsGT && _slotsGT.get() instanceof Map _slGT ? ((Slot) _slGT.get(0)).m_7993_() : ItemStack.f_41583_ : ItemStack.f_41583_)
								.m_41720_() == EnrichmentsModItems.MINERS_HELMET_BOOTS
						|| (entity instanceof ServerPlayer _plrSlotGT ? _plrSlotGT.f_36096_ instanceof Supplier _slotsGT && _slotsGT.get() instanceof Map _slGT ? ((Slot) _slGT.get(0)).m_7993_() : ItemStack.f_41583_ : ItemStack.f_41583_)
								.m_41720_() == Items.f_42408_
						|| (entity instanceof ServerPlayer _plrSlotGT ? _plrSlotGT.f_36096_ instanceof Supplier _slotsGT && _slotsGT.get() instanceof Map _slGT ? ((Slot) _slGT.get(0)).m_7993_() : ItemStack.f_41583_ : ItemStack.f_41583_)
								.m_41720_() == Items.f_42465_
						|| (entity instanceof ServerPlayer _plrSlotGT ? _plrSlotGT.f_36096_ instanceof Supplier _slotsGT && _slotsGT.get() instanceof Map _slGT ? ((Slot) _slGT.get(0)).m_7993_() : ItemStack.f_41583_ : ItemStack.f_41583_)
								.m_41720_() == Items.f_42469_
						|| (entity instanceof ServerPlayer _plrSlotGT ? _plrSlotGT.f_36096_ instanceof Supplier _slotsGT && _slotsGT.get() instanceof Map _slGT ? ((Slot) _slGT.get(0)).m_7993_() : ItemStack.f_41583_ : ItemStack.f_41583_)
								.m_41720_() == Items.f_42477_
						|| (entity instanceof ServerPlayer _plrSlotGT ? _plrSlotGT.f_36096_ instanceof Supplier _slotsGT && _slotsGT.get() instanceof Map _slGT ? ((Slot) _slGT.get(0)).m_7993_() : ItemStack.f_41583_ : ItemStack.f_41583_)
								.m_41720_() == Items.f_42473_
						|| (entity instanceof ServerPlayer _plrSlotGT ? _plrSlotGT.f_36096_ instanceof Supplier _slotsGT && _slotsGT.get() instanceof Map _slGT ? ((Slot) _slGT.get(0)).m_7993_() : ItemStack.f_41583_ : ItemStack.f_41583_)
								.m_41720_() == Items.f_42481_
						|| (entity instanceof ServerPlayer _plrSlotGT ? _plrSlotGT.f_36096_ instanceof Supplier _slotsGT && _slotsGT.get() instanceof Map _slGT ? ((Slot) _slGT.get(0)).m_7993_() : ItemStack.f_41583_ : ItemStack.f_41583_)
								.m_41720_() == Items.f_42407_
						|| (entity instanceof ServerPlayer _plrSlotGT ? _plrSlotGT.f_36096_ instanceof Supplier _slotsGT && _slotsGT.get() instanceof Map _slGT ? ((Slot) _slGT.get(0)).m_7993_() : ItemStack.f_41583_ : ItemStack.f_41583_)
								.m_41720_() == Items.f_42464_
						|| (entity instanceof ServerPlayer _plrSlotGT ? _plrSlotGT.f_36096_ instanceof Supplier _slotsGT && _slotsGT.get() instanceof Map _slGT ? ((Slot) _slGT.get(0)).m_7993_() : ItemStack.f_41583_ : ItemStack.f_41583_)
								.m_41720_() == Items.f_42354_
						|| (entity instanceof ServerPlayer _plrSlotGT ? _plrSlotGT.f_36096_ instanceof Supplier _slotsGT && _slotsGT.get() instanceof Map _slGT ? ((Slot) _slGT.get(0)).m_7993_() : ItemStack.f_41583_ : ItemStack.f_41583_)
								.m_41720_() == Items.f_42468_
						|| (entity instanceof ServerPlayer _plrSlotGT ? _plrSlotGT.f_36096_ instanceof Supplier _slotsGT && _slotsGT.get() instanceof Map _slGT ? ((Slot) _slGT.get(0)).m_7993_() : ItemStack.f_41583_ : ItemStack.f_41583_)
								.m_41720_() == Items.f_42476_
						|| (entity instanceof ServerPlayer _plrSlotGT ? _plrSlotGT.f_36096_ instanceof Supplier _slotsGT && _slotsGT.get() instanceof Map _slGT ? ((Slot) _slGT.get(0)).m_7993_() : ItemStack.f_41583_ : ItemStack.f_41583_)
								.m_41720_() == Items.f_42472_
						|| (entity instanceof ServerPlayer _plrSlotGT ? _plrSlotGT.f_36096_ instanceof Supplier _slotsGT && _slotsGT.get() instanceof Map _slGT ? ((Slot) _slGT.get(0)).m_7993_() : ItemStack.f_41583_ : ItemStack.f_41583_)
								.m_41720_() == Items.f_42480_
						|| (entity instanceof ServerPlayer _plrSlotGT ? _plrSlotGT.f_36096_ instanceof Supplier _slotsGT && _slotsGT.get() instanceof Map _slGT ? ((Slot) _slGT.get(0)).m_7993_() : ItemStack.f_41583_ : ItemStack.f_41583_)
								.m_41720_() == Items.f_42462_
						|| (entity instanceof ServerPlayer _plrSlotGT ? _plrSlotGT.f_36096_ instanceof Supplier _slotsGT && _slotsGT.get() instanceof Map _slGT ? ((Slot) _slGT.get(0)).m_7993_() : ItemStack.f_41583_ : ItemStack.f_41583_)
								.m_41720_() == Items.f_42466_
						|| (entity instanceof ServerPlayer _plrSlotGT ? _plrSlotGT.f_36096_ instanceof Supplier _slotsGT && _slotsGT.get() instanceof Map _slGT ? ((Slot) _slGT.get(0)).m_7993_() : ItemStack.f_41583_ : ItemStack.f_41583_)
								.m_41720_() == Items.f_42470_
						|| (entity instanceof ServerPlayer _plrSlotGT ? _plrSlotGT.f_36096_ instanceof Supplier _slotsGT && _slotsGT.get() instanceof Map _slGT ? ((Slot) _slGT.get(0)).m_7993_() : ItemStack.f_41583_ : ItemStack.f_41583_)
								.m_41720_() == Items.f_42478_
						|| (entity instanceof ServerPlayer _plrSlotGT ? _plrSlotGT.f_36096_ instanceof Supplier _slotsGT && _slotsGT.get() instanceof Map _slGT ? ((Slot) _slGT.get(0)).m_7993_() : ItemStack.f_41583_ : ItemStack.f_41583_)
								.m_41720_() == Items.f_42474_
						|| (entity instanceof ServerPlayer _plrSlotGT ? _plrSlotGT.f_36096_ instanceof Supplier _slotsGT && _slotsGT.get() instanceof Map _slGT ? ((Slot) _slGT.get(0)).m_7993_() : ItemStack.f_41583_ : ItemStack.f_41583_)
								.m_41720_() == Items.f_42482_
						|| (entity instanceof ServerPlayer _plrSlotGT ? _plrSlotGT.f_36096_ instanceof Supplier _slotsGT && _slotsGT.get() instanceof Map _slGT ? ((Slot) _slGT.get(0)).m_7993_() : ItemStack.f_41583_ : ItemStack.f_41583_)
								.m_41720_() == Items.f_42463_
						|| (entity instanceof ServerPlayer _plrSlotGT ? _plrSlotGT.f_36096_ instanceof Supplier _slotsGT && _slotsGT.get() instanceof Map _slGT ? ((Slot) _slGT.get(0)).m_7993_() : ItemStack.f_41583_ : ItemStack.f_41583_)
								.m_41720_() == Items.f_42467_
						|| (entity instanceof ServerPlayer _plrSlotGT ? _plrSlotGT.f_36096_ instanceof Supplier _slotsGT && _slotsGT.get() instanceof Map _slGT ? ((Slot) _slGT.get(0)).m_7993_() : ItemStack.f_41583_ : ItemStack.f_41583_)
								.m_41720_() == Items.f_42471_
						|| (entity instanceof ServerPlayer _plrSlotGT ? _plrSlotGT.f_36096_ instanceof Supplier _slotsGT && _slotsGT.get() instanceof Map _slGT ? ((Slot) _slGT.get(0)).m_7993_() : ItemStack.f_41583_ : ItemStack.f_41583_)
								.m_41720_() == Items.f_42479_
						|| (entity instanceof ServerPlayer _plrSlotGT ? _plrSlotGT.f_36096_ instanceof Supplier _slotsGT && _slotsGT.get() instanceof Map _slGT ? ((Slot) _slGT.get(0)).m_7993_() : ItemStack.f_41583_ : ItemStack.f_41583_)
								.m_41720_() == Items.f_42475_
						|| (entity instanceof ServerPlayer _plrSlotGT ? _plrSlotGT.f_36096_ instanceof Supplier _slotsGT && _slotsGT.get() instanceof Map _slGT ? ((Slot) _slGT.get(0)).m_7993_() : ItemStack.f_41583_ : ItemStack.f_41583_)
								.m_41720_() == Items.f_42483_) {
					// Only stacks for which m_41792_ or m_41793_ returns true are captured and
					// scheduled. If both return false, execute ends here and nothing changes.
					if ((entity instanceof ServerPlayer _plrSlotGT ? _plrSlotGT.f_36096_ instanceof Supplier _slotsGT && _slotsGT.get() instanceof Map _slGT ? ((Slot) _slGT.get(0)).m_7993_() : ItemStack.f_41583_ : ItemStack.f_41583_).m_41792_()
							|| (entity instanceof ServerPlayer _plrSlotGT ? _plrSlotGT.f_36096_ instanceof Supplier _slotsGT && _slotsGT.get() instanceof Map _slGT ? ((Slot) _slGT.get(0)).m_7993_() : ItemStack.f_41583_ : ItemStack.f_41583_).m_41793_()) {
						// The stack the checks passed on: the delayed step changes it only if slot
						// 0 still holds it.
						ItemStack _checked = (entity instanceof ServerPlayer _plrSlotGT ? _plrSlotGT.f_36096_ instanceof Supplier _slotsGT && _slotsGT.get() instanceof Map _slGT ? ((Slot) _slGT.get(0)).m_7993_() : ItemStack.f_41583_ : ItemStack.f_41583_);
						{
							// After a short delay, apply Blast Protection IV to the slot item and take 30 levels
							new Object() {
								// Counts END-phase server ticks seen since start registered this
								// object. It starts from 0 for each new listener.
								private int ticks = 0;
								// Set from the int passed to start, which is 2 here. Because the
								// field is a float, the int counter in tick is widened for the
								// comparison.
								private float waitTicks;
								private LevelAccessor world;

								// Must be called once, right after construction. Without it the
								// object is never registered, so tick and run never fire.
								public void start(LevelAccessor world, int waitTicks) {
									// The wait is stored before registration, so the first tick
									// delivered already compares against 2 rather than the default
									// 0.
									this.waitTicks = waitTicks;
									// Each call to execute that passes the checks registers its
									// own listener. Two calls within the wait schedule two runs,
									// but only the first finds the level still 3 or less.
									MinecraftForge.EVENT_BUS.register(this);
									this.world = world;
								}

								// Once start has registered the object, the bus calls this method
								// for every ServerTickEvent.
								@SubscribeEvent
								public void tick(TickEvent.ServerTickEvent event) {
									// Server tick events arrive in both the START and END phases.
									// Counting only END counts each server tick once rather than
									// twice.
									if (event.phase == TickEvent.Phase.END) {
										this.ticks += 1;
										// With waitTicks at 2, the first END tick leaves ticks at
										// 1 and does nothing, and the second brings it to 2 and
										// calls run. Since run always unregisters the listener,
										// later ticks no longer reach it.
										if (this.ticks >= this.waitTicks)
											run();
									}
								}

								// Acts only while slot 0 still holds the stack checked in execute,
								// its f_44968_ level is still 3 or less and f_36078_ is still at
								// least 30. Otherwise nothing changes and nothing is taken.
								private void run() {
									// When this returns false, the enchantment rewrite and the
									// m_6749_ call are both skipped, but the listener is still
									// removed further down.
									if (BendStillAppliesProcedure.execute(entity, _checked, 30, Enchantments.f_44968_, 3)) {
										// This repeats the level limit from the check above on a
										// fresh lookup of slot 0, so the stripping below runs only
										// while the level read for f_44968_ is 3 or less.
										if (EnchantmentHelper.m_44843_(Enchantments.f_44968_,
												(entity instanceof ServerPlayer _plrSlotGT ? _plrSlotGT.f_36096_ instanceof Supplier _slotsGT && _slotsGT.get() instanceof Map _slGT ? ((Slot) _slGT.get(0)).m_7993_() : ItemStack.f_41583_
														: ItemStack.f_41583_)) <= 3) {
											// Reads the enchantment-to-level map from the slot 0
											// stack, which is looked up again here rather than
											// taken from _checked.
											final Map<Enchantment, Integer> _enchantments = EnchantmentHelper
													.m_44831_((entity instanceof ServerPlayer _plrSlotGT ? _plrSlotGT.f_36096_ instanceof Supplier _slotsGT && _slotsGT.get() instanceof Map _slGT ? ((Slot) _slGT.get(0)).m_7993_() : ItemStack.f_41583_
															: ItemStack.f_41583_));
											// The map is written back only when it already held
											// f_44968_; otherwise the stack is left untouched.
											// Removing the old entry first leaves the m_41663_ call
											// below as the only source of that key on the stack.
											if (_enchantments.containsKey(Enchantments.f_44968_)) {
												_enchantments.remove(Enchantments.f_44968_);
												// Writes the reduced map back to the slot 0 stack,
												// found by one more lookup, so the write lands on
												// whatever the slot holds at this moment.
												EnchantmentHelper.m_44865_(_enchantments,
														(entity instanceof ServerPlayer _plrSlotGT ? _plrSlotGT.f_36096_ instanceof Supplier _slotsGT && _slotsGT.get() instanceof Map _slGT ? ((Slot) _slGT.get(0)).m_7993_() : ItemStack.f_41583_
																: ItemStack.f_41583_));
											}
										}
										(entity instanceof ServerPlayer _plrSlotGT ? _plrSlotGT.f_36096_ instanceof Supplier _slotsGT && _slotsGT.get() instanceof Map _slGT ? ((Slot) _slGT.get(0)).m_7993_() : ItemStack.f_41583_ : ItemStack.f_41583_)
												.m_41663_(Enchantments.f_44968_, 4);
										if (entity instanceof Player _plr) {
											// The amount subtracted is the 30 checked just above,
											// and is applied only when the entity is a Player.
											_plr.m_6749_(-30);
										}
									}
									// This call sits outside the BendStillAppliesProcedure check,
									// so the listener is removed after its single run whether or
									// not the change was applied.
									MinecraftForge.EVENT_BUS.unregister(this);
								}
							}.start(world, (int) 2);
						}
					}
				}
			}
		}
	}
}
