/*
 * Checks whether a player whose f_36078_ is at least 6 has, in slot 0 of the menu held in
 * f_36096_, one of 29 listed items with m_44843_ of 0 for Enchantments.f_44965_ that answers true
 * to m_41792_ or m_41793_. If so, it drops any f_44965_ key from the stack's enchantment map and
 * schedules a one-shot listener. Each sub-expression reads slot 0 again instead of storing it, so
 * every test sees the slot as it is at that moment. The listener registers on the Forge event bus
 * and counts server tick END phases. After two of them it asks BendStillAppliesProcedure whether
 * the captured stack still qualifies; only then does it add f_44965_ to the current slot-0 stack
 * and pass -6 to the player's m_6749_, and in every case it then unregisters.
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

public class Prot1BendPROCProcedure {
	/**
	 * Returns at once for a null entity. The world argument goes only to the listener's start, and
	 * none of the checks read it. Each call that passes the gate registers its own separate
	 * listener.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The gate joins four tests with && and short-circuits left to right. First, f_36078_ must
		// be at least 6, and a non-Player counts as 0 and fails. Second, m_44843_ for f_44965_ on
		// slot 0 must equal 0. Third, the slot-0 item must be one of 4 EnrichmentsModItems entries
		// or 25 vanilla Items entries. Fourth, the stack must answer true to m_41792_ or m_41793_.
		// Slot 0 is resolved only for a ServerPlayer whose f_36096_ is a Supplier yielding a Map,
		// and any other entity gets ItemStack.f_41583_ on every read. Example: with f_36078_ at 5
		// the first test fails and no slot is read.
		if ((entity instanceof Player _plr ? _plr.f_36078_ : 0) >= 6 && EnchantmentHelper
				.m_44843_(Enchantments.f_44965_,
						(((entity instanceof ServerPlayer _serverPlayer && _serverPlayer.f_36096_ instanceof Supplier _current
								&& _current.get() instanceof Map _slots)
										? ((Slot) _slots.get(0)).m_7993_()
										: ItemStack.f_41583_))) == 0
				&& ((((entity instanceof ServerPlayer _serverPlayer1 && _serverPlayer1.f_36096_ instanceof Supplier _current
						&& _current.get() instanceof Map _slots)
								? ((Slot) _slots.get(0)).m_7993_()
								: ItemStack.f_41583_)).m_41720_() == EnrichmentsModItems.MINERS_HELMET_HELMET
				|| (((entity instanceof ServerPlayer _serverPlayer2 && _serverPlayer2.f_36096_ instanceof Supplier _current
						&& _current.get() instanceof Map _slots)
								? ((Slot) _slots.get(0)).m_7993_()
								: ItemStack.f_41583_)).m_41720_() == EnrichmentsModItems.MINERS_HELMET_CHESTPLATE
				|| (((entity instanceof ServerPlayer _serverPlayer3 && _serverPlayer3.f_36096_ instanceof Supplier _current
						&& _current.get() instanceof Map _slots)
								? ((Slot) _slots.get(0)).m_7993_()
								: ItemStack.f_41583_)).m_41720_() == EnrichmentsModItems.MINERS_HELMET_LEGGINGS
				|| (((entity instanceof ServerPlayer _serverPlayer4 && _serverPlayer4.f_36096_ instanceof Supplier _current
						&& _current.get() instanceof Map _slots)
								? ((Slot) _slots.get(0)).m_7993_()
								: ItemStack.f_41583_)).m_41720_() == EnrichmentsModItems.MINERS_HELMET_BOOTS
				|| (((entity instanceof ServerPlayer _serverPlayer5 && _serverPlayer5.f_36096_ instanceof Supplier _current
						&& _current.get() instanceof Map _slots)
								? ((Slot) _slots.get(0)).m_7993_()
								: ItemStack.f_41583_)).m_41720_() == Items.f_42408_
				|| (((entity instanceof ServerPlayer _serverPlayer6 && _serverPlayer6.f_36096_ instanceof Supplier _current
						&& _current.get() instanceof Map _slots)
								? ((Slot) _slots.get(0)).m_7993_()
								: ItemStack.f_41583_)).m_41720_() == Items.f_42465_
				|| (((entity instanceof ServerPlayer _serverPlayer7 && _serverPlayer7.f_36096_ instanceof Supplier _current
						&& _current.get() instanceof Map _slots)
								? ((Slot) _slots.get(0)).m_7993_()
								: ItemStack.f_41583_)).m_41720_() == Items.f_42469_
				|| (((entity instanceof ServerPlayer _serverPlayer8 && _serverPlayer8.f_36096_ instanceof Supplier _current
						&& _current.get() instanceof Map _slots)
								? ((Slot) _slots.get(0)).m_7993_()
								: ItemStack.f_41583_)).m_41720_() == Items.f_42477_
				|| (((entity instanceof ServerPlayer _serverPlayer9 && _serverPlayer9.f_36096_ instanceof Supplier _current
						&& _current.get() instanceof Map _slots)
								? ((Slot) _slots.get(0)).m_7993_()
								: ItemStack.f_41583_)).m_41720_() == Items.f_42473_
				|| (((entity instanceof ServerPlayer _serverPlayer10 && _serverPlayer10.f_36096_ instanceof Supplier _current
						&& _current.get() instanceof Map _slots)
								? ((Slot) _slots.get(0)).m_7993_()
								: ItemStack.f_41583_)).m_41720_() == Items.f_42481_
				|| (((entity instanceof ServerPlayer _serverPlayer11 && _serverPlayer11.f_36096_ instanceof Supplier _current
						&& _current.get() instanceof Map _slots)
								? ((Slot) _slots.get(0)).m_7993_()
								: ItemStack.f_41583_)).m_41720_() == Items.f_42407_
				|| (((entity instanceof ServerPlayer _serverPlayer12 && _serverPlayer12.f_36096_ instanceof Supplier _current
						&& _current.get() instanceof Map _slots)
								? ((Slot) _slots.get(0)).m_7993_()
								: ItemStack.f_41583_)).m_41720_() == Items.f_42464_
				|| (((entity instanceof ServerPlayer _serverPlayer13 && _serverPlayer13.f_36096_ instanceof Supplier _current
						&& _current.get() instanceof Map _slots)
								? ((Slot) _slots.get(0)).m_7993_()
								: ItemStack.f_41583_)).m_41720_() == Items.f_42354_
				|| (((entity instanceof ServerPlayer _serverPlayer14 && _serverPlayer14.f_36096_ instanceof Supplier _current
						&& _current.get() instanceof Map _slots)
								? ((Slot) _slots.get(0)).m_7993_()
								: ItemStack.f_41583_)).m_41720_() == Items.f_42468_
				|| (((entity instanceof ServerPlayer _serverPlayer15 && _serverPlayer15.f_36096_ instanceof Supplier _current
						&& _current.get() instanceof Map _slots)
								? ((Slot) _slots.get(0)).m_7993_()
								: ItemStack.f_41583_)).m_41720_() == Items.f_42476_
				|| (((entity instanceof ServerPlayer _serverPlayer16 && _serverPlayer16.f_36096_ instanceof Supplier _current
						&& _current.get() instanceof Map _slots)
								? ((Slot) _slots.get(0)).m_7993_()
								: ItemStack.f_41583_)).m_41720_() == Items.f_42472_
				|| (((entity instanceof ServerPlayer _serverPlayer17 && _serverPlayer17.f_36096_ instanceof Supplier _current
						&& _current.get() instanceof Map _slots)
								? ((Slot) _slots.get(0)).m_7993_()
								: ItemStack.f_41583_)).m_41720_() == Items.f_42480_
				|| (((entity instanceof ServerPlayer _serverPlayer18 && _serverPlayer18.f_36096_ instanceof Supplier _current
						&& _current.get() instanceof Map _slots)
								? ((Slot) _slots.get(0)).m_7993_()
								: ItemStack.f_41583_)).m_41720_() == Items.f_42462_
				|| (((entity instanceof ServerPlayer _serverPlayer19 && _serverPlayer19.f_36096_ instanceof Supplier _current
						&& _current.get() instanceof Map _slots)
								? ((Slot) _slots.get(0)).m_7993_()
								: ItemStack.f_41583_)).m_41720_() == Items.f_42466_
				|| (((entity instanceof ServerPlayer _serverPlayer20 && _serverPlayer20.f_36096_ instanceof Supplier _current
						&& _current.get() instanceof Map _slots)
								? ((Slot) _slots.get(0)).m_7993_()
								: ItemStack.f_41583_)).m_41720_() == Items.f_42470_
				|| (((entity instanceof ServerPlayer _serverPlayer21 && _serverPlayer21.f_36096_ instanceof Supplier _current
						&& _current.get() instanceof Map _slots)
								? ((Slot) _slots.get(0)).m_7993_()
								: ItemStack.f_41583_)).m_41720_() == Items.f_42478_
				|| (((entity instanceof ServerPlayer _serverPlayer22 && _serverPlayer22.f_36096_ instanceof Supplier _current
						&& _current.get() instanceof Map _slots)
								? ((Slot) _slots.get(0)).m_7993_()
								: ItemStack.f_41583_)).m_41720_() == Items.f_42474_
				|| (((entity instanceof ServerPlayer _serverPlayer23 && _serverPlayer23.f_36096_ instanceof Supplier _current
						&& _current.get() instanceof Map _slots)
								? ((Slot) _slots.get(0)).m_7993_()
								: ItemStack.f_41583_)).m_41720_() == Items.f_42482_
				|| (((entity instanceof ServerPlayer _serverPlayer24 && _serverPlayer24.f_36096_ instanceof Supplier _current
						&& _current.get() instanceof Map _slots)
								? ((Slot) _slots.get(0)).m_7993_()
								: ItemStack.f_41583_)).m_41720_() == Items.f_42463_
				|| (((entity instanceof ServerPlayer _serverPlayer25 && _serverPlayer25.f_36096_ instanceof Supplier _current
						&& _current.get() instanceof Map _slots)
								? ((Slot) _slots.get(0)).m_7993_()
								: ItemStack.f_41583_)).m_41720_() == Items.f_42467_
				|| (((entity instanceof ServerPlayer _serverPlayer26 && _serverPlayer26.f_36096_ instanceof Supplier _current
						&& _current.get() instanceof Map _slots)
								? ((Slot) _slots.get(0)).m_7993_()
								: ItemStack.f_41583_)).m_41720_() == Items.f_42471_
				|| (((entity instanceof ServerPlayer _serverPlayer27 && _serverPlayer27.f_36096_ instanceof Supplier _current
						&& _current.get() instanceof Map _slots)
								? ((Slot) _slots.get(0)).m_7993_()
								: ItemStack.f_41583_)).m_41720_() == Items.f_42479_
				|| (((entity instanceof ServerPlayer _serverPlayer28 && _serverPlayer28.f_36096_ instanceof Supplier _current
						&& _current.get() instanceof Map _slots)
								? ((Slot) _slots.get(0)).m_7993_()
								: ItemStack.f_41583_)).m_41720_() == Items.f_42475_
				|| (((entity instanceof ServerPlayer _serverPlayer29 && _serverPlayer29.f_36096_ instanceof Supplier _current
						&& _current.get() instanceof Map _slots)
								? ((Slot) _slots.get(0)).m_7993_()
								: ItemStack.f_41583_)).m_41720_() == Items.f_42483_)
				&& ((((entity instanceof ServerPlayer _serverPlayer30 && _serverPlayer30.f_36096_ instanceof Supplier _current
						&& _current.get() instanceof Map _slots)
								? ((Slot) _slots.get(0)).m_7993_()
								: ItemStack.f_41583_)).m_41792_()
						|| (((entity instanceof ServerPlayer _serverPlayer31 && _serverPlayer31.f_36096_ instanceof Supplier _current
								&& _current.get() instanceof Map _slots)
										? ((Slot) _slots.get(0)).m_7993_()
										: ItemStack.f_41583_)).m_41793_())) {
			// Repeats the m_44843_ test with <= 0. The gate above already required exactly 0, so
			// this holds on every pass into the branch and the strip step below is always reached.
			if ((EnchantmentHelper.m_44843_(Enchantments.f_44965_,
					(((entity instanceof ServerPlayer _serverPlayer32 && _serverPlayer32.f_36096_ instanceof Supplier _current
							&& _current.get() instanceof Map _slots)
									? ((Slot) _slots.get(0)).m_7993_()
									: ItemStack.f_41583_)))) <= 0) {
				// m_44831_ gives a Map from Enchantment to Integer for the slot-0 stack. Changes
				// to it reach a stack only through the m_44865_ call below.
				Map<Enchantment, Integer> _enchantments = EnchantmentHelper.m_44831_(
						(((entity instanceof ServerPlayer _serverPlayer33 && _serverPlayer33.f_36096_ instanceof Supplier _current
								&& _current.get() instanceof Map _slots)
										? ((Slot) _slots.get(0)).m_7993_()
										: ItemStack.f_41583_)));
				// Writes back only when an f_44965_ key is present, so a stack whose map lacks
				// that key is left untouched here.
				if (_enchantments.containsKey(Enchantments.f_44965_)) {
					_enchantments.remove(Enchantments.f_44965_);
					// Hands the map, now without f_44965_, to m_44865_ together with the slot-0
					// stack read again at this point.
					EnchantmentHelper.m_44865_(_enchantments,
							(((entity instanceof ServerPlayer _serverPlayer34 && _serverPlayer34.f_36096_ instanceof Supplier _current
									&& _current.get() instanceof Map _slots)
											? ((Slot) _slots.get(0)).m_7993_()
											: ItemStack.f_41583_)));
				}
			}
			// The stack the checks passed on: the delayed step changes it only if slot 0 still
			// holds it.
			ItemStack _checked = (((entity instanceof ServerPlayer _serverPlayer35 && _serverPlayer35.f_36096_ instanceof Supplier _current
					&& _current.get() instanceof Map _slots)
							? ((Slot) _slots.get(0)).m_7993_()
							: ItemStack.f_41583_));
			// Applies the enchantment and takes the experience two server ticks later
			new Object() {
				// Counts END phases seen since registration. It never resets, because the listener
				// runs only once.
				private int ticks = 0;
				// Held as a float, so the int 2 passed to start becomes 2.0f. The int ticks is
				// widened for the comparison in tick.
				private float waitTicks;
				private LevelAccessor world;

				public void start(LevelAccessor world, int waitTicks) {
					this.waitTicks = waitTicks;
					// From here the bus calls tick on every server tick event. Only the unregister
					// at the end of run stops those calls.
					MinecraftForge.EVENT_BUS.register(this);
					this.world = world;
				}

				// With this instance registered, the bus delivers TickEvent.ServerTickEvent to
				// this method by its parameter type.
				@SubscribeEvent
				public void tick(TickEvent.ServerTickEvent event) {
					// Counting only the END phase makes each server tick add 1 once, rather than
					// twice for START and END.
					if (event.phase == TickEvent.Phase.END) {
						this.ticks += 1;
						// Trace with waitTicks 2: at the first END phase ticks becomes 1 and
						// nothing happens. At the second, ticks becomes 2, 2 >= 2.0 holds, and run
						// fires.
						if (this.ticks >= this.waitTicks)
							run();
					}
				}

				// Acts only while slot 0 still holds the stack that execute checked, its level is
				// still 0 and the player still has the 6 levels; a second call in the wait then
				// finds level 1 and does nothing. Otherwise nothing is added or taken.
				private void run() {
					// Gives BendStillAppliesProcedure the stack captured in execute, the threshold
					// 6, f_44965_ and 0. The add below targets slot 0 as read now, not _checked,
					// and calls m_41663_ with 1 as its int.
					if (BendStillAppliesProcedure.execute(entity, _checked, 6, Enchantments.f_44965_, 0)) {
						(((entity instanceof ServerPlayer _serverPlayer40 && _serverPlayer40.f_36096_ instanceof Supplier _current
								&& _current.get() instanceof Map _slots)
										? ((Slot) _slots.get(0)).m_7993_()
										: ItemStack.f_41583_)).m_41663_(Enchantments.f_44965_, 1);
						// The -6 goes to m_6749_ only when the entity is a Player.
						if (entity instanceof Player _player)
							_player.m_6749_(-6);
					}
					// This sits outside the if, so the listener leaves the bus after its single
					// run whether or not the check passed. Without it, tick would call run on
					// every later tick, because ticks only grows and stays at or above 2.
					MinecraftForge.EVENT_BUS.unregister(this);
				}
			}.start(world, 2);
		}
	}
}
