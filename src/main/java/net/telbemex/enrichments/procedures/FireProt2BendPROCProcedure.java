/*
 * Checks, for a player entity, the f_36078_ value, the Enchantments.f_44966_ level of the stack in
 * slot 0 of the open menu, whether that stack's item is in a fixed list, and m_41792_ or m_41793_
 * on it. If all pass, execute captures that stack and hands it to a local __Temp object, which
 * registers on the Forge event bus and counts server ticks. Once the wait ends, run repeats the
 * checks through BendStillAppliesProcedure and, if they pass, rewrites the stack's enchantments
 * and passes -12 to m_6749_. The handler then unregisters, so each passing call schedules at most
 * one change.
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
 * Runs for a player whose f_36078_ is at least 12, when the stack in slot 0 of their open menu is
 * one of the listed items with at most level 1 of Enchantments.f_44966_. Two server ticks later,
 * if slot 0 still holds that stack and the checks on its level and the 12 still hold, it puts
 * that enchantment on it at level 2 in place of its old level.
 */
public class FireProt2BendPROCProcedure {
	/**
	 * The slot 0 lookup is written out again in every condition and evaluated each time, not
	 * cached. If the entity is not a ServerPlayer, its f_36096_ is not a Supplier, or get() does
	 * not return a Map, each lookup falls back to ItemStack.f_41583_, and the item list and level
	 * tests are then made on that stack. The item test accepts four EnrichmentsModItems entries or
	 * 25 Items entries; the level test (at most 1) appears twice.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		// Returning here means no lookup or scheduling is done for a null entity.
		if (entity == null)
			return;
		// The item checked is the one in slot 0 of the player's open menu
		if ((entity instanceof Player _plr ? _plr.f_36078_ : 0) >= 12 && EnchantmentHelper
				.m_44843_(Enchantments.f_44966_,
						(entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_))
		<= 1 && ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_)
						.m_41720_() == EnrichmentsModItems.MINERS_HELMET_HELMET
				|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_)
						.m_41720_() == EnrichmentsModItems.MINERS_HELMET_CHESTPLATE
				|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_)
						.m_41720_() == EnrichmentsModItems.MINERS_HELMET_LEGGINGS
				|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_)
						.m_41720_() == EnrichmentsModItems.MINERS_HELMET_BOOTS
				|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_)
						.m_41720_() == Items.f_42408_
				|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_)
						.m_41720_() == Items.f_42465_
				|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_)
						.m_41720_() == Items.f_42469_
				|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_)
						.m_41720_() == Items.f_42477_
				|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_)
						.m_41720_() == Items.f_42473_
				|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_)
						.m_41720_() == Items.f_42481_
				|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_)
						.m_41720_() == Items.f_42407_
				|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_)
						.m_41720_() == Items.f_42464_
				|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_)
						.m_41720_() == Items.f_42354_
				|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_)
						.m_41720_() == Items.f_42468_
				|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_)
						.m_41720_() == Items.f_42476_
				|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_)
						.m_41720_() == Items.f_42472_
				|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_)
						.m_41720_() == Items.f_42480_
				|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_)
						.m_41720_() == Items.f_42462_
				|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_)
						.m_41720_() == Items.f_42466_
				|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_)
						.m_41720_() == Items.f_42470_
				|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_)
						.m_41720_() == Items.f_42478_
				|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_)
						.m_41720_() == Items.f_42474_
				|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_)
						.m_41720_() == Items.f_42482_
				|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_)
						.m_41720_() == Items.f_42463_
				|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_)
						.m_41720_() == Items.f_42467_
				|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_)
						.m_41720_() == Items.f_42471_
				|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_)
						.m_41720_() == Items.f_42479_
				|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_)
						.m_41720_() == Items.f_42475_
				|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_)
						.m_41720_() == Items.f_42483_)
				&& ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_)
						.m_41792_()
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_)
								.m_41793_())
				&& EnchantmentHelper.m_44843_(Enchantments.f_44966_,
						(entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_)) <= 1) {
			// The stack the checks passed on: the delayed step changes it only if slot 0 still
			// holds it.
			ItemStack _checked = (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_);
			// Two server ticks later, apply the enchantment level 2 and take 12 experience levels
			{
				// A local class can read entity and _checked because they are effectively final,
				// so run still sees them after execute has returned.
				class __Temp {
					/**
					 * Counts END-phase server ticks seen since start registered this object.
					 */
					private int ticks = 0;
					/**
					 * Set from the int argument of start; ticks is compared against it in tick.
					 */
					private float waitTicks;
					private LevelAccessor world;

