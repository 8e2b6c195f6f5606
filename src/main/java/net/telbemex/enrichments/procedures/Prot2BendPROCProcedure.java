/*
 * Raises the f_44965_ enchantment on the stack in slot 0 of a server player's f_36096_ to level 2
 * after a two-tick delay, and passes -12 to the player's m_6749_. The static execute method tests
 * the player and that stack. If every test passes, it records the stack and registers an anonymous
 * one-shot listener on the Forge event bus. That listener captures entity and _checked from the
 * call, counts server ticks, and on the second tick runs run(). run() rechecks through
 * BendStillAppliesProcedure, rewrites the stack's enchantments, and unregisters itself. Each
 * passing call builds its own listener, so two calls within the wait schedule two listeners.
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
 * Has no fields and keeps no state between calls; any waiting state lives in the anonymous
 * listener built inside execute.
 */
public class Prot2BendPROCProcedure {
	/**
	 * Does nothing for a null entity. Otherwise it schedules, on the server tick bus, the step that
	 * puts f_44965_ on slot 0's stack at level 2 in place of its old level and takes the cost.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity is not a Player, so the f_36078_ test below would already fail; returning
		// here skips evaluating the whole chain.
		if (entity == null)
			return;
		// Every operand repeats the same lookup of slot 0, falling back to ItemStack.f_41583_ when
		// the entity is not a ServerPlayer or f_36096_ does not yield a Map. All of these must
		// hold: f_36078_ is at least 12 (a non-Player counts as 0); m_44843_ gives at most 1 for
		// f_44965_ on the stack; the stack's item is one of the listed mod or Items entries; and
		// m_41792_ or m_41793_ is true. Example: a player with f_36078_ of 11 fails the first
		// test, so nothing is scheduled.
		if ((entity instanceof Player _plr ? _plr.f_36078_ : 0) >= 12
				&& EnchantmentHelper.m_44843_(Enchantments.f_44965_,
						(entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _split
								&& _split.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_()
										: ItemStack.f_41583_)) <= 1
				&& (((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _split
						&& _split.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_()
								: ItemStack.f_41583_).m_41720_() == EnrichmentsModItems.MINERS_HELMET_HELMET)
						|| ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _split
								&& _split.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_()
										: ItemStack.f_41583_)
								.m_41720_() == EnrichmentsModItems.MINERS_HELMET_CHESTPLATE)
						|| ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _split
								&& _split.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_()
										: ItemStack.f_41583_)
								.m_41720_() == EnrichmentsModItems.MINERS_HELMET_LEGGINGS)
						|| ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _split
								&& _split.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_()
										: ItemStack.f_41583_)
								.m_41720_() == EnrichmentsModItems.MINERS_HELMET_BOOTS)
						|| ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _split
								&& _split.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_()
										: ItemStack.f_41583_)
								.m_41720_() == Items.f_42408_)
						|| ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _split
								&& _split.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_()
										: ItemStack.f_41583_)
								.m_41720_() == Items.f_42465_)
						|| ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _split
								&& _split.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_()
										: ItemStack.f_41583_)
								.m_41720_() == Items.f_42469_)
						|| ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _split
								&& _split.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_()
										: ItemStack.f_41583_)
								.m_41720_() == Items.f_42477_)
						|| ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _split
								&& _split.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_()
										: ItemStack.f_41583_)
								.m_41720_() == Items.f_42473_)
						|| ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _split
								&& _split.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_()
										: ItemStack.f_41583_)
								.m_41720_() == Items.f_42481_)
						|| ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _split
								&& _split.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_()
										: ItemStack.f_41583_)
								.m_41720_() == Items.f_42407_)
						|| ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _split
								&& _split.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_()
										: ItemStack.f_41583_)
								.m_41720_() == Items.f_42464_)
						|| ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _split
								&& _split.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_()
										: ItemStack.f_41583_)
								.m_41720_() == Items.f_42354_)
						|| ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _split
								&& _split.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_()
										: ItemStack.f_41583_)
								.m_41720_() == Items.f_42468_)
						|| ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _split
								&& _split.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_()
										: ItemStack.f_41583_)
								.m_41720_() == Items.f_42476_)
						|| ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _split
								&& _split.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_()
										: ItemStack.f_41583_)
								.m_41720_() == Items.f_42472_)
						|| ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _split
								&& _split.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_()
										: ItemStack.f_41583_)
								.m_41720_() == Items.f_42480_)
						|| ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _split
								&& _split.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_()
										: ItemStack.f_41583_)
								.m_41720_() == Items.f_42462_)
						|| ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _split
								&& _split.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_()
										: ItemStack.f_41583_)
								.m_41720_() == Items.f_42466_)
						|| ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _split
								&& _split.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_()
										: ItemStack.f_41583_)
								.m_41720_() == Items.f_42470_)
						|| ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _split
								&& _split.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_()
										: ItemStack.f_41583_)
								.m_41720_() == Items.f_42478_)
						|| ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _split
								&& _split.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_()
										: ItemStack.f_41583_)
								.m_41720_() == Items.f_42474_)
						|| ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _split
								&& _split.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_()
										: ItemStack.f_41583_)
								.m_41720_() == Items.f_42482_)
						|| ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _split
								&& _split.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_()
										: ItemStack.f_41583_)
								.m_41720_() == Items.f_42463_)
						|| ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _split
								&& _split.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_()
										: ItemStack.f_41583_)
								.m_41720_() == Items.f_42467_)
						|| ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _split
								&& _split.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_()
										: ItemStack.f_41583_)
								.m_41720_() == Items.f_42471_)
						|| ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _split
								&& _split.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_()
										: ItemStack.f_41583_)
								.m_41720_() == Items.f_42479_)
						|| ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _split
								&& _split.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_()
										: ItemStack.f_41583_)
								.m_41720_() == Items.f_42475_)
						|| ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _split
								&& _split.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_()
										: ItemStack.f_41583_)
								.m_41720_() == Items.f_42483_))
				&& (((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _split
						&& _split.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_()
								: ItemStack.f_41583_).m_41792_())
						|| ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _split
								&& _split.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_()
										: ItemStack.f_41583_)
								.m_41793_()))
				&& EnchantmentHelper.m_44843_(Enchantments.f_44965_,
						(entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _split
								&& _split.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_()
										: ItemStack.f_41583_)) <= 1) {
			// The stack the checks passed on: the delayed step changes it only if slot 0 still
			// holds it.
			ItemStack _checked = (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _split
					&& _split.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_);
			// Two ticks later: re-apply the enchantment at level 2 and charge the XP levels
			new Object() {
				// Counts END-phase server ticks since start registered this listener; compared
				// against waitTicks in tick().
				private int ticks = 0;
				// Holds the int given to start (2 here) as a float, so the >= comparison in tick()
				// mixes int and float.
				private float waitTicks;
				private LevelAccessor world;

				// Called once, straight after construction, with the delay in ticks. Until the
				// unregister in run(), the listener keeps the captured entity and _checked
				// reachable.
				public void start(LevelAccessor world, int waitTicks) {
					this.waitTicks = waitTicks;
					// Registering is what makes the @SubscribeEvent method below receive
					// ServerTickEvent; nothing happens until the next server tick arrives.
					MinecraftForge.EVENT_BUS.register(this);
					this.world = world;
				}

				// Fires on every server tick while registered, whatever level or player is
				// involved, so the listener must remove itself once done.
				@SubscribeEvent
				public void tick(TickEvent.ServerTickEvent event) {
					// Each server tick posts both a START and an END phase. Counting only END
					// gives one increment per tick, so a wait of 2 means two full ticks, not one.
					if (event.phase == TickEvent.Phase.END) {
						// The counter never resets; one listener is meant to reach the threshold
						// once.
						this.ticks += 1;
						// With waitTicks 2, the first END phase sets ticks to 1 and nothing
						// happens; the second sets it to 2, and 2 >= 2.0 calls run().
						if (this.ticks >= this.waitTicks)
							run();
					}
				}

				// Acts only while slot 0 still holds the checked stack, its level is still 0 or 1
				// and the player still has the 12 levels; a second call in the wait then finds
				// level 2 and does nothing. Otherwise the stack keeps its level and nothing is
				// taken.
				private void run() {
					// The 12 and the 1 passed here match the >= 12 and <= 1 thresholds of the
					// first test in execute. The recheck happens at run time because the slot, the
					// stack and the player's value may all change during the two-tick wait.
					if (BendStillAppliesProcedure.execute(entity, _checked, 12, Enchantments.f_44965_, 1)) {
						// This map is edited and written back, so the stack itself changes here.
						Map<Enchantment, Integer> enchantments = EnchantmentHelper
								.m_44831_((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _split
										&& _split.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_()
												: ItemStack.f_41583_));
						// At level 0 there is nothing to remove, so level 0 and level 1 both end at
						// level 2.
						if (enchantments.containsKey(Enchantments.f_44965_)) {
							// Dropping the existing entry first means the m_41663_ call below
							// leaves one entry at level 2, not a second one beside the old level.
							enchantments.remove(Enchantments.f_44965_);
							// Example: a stack holding f_44965_ at 1 plus one other enchantment
							// gives the map {f_44965_: 1, other}. Removing the entry leaves
							// {other}, which is written back. The m_41663_ call after this block
							// then adds f_44965_ at 2, so the stack ends with other plus a single
							// f_44965_ entry at 2.
							EnchantmentHelper.m_44865_(enchantments,
									(entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _split
											&& _split.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_()
													: ItemStack.f_41583_));
						}
						(entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _split && _split.get() instanceof Map _slt
								? ((Slot) _slt.get(0)).m_7993_()
								: ItemStack.f_41583_).m_41663_(Enchantments.f_44965_, 2);
						// The 12 taken here is the >= 12 checked just above.
						if (entity instanceof Player _player)
							_player.m_6749_(-12);
					}
					// Runs whether or not the recheck passed, so the listener acts at most once.
					// If it stayed registered, ticks would stay at or above waitTicks and run()
					// would repeat on every following server tick, charging -12 again each time
					// the recheck passed.
					MinecraftForge.EVENT_BUS.unregister(this);
				}
			}.start(world, (int) 2);
		}
	}
}
