/*
 * Raises the f_44969_ enchantment on the stack in a server player's menu slot 0 to level 4, in
 * exchange for 30 of f_36078_. It acts only when f_36078_ is at least 30, the stack's current
 * level is 3 or lower, its item is one of the four MINERS_HELMET items or one of the listed Items
 * entries, and m_41792_ or m_41793_ holds for it. execute runs these checks once, captures the
 * stack, then hands off to an anonymous object that registers on the Forge event bus. That object
 * counts server ticks and, after two of them, rechecks, rewrites the enchantment, deducts the
 * levels and unregisters itself. Each read of slot 0 goes through f_36096_ as a Supplier of a Map
 * keyed by slot index, and any other entity or menu yields ItemStack.f_41583_ instead.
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
 * Holds no state of its own: all work happens in the static execute method and in the listener
 * object it creates.
 */
public class ProjProt4BendPROCProcedure {

	/**
	 * Only entity decides the outcome, and world is just passed on to the delayed listener. The
	 * call returns at once and nothing is returned, while any change to the stack happens on a
	 * later server tick.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity returns before any slot lookup, so no listener is registered.
		if (entity == null)
			return;
		// The conditions are joined with && and evaluated left to right. A non-Player counts as 0
		// for f_36078_, so it fails the first test and skips every slot read. A Player that is not
		// a ServerPlayer gets the f_41583_ stack in every slot test. Example: a player with
		// f_36078_ 31 holding an allowed item at level 3 passes the first two tests. At level 4
		// the m_44843_ result is 4, which is above 3, so nothing is scheduled and this path never
		// raises a level-4 stack again.
		if ((entity instanceof Player _plr ? _plr.f_36078_ : 0) >= 30
				&& EnchantmentHelper.m_44843_(Enchantments.f_44969_,
						(entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier<?> _current
								&& _current.get() instanceof Map<?, ?> _slots
										? ((Slot) _slots.get(0)).m_7993_()
										: ItemStack.f_41583_)) <= 3
				&& ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier<?> _current
						&& _current.get() instanceof Map<?, ?> _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
								.m_41720_() == EnrichmentsModItems.MINERS_HELMET_HELMET
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier<?> _current
								&& _current.get() instanceof Map<?, ?> _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
								.m_41720_() == EnrichmentsModItems.MINERS_HELMET_CHESTPLATE
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier<?> _current
								&& _current.get() instanceof Map<?, ?> _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
										.m_41720_() == EnrichmentsModItems.MINERS_HELMET_LEGGINGS
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier<?> _current
								&& _current.get() instanceof Map<?, ?> _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
								.m_41720_() == EnrichmentsModItems.MINERS_HELMET_BOOTS
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier<?> _current
								&& _current.get() instanceof Map<?, ?> _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
										.m_41720_() == Items.f_42408_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier<?> _current
								&& _current.get() instanceof Map<?, ?> _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
										.m_41720_() == Items.f_42465_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier<?> _current
								&& _current.get() instanceof Map<?, ?> _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
										.m_41720_() == Items.f_42469_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier<?> _current
								&& _current.get() instanceof Map<?, ?> _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
										.m_41720_() == Items.f_42477_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier<?> _current
								&& _current.get() instanceof Map<?, ?> _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
										.m_41720_() == Items.f_42473_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier<?> _current
								&& _current.get() instanceof Map<?, ?> _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
										.m_41720_() == Items.f_42481_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier<?> _current
								&& _current.get() instanceof Map<?, ?> _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
										.m_41720_() == Items.f_42407_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier<?> _current
								&& _current.get() instanceof Map<?, ?> _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
										.m_41720_() == Items.f_42464_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier<?> _current
								&& _current.get() instanceof Map<?, ?> _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
										.m_41720_() == Items.f_42354_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier<?> _current
								&& _current.get() instanceof Map<?, ?> _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
										.m_41720_() == Items.f_42468_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier<?> _current
								&& _current.get() instanceof Map<?, ?> _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
										.m_41720_() == Items.f_42476_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier<?> _current
								&& _current.get() instanceof Map<?, ?> _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
										.m_41720_() == Items.f_42472_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier<?> _current
								&& _current.get() instanceof Map<?, ?> _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
										.m_41720_() == Items.f_42480_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier<?> _current
								&& _current.get() instanceof Map<?, ?> _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
										.m_41720_() == Items.f_42462_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier<?> _current
								&& _current.get() instanceof Map<?, ?> _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
										.m_41720_() == Items.f_42466_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier<?> _current
								&& _current.get() instanceof Map<?, ?> _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
										.m_41720_() == Items.f_42470_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier<?> _current
								&& _current.get() instanceof Map<?, ?> _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
										.m_41720_() == Items.f_42478_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier<?> _current
								&& _current.get() instanceof Map<?, ?> _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
										.m_41720_() == Items.f_42474_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier<?> _current
								&& _current.get() instanceof Map<?, ?> _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
										.m_41720_() == Items.f_42482_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier<?> _current
								&& _current.get() instanceof Map<?, ?> _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
										.m_41720_() == Items.f_42463_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier<?> _current
								&& _current.get() instanceof Map<?, ?> _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
										.m_41720_() == Items.f_42467_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier<?> _current
								&& _current.get() instanceof Map<?, ?> _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
										.m_41720_() == Items.f_42471_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier<?> _current
								&& _current.get() instanceof Map<?, ?> _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
										.m_41720_() == Items.f_42479_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier<?> _current
								&& _current.get() instanceof Map<?, ?> _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
										.m_41720_() == Items.f_42475_
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier<?> _current
								&& _current.get() instanceof Map<?, ?> _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
										.m_41720_() == Items.f_42483_)
				&& ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier<?> _current
						&& _current.get() instanceof Map<?, ?> _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41792_()
						|| (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier<?> _current
								&& _current.get() instanceof Map<?, ?> _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
										.m_41793_())) {
			// The stack the checks passed on: the delayed step changes it only if slot 0 still
			// holds it.
			ItemStack _checked = (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier<?> _current
					&& _current.get() instanceof Map<?, ?> _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_);
			// After a short delay, apply the level 4 enchantment and take 30 levels
			{
				// The anonymous object captures entity and _checked, which is why _checked is set
				// as a local just before it. Each call to execute that passes the checks creates
				// and registers its own listener, so two quick calls schedule two separate delayed
				// steps.
				new Object() {
					// Counts END phases seen since registration. It starts at 0, so the first
					// counted tick makes it 1.
					private int ticks = 0;
					// Stored as a float and compared with the int counter; start(world, 2) sets it
					// to 2.0.
					private float waitTicks;
					private LevelAccessor world;

					// Registering this instance is what subscribes tick to server tick events.
					// waitTicks is assigned before the register call, so it is already in place
					// when the first event can arrive.
					public void start(LevelAccessor world, int waitTicks) {
						this.waitTicks = waitTicks;
						MinecraftForge.EVENT_BUS.register(this);
						this.world = world;
					}

					// Forge posts ServerTickEvent in both a START and an END phase each server
					// tick, and filtering on END counts each tick once. Worked example with
					// waitTicks 2: the first END sets ticks to 1 and 1 >= 2 is false; the second
					// sets it to 2 and run fires.
					@SubscribeEvent
					public void tick(TickEvent.ServerTickEvent event) {
						if (event.phase == TickEvent.Phase.END) {
							this.ticks += 1;
							// run unregisters the listener, so this fires once per scheduled step
							// rather than on every later tick.
							if (this.ticks >= this.waitTicks)
								run();
						}
					}

					// Acts only while slot 0 still holds the checked stack, its f_44969_ level is
					// still 3 or lower and f_36078_ is still at least 30. Otherwise the stack keeps
					// its level and nothing is taken.
					private void run() {
						// entity and _checked are the values captured in execute. The 30 and the 3
						// passed here are the same cost and level cap used by the first check.
						if (BendStillAppliesProcedure.execute(entity, _checked, 30, Enchantments.f_44969_, 3)) {
							// Reads slot 0 afresh rather than using _checked, and this read
							// decides whether the old entry is cleared. Example: a stack at level
							// 2 has its entry removed here, then receives level 4 and the player
							// pays 30.
							if (EnchantmentHelper.m_44843_(Enchantments.f_44969_,
									(entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier<?> _current
											&& _current.get() instanceof Map<?, ?> _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)) <= 3) {
								// The existing f_44969_ entry is removed and the map written back,
								// so the stack holds no level of it when the m_41663_ call below
								// adds level 4. A stack without it skips the write.
								Map<Enchantment, Integer> _enchantments = EnchantmentHelper.m_44831_(
										(entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier<?> _current
												&& _current.get() instanceof Map<?, ?> _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_));
								if (_enchantments.containsKey(Enchantments.f_44969_)) {
									_enchantments.remove(Enchantments.f_44969_);
									EnchantmentHelper.m_44865_(_enchantments, (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier<?> _current
											&& _current.get() instanceof Map<?, ?> _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_));
								}
							}
							(entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier<?> _current
									&& _current.get() instanceof Map<?, ?> _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
											.m_41663_(Enchantments.f_44969_, 4);
							// Only a Player gets m_6749_ called with -30. The 30 matches the
							// threshold tested on f_36078_ just above.
							if (entity instanceof Player _player)
								_player.m_6749_(-30);
						}
						// Sits outside the if, so the listener is removed whether or not the
						// change was made. Without it, tick would keep counting and call run on
						// every later server tick.
						MinecraftForge.EVENT_BUS.unregister(this);
					}
				}.start(world, 2);
			}
		}
	}
}
