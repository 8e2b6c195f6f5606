/*
 * Handles a request to bring Fire Protection on the stack in slot 0 of the player's open menu up
 * to level III for 20 levels. execute runs the quick checks at once: a non-null Player with at
 * least 20 levels, a current level of at most 2, an item type from a fixed list, and one of two
 * further stack checks. When all of these pass, it captures the stack and starts a one-shot
 * listener on the Forge event bus. That listener waits two server ticks, asks
 * BendStillAppliesProcedure whether the same stack and cost still hold, then replaces any existing
 * entry with level 3 and charges 20. Slot 0 is read afresh through the menu's slot map at every
 * step, so each read sees whatever the slot holds at that moment.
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
 * Holds only the static entry point and keeps no state between calls; the pending work for each
 * request lives in that call's own listener object.
 */
public class FireProt3BendProcProcedure {
	// Raises Fire Protection on the armor in slot 0 of the open menu to level III, costing 20 levels.
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity ends the call before any slot lookup, so the listener created later never
		// sees a null entity.
		if (entity == null)
			return;
		// Entities that are not Players count as 0 levels and fail here. The test is >=, so
		// exactly 20 is enough: a player at 20 passes and one at 19 does not.
		if ((entity instanceof Player _plr ? _plr.f_36078_ : 0) >= 20) {
			// Every slot read uses the same pattern. For a ServerPlayer whose f_36096_ is a
			// Supplier returning a Map, it takes the Slot under key 0 and then that slot's stack;
			// anything else falls back to ItemStack.f_41583_. The bound of 2 lets levels 0, 1 and
			// 2 through, so a stack without the enchantment can be raised too, while level 3 or
			// higher stops here.
			if (EnchantmentHelper.m_44843_(Enchantments.f_44966_,
					(entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _slotSup3
							&& _slotSup3.get() instanceof Map _slotMap3 ? ((Slot) _slotMap3.get(0)).m_7993_()
									: ItemStack.f_41583_)) <= 2) {
				// The item type must equal one of the listed mod or vanilla items, and separately
				// one of the two stack checks m_41792_ or m_41793_ must hold; both parts are
				// needed. Each comparison re-reads slot 0, but within this one synchronous call
				// they all see the same stack.
				if (((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _slotSup4
						&& _slotSup4.get() instanceof Map _slotMap4 ? ((Slot) _slotMap4.get(0)).m_7993_()
								: ItemStack.f_41583_).m_41720_() == EnrichmentsModItems.MINERS_HELMET_HELMET
						|| (entity instanceof ServerPlayer _plr
								&& _plr.f_36096_ instanceof Supplier _slotSup5 && _slotSup5.get() instanceof Map _slotMap5
										? ((Slot) _slotMap5.get(0)).m_7993_()
										: ItemStack.f_41583_)
										.m_41720_() == EnrichmentsModItems.MINERS_HELMET_CHESTPLATE
						|| (entity instanceof ServerPlayer _plr
								&& _plr.f_36096_ instanceof Supplier _slotSup6 && _slotSup6.get() instanceof Map _slotMap6
										? ((Slot) _slotMap6.get(0)).m_7993_()
										: ItemStack.f_41583_)
										.m_41720_() == EnrichmentsModItems.MINERS_HELMET_LEGGINGS
						|| (entity instanceof ServerPlayer _plr
								&& _plr.f_36096_ instanceof Supplier _slotSup7 && _slotSup7.get() instanceof Map _slotMap7
										? ((Slot) _slotMap7.get(0)).m_7993_()
										: ItemStack.f_41583_)
										.m_41720_() == EnrichmentsModItems.MINERS_HELMET_BOOTS
						|| (entity instanceof ServerPlayer _plr
								&& _plr.f_36096_ instanceof Supplier _slotSup8 && _slotSup8.get() instanceof Map _slotMap8
										? ((Slot) _slotMap8.get(0)).m_7993_()
										: ItemStack.f_41583_)
										.m_41720_() == Items.f_42408_
						|| (entity instanceof ServerPlayer _plr
								&& _plr.f_36096_ instanceof Supplier _slotSup9 && _slotSup9.get() instanceof Map _slotMap9
										? ((Slot) _slotMap9.get(0)).m_7993_()
										: ItemStack.f_41583_)
										.m_41720_() == Items.f_42465_
						|| (entity instanceof ServerPlayer _plr
								&& _plr.f_36096_ instanceof Supplier _slotSup10
								&& _slotSup10.get() instanceof Map _slotMap10
										? ((Slot) _slotMap10.get(0)).m_7993_()
										: ItemStack.f_41583_)
										.m_41720_() == Items.f_42469_
						|| (entity instanceof ServerPlayer _plr
								&& _plr.f_36096_ instanceof Supplier _slotSup11
								&& _slotSup11.get() instanceof Map _slotMap11
										? ((Slot) _slotMap11.get(0)).m_7993_()
										: ItemStack.f_41583_)
										.m_41720_() == Items.f_42477_
						|| (entity instanceof ServerPlayer _plr
								&& _plr.f_36096_ instanceof Supplier _slotSup12
								&& _slotSup12.get() instanceof Map _slotMap12
										? ((Slot) _slotMap12.get(0)).m_7993_()
										: ItemStack.f_41583_)
										.m_41720_() == Items.f_42473_
						|| (entity instanceof ServerPlayer _plr
								&& _plr.f_36096_ instanceof Supplier _slotSup13
								&& _slotSup13.get() instanceof Map _slotMap13
										? ((Slot) _slotMap13.get(0)).m_7993_()
										: ItemStack.f_41583_)
										.m_41720_() == Items.f_42481_
						|| (entity instanceof ServerPlayer _plr
								&& _plr.f_36096_ instanceof Supplier _slotSup14
								&& _slotSup14.get() instanceof Map _slotMap14
										? ((Slot) _slotMap14.get(0)).m_7993_()
										: ItemStack.f_41583_)
										.m_41720_() == Items.f_42407_
						|| (entity instanceof ServerPlayer _plr
								&& _plr.f_36096_ instanceof Supplier _slotSup15
								&& _slotSup15.get() instanceof Map _slotMap15
										? ((Slot) _slotMap15.get(0)).m_7993_()
										: ItemStack.f_41583_)
										.m_41720_() == Items.f_42464_
						|| (entity instanceof ServerPlayer _plr
								&& _plr.f_36096_ instanceof Supplier _slotSup16
								&& _slotSup16.get() instanceof Map _slotMap16
										? ((Slot) _slotMap16.get(0)).m_7993_()
										: ItemStack.f_41583_)
										.m_41720_() == Items.f_42354_
						|| (entity instanceof ServerPlayer _plr
								&& _plr.f_36096_ instanceof Supplier _slotSup17
								&& _slotSup17.get() instanceof Map _slotMap17
										? ((Slot) _slotMap17.get(0)).m_7993_()
										: ItemStack.f_41583_)
										.m_41720_() == Items.f_42468_
						|| (entity instanceof ServerPlayer _plr
								&& _plr.f_36096_ instanceof Supplier _slotSup18
								&& _slotSup18.get() instanceof Map _slotMap18
										? ((Slot) _slotMap18.get(0)).m_7993_()
										: ItemStack.f_41583_)
										.m_41720_() == Items.f_42476_
						|| (entity instanceof ServerPlayer _plr
								&& _plr.f_36096_ instanceof Supplier _slotSup19
								&& _slotSup19.get() instanceof Map _slotMap19
										? ((Slot) _slotMap19.get(0)).m_7993_()
										: ItemStack.f_41583_)
										.m_41720_() == Items.f_42472_
						|| (entity instanceof ServerPlayer _plr
								&& _plr.f_36096_ instanceof Supplier _slotSup20
								&& _slotSup20.get() instanceof Map _slotMap20
										? ((Slot) _slotMap20.get(0)).m_7993_()
										: ItemStack.f_41583_)
										.m_41720_() == Items.f_42480_
						|| (entity instanceof ServerPlayer _plr
								&& _plr.f_36096_ instanceof Supplier _slotSup21
								&& _slotSup21.get() instanceof Map _slotMap21
										? ((Slot) _slotMap21.get(0)).m_7993_()
										: ItemStack.f_41583_)
										.m_41720_() == Items.f_42462_
						|| (entity instanceof ServerPlayer _plr
								&& _plr.f_36096_ instanceof Supplier _slotSup22
								&& _slotSup22.get() instanceof Map _slotMap22
										? ((Slot) _slotMap22.get(0)).m_7993_()
										: ItemStack.f_41583_)
										.m_41720_() == Items.f_42466_
						|| (entity instanceof ServerPlayer _plr
								&& _plr.f_36096_ instanceof Supplier _slotSup23
								&& _slotSup23.get() instanceof Map _slotMap23
										? ((Slot) _slotMap23.get(0)).m_7993_()
										: ItemStack.f_41583_)
										.m_41720_() == Items.f_42470_
						|| (entity instanceof ServerPlayer _plr
								&& _plr.f_36096_ instanceof Supplier _slotSup24
								&& _slotSup24.get() instanceof Map _slotMap24
										? ((Slot) _slotMap24.get(0)).m_7993_()
										: ItemStack.f_41583_)
										.m_41720_() == Items.f_42478_
						|| (entity instanceof ServerPlayer _plr
								&& _plr.f_36096_ instanceof Supplier _slotSup25
								&& _slotSup25.get() instanceof Map _slotMap25
										? ((Slot) _slotMap25.get(0)).m_7993_()
										: ItemStack.f_41583_)
										.m_41720_() == Items.f_42474_
						|| (entity instanceof ServerPlayer _plr
								&& _plr.f_36096_ instanceof Supplier _slotSup26
								&& _slotSup26.get() instanceof Map _slotMap26
										? ((Slot) _slotMap26.get(0)).m_7993_()
										: ItemStack.f_41583_)
										.m_41720_() == Items.f_42482_
						|| (entity instanceof ServerPlayer _plr
								&& _plr.f_36096_ instanceof Supplier _slotSup27
								&& _slotSup27.get() instanceof Map _slotMap27
										? ((Slot) _slotMap27.get(0)).m_7993_()
										: ItemStack.f_41583_)
										.m_41720_() == Items.f_42463_
						|| (entity instanceof ServerPlayer _plr
								&& _plr.f_36096_ instanceof Supplier _slotSup28
								&& _slotSup28.get() instanceof Map _slotMap28
										? ((Slot) _slotMap28.get(0)).m_7993_()
										: ItemStack.f_41583_)
										.m_41720_() == Items.f_42467_
						|| (entity instanceof ServerPlayer _plr
								&& _plr.f_36096_ instanceof Supplier _slotSup29
								&& _slotSup29.get() instanceof Map _slotMap29
										? ((Slot) _slotMap29.get(0)).m_7993_()
										: ItemStack.f_41583_)
										.m_41720_() == Items.f_42471_
						|| (entity instanceof ServerPlayer _plr
								&& _plr.f_36096_ instanceof Supplier _slotSup30
								&& _slotSup30.get() instanceof Map _slotMap30
										? ((Slot) _slotMap30.get(0)).m_7993_()
										: ItemStack.f_41583_)
										.m_41720_() == Items.f_42479_
						|| (entity instanceof ServerPlayer _plr
								&& _plr.f_36096_ instanceof Supplier _slotSup31
								&& _slotSup31.get() instanceof Map _slotMap31
										? ((Slot) _slotMap31.get(0)).m_7993_()
										: ItemStack.f_41583_)
										.m_41720_() == Items.f_42475_
						|| (entity instanceof ServerPlayer _plr
								&& _plr.f_36096_ instanceof Supplier _slotSup32
								&& _slotSup32.get() instanceof Map _slotMap32
										? ((Slot) _slotMap32.get(0)).m_7993_()
										: ItemStack.f_41583_)
										.m_41720_() == Items.f_42483_)
						&& ((entity instanceof ServerPlayer _plr
								&& _plr.f_36096_ instanceof Supplier _slotSup33
								&& _slotSup33.get() instanceof Map _slotMap33
										? ((Slot) _slotMap33.get(0)).m_7993_()
										: ItemStack.f_41583_)
										.m_41792_()
								|| (entity instanceof ServerPlayer _plr
										&& _plr.f_36096_ instanceof Supplier _slotSup34
										&& _slotSup34.get() instanceof Map _slotMap34
												? ((Slot) _slotMap34.get(0)).m_7993_()
												: ItemStack.f_41583_)
												.m_41793_())) {
					// The stack the checks passed on: the delayed step changes it only if slot 0
					// still holds it.
					ItemStack _checked = (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _slotSup39
							&& _slotSup39.get() instanceof Map _slotMap39
									? ((Slot) _slotMap39.get(0)).m_7993_()
									: ItemStack.f_41583_);
					// Each passing call builds its own listener object. Its fields hold that
					// request's timer state, and the captured entity and _checked are what run()
					// later checks against.
					new Object() {
						// Counts the END phases seen since registration; it starts at 0 for every
						// new request.
						private int ticks = 0;
						// Stored as a float but always set here from an int, so comparing it with
						// ticks is exact for a wait such as 2.
						private float waitTicks;
						private LevelAccessor world;

						// Must be called once, right after construction; without it the object is
						// never registered and run() never happens.
						public void start(LevelAccessor world, int waitTicks) {
							this.waitTicks = waitTicks;
							MinecraftForge.EVENT_BUS.register(this);
							this.world = world;
						}

						@SubscribeEvent
						public void tick(TickEvent.ServerTickEvent event) {
							// Only END phases count, so each server tick adds exactly one to ticks
							// rather than two.
							if (event.phase == TickEvent.Phase.END) {
								this.ticks += 1;
								// With waitTicks of 2, ticks reaches 2 on the second server tick
								// after registration, and run() fires then. The >= test means a
								// wait of 0 or 1 would fire on the first tick.
								if (this.ticks >= this.waitTicks)
									run();
							}
						}

						// Slot 0 is read again when the timer fires. Level 3 is granted and the
						// 20 charged only while slot 0 still holds the checked stack, its level
						// is still at most 2 and the player still has the 20; a second call in
						// the wait then finds level 3 and does nothing.
						private void run() {
							// Passes the stack captured earlier, the cost of 20, the enchantment
							// and the bound 2. When it returns false, nothing is granted or
							// charged, but the listener is still removed below.
							if (BendStillAppliesProcedure.execute(entity, _checked, 20, Enchantments.f_44966_, 2)) {
								// The level is read once more from slot 0. Only when it is at most
								// 2 is the old entry removed; otherwise the map step is skipped.
								if (EnchantmentHelper.m_44843_(Enchantments.f_44966_,
										(entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _slotSup35
												&& _slotSup35.get() instanceof Map _slotMap35
														? ((Slot) _slotMap35.get(0)).m_7993_()
														: ItemStack.f_41583_)) <= 2) {
									// The existing entry is removed and the map written back so
									// that level 3, added below, is not stacked on top of an older
									// entry for the same enchantment.
									Map<Enchantment, Integer> _enchantments = EnchantmentHelper
											.m_44831_(entity instanceof ServerPlayer _plr
													&& _plr.f_36096_ instanceof Supplier _slotSup36
													&& _slotSup36.get() instanceof Map _slotMap36
															? ((Slot) _slotMap36.get(0)).m_7993_()
															: ItemStack.f_41583_);
									// If the stack has no such enchantment (level 0), its
									// enchantments are left as they are and level 3 is simply added
									// below.
									if (_enchantments.containsKey(Enchantments.f_44966_)) {
										// The entry is taken out of the map, and the next line
										// writes that map back onto the stack, so the stack itself
										// loses its old level before level 3 is added.
										_enchantments.remove(Enchantments.f_44966_);
										// The write-back targets slot 0's stack as read now.
										// Nothing runs between this read and the one the map came
										// from, so both refer to the same slot contents.
										EnchantmentHelper.m_44865_(_enchantments,
												(entity instanceof ServerPlayer _plr
														&& _plr.f_36096_ instanceof Supplier _slotSup37
														&& _slotSup37.get() instanceof Map _slotMap37
																? ((Slot) _slotMap37.get(0)).m_7993_()
																: ItemStack.f_41583_));
									}
								}
								(entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _slotSup38
										&& _slotSup38.get() instanceof Map _slotMap38
												? ((Slot) _slotMap38.get(0)).m_7993_()
												: ItemStack.f_41583_).m_41663_(Enchantments.f_44966_, 3);
								// The charge comes last, after the enchantment is applied. Passing
								// -20 takes off the cost, so a player at 25 levels ends at 5.
								if (entity instanceof Player _player)
									_player.m_6749_(-20);
							}
							// Unregistering after the first run, whether or not the change was
							// made, makes each listener fire exactly once and stops further tick
							// events from reaching it.
							MinecraftForge.EVENT_BUS.unregister(this);
						}
					}.start(world, 2);
				}
			}
		}
	}
}
