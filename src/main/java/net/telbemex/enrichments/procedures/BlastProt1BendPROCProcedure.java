/*
 * Decides whether a player may have Enchantments.f_44968_ added at level 1 to the stack in
 * container slot 0, and if so applies it two server ticks later in exchange for six of the
 * player's f_36078_. The checks run at once: f_36078_ of at least 6, an f_44968_ level of 0 on the
 * slot-0 stack, an item from the listed set, and m_41792_ or m_41793_ true. A passing call clears
 * any f_44968_ entry, records the stack and registers a one-shot listener on the Forge event bus.
 * When that listener fires it rechecks through BendStillAppliesProcedure, acts only if the check
 * holds, and unregisters itself.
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
 * Holds no fields, so separate calls share nothing; all state for a pending change lives in the
 * listener object that each qualifying call creates.
 */
public class BlastProt1BendPROCProcedure {
	/**
	 * Returns at once on a null entity. The repeated slot-0 expression takes the Slot stored at
	 * key 0 of the Map returned by the Supplier in a ServerPlayer's f_36096_, then its m_7993_
	 * stack. Any other entity, or an f_36096_ that is not such a Supplier, yields
	 * ItemStack.f_41583_ instead. Because the expression is evaluated afresh at every use, each
	 * read sees what slot 0 holds at that moment.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Becomes true only when all three nested checks pass, which keeps the decision apart from
		// the steps that change the stack.
		boolean delegate = false;
		// A non-Player entity reads as 0 here and stops; for example a value of 5 ends the call,
		// while 6 or 7 goes on.
		if ((entity instanceof Player _plr ? _plr.f_36078_ : 0) >= 6) {
			// Only a stack whose m_44843_ result for f_44968_ is exactly 0 goes on, so any
			// positive level ends the call with nothing changed.
			if (EnchantmentHelper.m_44843_(Enchantments.f_44968_,
					(entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)) == 0) {
				// An OR over the m_41720_ item of the slot-0 stack, tested against the mod's four
				// MINERS_HELMET items and the listed Items constants, then ANDed with m_41792_ or
				// m_41793_ on the same stack. A listed item that fails both of those calls does
				// not set delegate.
				if (((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
						.m_41720_() == EnrichmentsModItems.MINERS_HELMET_HELMET
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
								? ((Slot) _slots.get(0)).m_7993_()
								: ItemStack.f_41583_)
								.m_41720_() == EnrichmentsModItems.MINERS_HELMET_CHESTPLATE
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
								? ((Slot) _slots.get(0)).m_7993_()
								: ItemStack.f_41583_)
								.m_41720_() == EnrichmentsModItems.MINERS_HELMET_LEGGINGS
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
								? ((Slot) _slots.get(0)).m_7993_()
								: ItemStack.f_41583_)
								.m_41720_() == EnrichmentsModItems.MINERS_HELMET_BOOTS
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
								? ((Slot) _slots.get(0)).m_7993_()
								: ItemStack.f_41583_)
								.m_41720_() == Items.f_42408_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
								? ((Slot) _slots.get(0)).m_7993_()
								: ItemStack.f_41583_)
								.m_41720_() == Items.f_42465_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
								? ((Slot) _slots.get(0)).m_7993_()
								: ItemStack.f_41583_)
								.m_41720_() == Items.f_42469_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
								? ((Slot) _slots.get(0)).m_7993_()
								: ItemStack.f_41583_)
								.m_41720_() == Items.f_42477_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
								? ((Slot) _slots.get(0)).m_7993_()
								: ItemStack.f_41583_)
								.m_41720_() == Items.f_42473_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
								? ((Slot) _slots.get(0)).m_7993_()
								: ItemStack.f_41583_)
								.m_41720_() == Items.f_42481_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
								? ((Slot) _slots.get(0)).m_7993_()
								: ItemStack.f_41583_)
								.m_41720_() == Items.f_42407_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
								? ((Slot) _slots.get(0)).m_7993_()
								: ItemStack.f_41583_)
								.m_41720_() == Items.f_42464_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
								? ((Slot) _slots.get(0)).m_7993_()
								: ItemStack.f_41583_)
								.m_41720_() == Items.f_42354_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
								? ((Slot) _slots.get(0)).m_7993_()
								: ItemStack.f_41583_)
								.m_41720_() == Items.f_42468_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
								? ((Slot) _slots.get(0)).m_7993_()
								: ItemStack.f_41583_)
								.m_41720_() == Items.f_42476_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
								? ((Slot) _slots.get(0)).m_7993_()
								: ItemStack.f_41583_)
								.m_41720_() == Items.f_42472_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
								? ((Slot) _slots.get(0)).m_7993_()
								: ItemStack.f_41583_)
								.m_41720_() == Items.f_42480_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
								? ((Slot) _slots.get(0)).m_7993_()
								: ItemStack.f_41583_)
								.m_41720_() == Items.f_42462_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
								? ((Slot) _slots.get(0)).m_7993_()
								: ItemStack.f_41583_)
								.m_41720_() == Items.f_42466_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
								? ((Slot) _slots.get(0)).m_7993_()
								: ItemStack.f_41583_)
								.m_41720_() == Items.f_42470_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
								? ((Slot) _slots.get(0)).m_7993_()
								: ItemStack.f_41583_)
								.m_41720_() == Items.f_42478_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
								? ((Slot) _slots.get(0)).m_7993_()
								: ItemStack.f_41583_)
								.m_41720_() == Items.f_42474_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
								? ((Slot) _slots.get(0)).m_7993_()
								: ItemStack.f_41583_)
								.m_41720_() == Items.f_42482_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
								? ((Slot) _slots.get(0)).m_7993_()
								: ItemStack.f_41583_)
								.m_41720_() == Items.f_42463_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
								? ((Slot) _slots.get(0)).m_7993_()
								: ItemStack.f_41583_)
								.m_41720_() == Items.f_42467_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
								? ((Slot) _slots.get(0)).m_7993_()
								: ItemStack.f_41583_)
								.m_41720_() == Items.f_42471_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
								? ((Slot) _slots.get(0)).m_7993_()
								: ItemStack.f_41583_)
								.m_41720_() == Items.f_42479_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
								? ((Slot) _slots.get(0)).m_7993_()
								: ItemStack.f_41583_)
								.m_41720_() == Items.f_42475_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
								? ((Slot) _slots.get(0)).m_7993_()
								: ItemStack.f_41583_)
								.m_41720_() == Items.f_42483_)
						&& ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41792_()
								|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41793_()))
					delegate = true;
			}
		}
		// Each qualifying call registers its own listener. Two calls within the wait schedule two,
		// but only the first finds the stack still at level 0 and acts.
		if (delegate) {
			// Reads the level again. Nothing runs between the decision and this point, so it still
			// sees the 0 found above and this block is entered whenever delegate is true.
			if (EnchantmentHelper.m_44843_(Enchantments.f_44968_, (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)) <= 0) {
				// m_44831_ yields a map from Enchantment to level. It is passed back only when it
				// holds an f_44968_ key, so a stack without that key is left untouched.
				java.util.Map<Enchantment, Integer> enchantments = EnchantmentHelper.m_44831_(entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_);
				if (enchantments.containsKey(Enchantments.f_44968_)) {
					enchantments.remove(Enchantments.f_44968_);
					// The edited map, now without f_44968_, is handed together with the current
					// slot-0 stack to m_44865_.
					EnchantmentHelper.m_44865_(enchantments, entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_);
				}
			}
			// The stack the checks passed on: the delayed step changes it only if slot 0 still
			// holds it.
			ItemStack _checked = (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_);
			// After two server ticks, apply the enchantment to slot 0 and take six levels
			{
				// Each anonymous listener keeps its own tick counter, so two pending changes from
				// separate calls count their waits independently.
				new Object() {
					private int ticks = 0;
					// Set from the int argument, so a wait of 2 is stored as 2.0f and compared
					// against the int counter.
					private float waitTicks;
					private LevelAccessor world;

					// Must be called exactly once per listener. Registering with
					// MinecraftForge.EVENT_BUS is what makes tick receive every ServerTickEvent,
					// and the listener only stops receiving them when run unregisters it.
					public void start(LevelAccessor world, int waitTicks) {
						this.waitTicks = waitTicks;
						MinecraftForge.EVENT_BUS.register(this);
						this.world = world;
					}

					@SubscribeEvent
					public void tick(TickEvent.ServerTickEvent event) {
						// Counting only the END phase counts each server tick once; counting START
						// as well would halve the wait. With a wait of 2, the first END brings
						// ticks to 1, which is below 2, and the second END brings it to 2 and
						// calls run.
						if (event.phase == TickEvent.Phase.END) {
							this.ticks += 1;
							// The >= comparison means the wait ends on the tick where the count
							// reaches waitTicks. A wait of 0 or 1 would therefore fire on the
							// first END phase.
							if (this.ticks >= this.waitTicks)
								run();
						}
					}

					// Acts only while slot 0 still holds the checked stack, its level is still 0
					// and the player still has the six levels. Otherwise nothing changes and
					// nothing is taken.
					private void run() {
						// The entity and _checked are captured from execute, while the slot stack
						// is read fresh. The 6 and 0 passed here match the f_36078_ threshold and
						// the f_44968_ level that execute required.
						if (BendStillAppliesProcedure.execute(entity, _checked, 6, Enchantments.f_44968_, 0)) {
							(entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41663_(Enchantments.f_44968_,
									1);
							// The six taken here is the >= 6 checked just above.
							if (entity instanceof Player _player)
								_player.m_6749_(-6);
						}
						// Sits outside the if, so the listener is removed whether or not it acted.
						// Without this call, tick would go on calling run on every later server
						// tick.
						MinecraftForge.EVENT_BUS.unregister(this);
					}
				}.start(world, 2);
			}
		}
	}
}