					/**
					 * The object registers itself here, so it starts receiving tick events on the
					 * next server tick after execute returns.
					 */
					public void start(LevelAccessor world, int waitTicks) {
						this.waitTicks = waitTicks;
						// Registering this instance is what lets the @SubscribeEvent tick method
						// below get ServerTickEvent calls.
						MinecraftForge.EVENT_BUS.register(this);
						this.world = world;
					}

					/**
					 * Called by the Forge event bus for each server tick while this object is
					 * registered.
					 */
					@SubscribeEvent
					public void tick(TickEvent.ServerTickEvent event) {
						// ServerTickEvent fires in both START and END phases, so counting only END
						// adds exactly one per tick; counting both would halve the wait.
						if (event.phase == TickEvent.Phase.END) {
							// With waitTicks 2: the first END gives ticks 1 (1 < 2, no run), the
							// second gives ticks 2 (2 >= 2), so run is called.
							this.ticks += 1;
							// Using >= rather than == still triggers run if ticks ever passes
							// waitTicks.
							if (this.ticks >= this.waitTicks) {
								run();
							}
						}
					}

					/**
					 * Slot 0 is looked up again here, and this acts only while it still holds the
					 * stack checked earlier, its level is still at most 1 and the player still has
					 * the 12; a second call in the wait then finds level 2 and does nothing.
					 * Otherwise the stack keeps its level and nothing is taken.
					 */
					private void run() {
						// The arguments 12 and 1 match the thresholds tested in execute, so the
						// delayed step applies the same limits as the first check. If this returns
						// false, nothing below changes the stack and only the unregister runs.
						if (BendStillAppliesProcedure.execute(entity, _checked, 12, Enchantments.f_44966_, 1)) {
							// Reads the enchantment map from slot 0 as looked up now, not from
							// _checked.
							Map<Enchantment, Integer> _enchantments = EnchantmentHelper.m_44831_(
									(entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_));
							// Only when the stack already carries f_44966_ is the map rewritten; a
							// stack with level 0 skips straight to m_41663_.
							if (_enchantments.containsKey(Enchantments.f_44966_)) {
								// Dropping the old entry before m_44865_ writes the map back
								// leaves no f_44966_ entry on the stack, so the m_41663_ call
								// below adds the level-2 entry alone.
								_enchantments.remove(Enchantments.f_44966_);
								// The map, now without f_44966_, is written back to the stack in
								// slot 0.
								EnchantmentHelper.m_44865_(_enchantments,
										(entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_));
							}
							(entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_)
									.m_41663_(Enchantments.f_44966_, (int) 2);
							// The -12 is taken only after the >= 12 checked just above.
							if (entity instanceof Player _entity)
								_entity.m_6749_(-12);
						}
						// This runs whether or not the check passed, so tick stops calling run
						// after the first time ticks reaches waitTicks. Without it the handler
						// would stay registered and run would repeat on every later tick.
						MinecraftForge.EVENT_BUS.unregister(this);
					}

				}
				// Each passing call to execute makes its own __Temp with its own counter and
				// captured stack, so overlapping calls each wait their own two ticks.
				__Temp _tmp = new __Temp();
				// The int 2 is stored as the float waitTicks, and run then fires on the second
				// END-phase server tick after this call.
				_tmp.start(world, (int) 2);
			}
		}
	}
}
