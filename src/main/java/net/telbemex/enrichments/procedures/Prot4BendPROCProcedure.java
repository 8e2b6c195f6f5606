/*
 * Gates a delayed edit of the slot-0 stack behind one large condition in execute, then hands the
 * rest to an anonymous listener object on MinecraftForge.EVENT_BUS. execute reads slot 0 through
 * the open menu each time it needs the stack, keeps one read as _checked, and calls start on the
 * listener, which registers it. The listener's tick method counts END phases of server ticks and
 * calls run once the count reaches the wait. run asks BendStillAppliesProcedure.execute whether to
 * go on, edits the stack, calls m_6749_ and unregisters itself. The entity and _checked reach the
 * listener by capture, so the delayed step sees the same objects execute saw.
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
 * Runs for one entity and works on the stack in slot 0 of the menu that entity has open. If
 * several checks pass, then two server ticks later, if slot 0 still holds that stack and the
 * checks on its level and the 30 still hold, it replaces the Enchantments.f_44965_ entry with
 * value 4 and passes -30 to m_6749_.
 */
public class Prot4BendPROCProcedure {
	/**
	 * Returns at once on a null entity; otherwise it does nothing unless the condition below
	 * holds, and it edits nothing itself, since every change waits for the listener's run.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// All three parts must hold: f_36078_ of at least 30 (a non-Player counts as 0 and always
		// fails; 29 fails, 30 passes), an f_44965_ value of at most 3 on the slot-0 stack (3
		// passes, 4 fails), and an item that is one of the listed mod or Items entries for which
		// m_41792_ or m_41793_ is true. Slot 0 is read anew in every term; an entity that is not a
		// ServerPlayer whose f_36096_ is a Supplier yielding a Map gets ItemStack.f_41583_
		// instead. The || chain stops at the first matching item.
		if ((entity instanceof Player _playerHasXP ? _playerHasXP.f_36078_ : 0) >= 30
				&& (EnchantmentHelper.m_44843_(Enchantments.f_44965_,
						(entity instanceof ServerPlayer _plr0 && _plr0.f_36096_ instanceof Supplier _mnu && _mnu.get() instanceof Map _slots
								? ((Slot) _slots.get(0)).m_7993_()
								: ItemStack.f_41583_)) <= 3
						&& ((entity instanceof ServerPlayer _plr
								&& _plr.f_36096_ instanceof Supplier _current
								&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_()
										: ItemStack.f_41583_)
								.m_41720_() == EnrichmentsModItems.MINERS_HELMET_HELMET
								|| (entity instanceof ServerPlayer _plr
										&& _plr.f_36096_ instanceof Supplier _current
										&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_()
												: ItemStack.f_41583_)
										.m_41720_() == EnrichmentsModItems.MINERS_HELMET_CHESTPLATE
								|| (entity instanceof ServerPlayer _plr
										&& _plr.f_36096_ instanceof Supplier _current
										&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_()
												: ItemStack.f_41583_)
										.m_41720_() == EnrichmentsModItems.MINERS_HELMET_LEGGINGS
								|| (entity instanceof ServerPlayer _plr
										&& _plr.f_36096_ instanceof Supplier _current
										&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_()
												: ItemStack.f_41583_)
										.m_41720_() == EnrichmentsModItems.MINERS_HELMET_BOOTS
								|| (entity instanceof ServerPlayer _plr
										&& _plr.f_36096_ instanceof Supplier _current
										&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_()
												: ItemStack.f_41583_)
										.m_41720_() == Items.f_42408_
								|| (entity instanceof ServerPlayer _plr
										&& _plr.f_36096_ instanceof Supplier _current
										&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_()
												: ItemStack.f_41583_)
										.m_41720_() == Items.f_42465_
								|| (entity instanceof ServerPlayer _plr
										&& _plr.f_36096_ instanceof Supplier _current
										&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_()
												: ItemStack.f_41583_)
										.m_41720_() == Items.f_42469_
								|| (entity instanceof ServerPlayer _plr
										&& _plr.f_36096_ instanceof Supplier _current
										&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_()
												: ItemStack.f_41583_)
										.m_41720_() == Items.f_42477_
								|| (entity instanceof ServerPlayer _plr
										&& _plr.f_36096_ instanceof Supplier _current
										&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_()
												: ItemStack.f_41583_)
										.m_41720_() == Items.f_42473_
								|| (entity instanceof ServerPlayer _plr
										&& _plr.f_36096_ instanceof Supplier _current
										&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_()
												: ItemStack.f_41583_)
										.m_41720_() == Items.f_42481_
								|| (entity instanceof ServerPlayer _plr
										&& _plr.f_36096_ instanceof Supplier _current
										&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_()
												: ItemStack.f_41583_)
										.m_41720_() == Items.f_42407_
								|| (entity instanceof ServerPlayer _plr
										&& _plr.f_36096_ instanceof Supplier _current
										&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_()
												: ItemStack.f_41583_)
										.m_41720_() == Items.f_42464_
								|| (entity instanceof ServerPlayer _plr
										&& _plr.f_36096_ instanceof Supplier _current
										&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_()
												: ItemStack.f_41583_)
										.m_41720_() == Items.f_42354_
								|| (entity instanceof ServerPlayer _plr
										&& _plr.f_36096_ instanceof Supplier _current
										&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_()
												: ItemStack.f_41583_)
										.m_41720_() == Items.f_42468_
								|| (entity instanceof ServerPlayer _plr
										&& _plr.f_36096_ instanceof Supplier _current
										&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_()
												: ItemStack.f_41583_)
										.m_41720_() == Items.f_42476_
								|| (entity instanceof ServerPlayer _plr
										&& _plr.f_36096_ instanceof Supplier _current
										&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_()
												: ItemStack.f_41583_)
										.m_41720_() == Items.f_42472_
								|| (entity instanceof ServerPlayer _plr
										&& _plr.f_36096_ instanceof Supplier _current
										&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_()
												: ItemStack.f_41583_)
										.m_41720_() == Items.f_42480_
								|| (entity instanceof ServerPlayer _plr
										&& _plr.f_36096_ instanceof Supplier _current
										&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_()
												: ItemStack.f_41583_)
										.m_41720_() == Items.f_42462_
								|| (entity instanceof ServerPlayer _plr
										&& _plr.f_36096_ instanceof Supplier _current
										&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_()
												: ItemStack.f_41583_)
										.m_41720_() == Items.f_42466_
								|| (entity instanceof ServerPlayer _plr
										&& _plr.f_36096_ instanceof Supplier _current
										&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_()
												: ItemStack.f_41583_)
										.m_41720_() == Items.f_42470_
								|| (entity instanceof ServerPlayer _plr
										&& _plr.f_36096_ instanceof Supplier _current
										&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_()
												: ItemStack.f_41583_)
										.m_41720_() == Items.f_42478_
								|| (entity instanceof ServerPlayer _plr
										&& _plr.f_36096_ instanceof Supplier _current
										&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_()
												: ItemStack.f_41583_)
										.m_41720_() == Items.f_42474_
								|| (entity instanceof ServerPlayer _plr
										&& _plr.f_36096_ instanceof Supplier _current
										&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_()
												: ItemStack.f_41583_)
										.m_41720_() == Items.f_42482_
								|| (entity instanceof ServerPlayer _plr
										&& _plr.f_36096_ instanceof Supplier _current
										&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_()
												: ItemStack.f_41583_)
										.m_41720_() == Items.f_42463_
								|| (entity instanceof ServerPlayer _plr
										&& _plr.f_36096_ instanceof Supplier _current
										&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_()
												: ItemStack.f_41583_)
										.m_41720_() == Items.f_42467_
								|| (entity instanceof ServerPlayer _plr
										&& _plr.f_36096_ instanceof Supplier _current
										&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_()
												: ItemStack.f_41583_)
										.m_41720_() == Items.f_42471_
								|| (entity instanceof ServerPlayer _plr
										&& _plr.f_36096_ instanceof Supplier _current
										&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_()
												: ItemStack.f_41583_)
										.m_41720_() == Items.f_42479_
								|| (entity instanceof ServerPlayer _plr
										&& _plr.f_36096_ instanceof Supplier _current
										&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_()
												: ItemStack.f_41583_)
										.m_41720_() == Items.f_42475_
								|| (entity instanceof ServerPlayer _plr
										&& _plr.f_36096_ instanceof Supplier _current
										&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_()
												: ItemStack.f_41583_)
										.m_41720_() == Items.f_42483_)
						&& ((entity instanceof ServerPlayer _plr
								&& _plr.f_36096_ instanceof Supplier _current
								&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_()
										: ItemStack.f_41583_)
								.m_41792_()
								|| (entity instanceof ServerPlayer _plr
										&& _plr.f_36096_ instanceof Supplier _current
										&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_()
												: ItemStack.f_41583_)
										.m_41793_()))) {
			// The stack the checks passed on: the delayed step changes it only if slot 0 still
			// holds it.
			ItemStack _checked = (entity instanceof ServerPlayer _plr10 && _plr10.f_36096_ instanceof Supplier _mnu
					&& _mnu.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_);
			{
				// One-shot listener that delays the change by a fixed number of server ticks.
				new Object() {
					// Counts END phases seen since start and is never reset; run unregisters the
					// listener, so the count only has to reach waitTicks once.
					private int ticks = 0;
					// Held as a float though set from an int; ticks is widened for the comparison,
					// so a wait of 2 compares as 2.0.
					private float waitTicks;
					private LevelAccessor world;

					// Must be called once, right after construction, since registration is what
					// makes tick fire at all; here waitTicks is 2.
					public void start(LevelAccessor world, int waitTicks) {
						this.waitTicks = waitTicks;
						MinecraftForge.EVENT_BUS.register(this);
						this.world = world;
					}

					// @SubscribeEvent lets the event bus find this method once the object is
					// registered; it is called for every server tick until unregister.
					@SubscribeEvent
					public void tick(TickEvent.ServerTickEvent event) {
						// ServerTickEvent fires for both phases of each tick; counting only END
						// gives one step per tick. With a wait of 2, the first END sets ticks to 1
						// and skips run, the second sets it to 2 and calls run.
						if (event.phase == TickEvent.Phase.END) {
							this.ticks += 1;
							if (this.ticks >= this.waitTicks)
								run();
						}
					}

					// Slot 0 is read again here, two ticks after the checks above. The stack
					// changes only while slot 0 still holds the checked stack, its value is still
					// at most 3 and the player still has the 30; a second call in the wait then
					// finds 4 and does nothing. Otherwise nothing is changed or taken.
					private void run() {
						// The checked stack, the 30 and the value 3 go to
						// BendStillAppliesProcedure.execute, and run edits nothing unless it
						// returns true; the listener is unregistered either way.
						if (BendStillAppliesProcedure.execute(entity, _checked, 30, Enchantments.f_44965_, 3)) {
							// Slot 0 is read once more here; only when its f_44965_ value is still
							// at most 3 is the old entry looked for and removed. The add and the
							// m_6749_ call below sit outside this if, so they do not depend on
							// this check.
							if (EnchantmentHelper.m_44843_(Enchantments.f_44965_,
									(entity instanceof ServerPlayer _plr9 && _plr9.f_36096_ instanceof Supplier _mnu
											&& _mnu.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)) <= 3) {
								// The map is edited and written back with m_44865_, so slot 0 holds
								// no Enchantments.f_44965_ entry before m_41663_ below adds one
								// with value 4.
								Map<Enchantment, Integer> _enchantments = EnchantmentHelper
										.m_44831_((entity instanceof ServerPlayer _plr9 && _plr9.f_36096_ instanceof Supplier _mnu
												&& _mnu.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_));
								// With no f_44965_ entry the map is left as it is and m_44865_ is
								// not called, so a stack at value 0 goes straight to the add.
								if (_enchantments.containsKey(Enchantments.f_44965_)) {
									_enchantments.remove(Enchantments.f_44965_);
									// The stack is fetched again for the write, so the edited map
									// goes to whatever slot 0 holds at this moment.
									EnchantmentHelper.m_44865_(_enchantments,
											(entity instanceof ServerPlayer _plr13 && _plr13.f_36096_ instanceof Supplier _mnu
													&& _mnu.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_));
								}
							}
							(entity instanceof ServerPlayer _plr0 && _plr0.f_36096_ instanceof Supplier _mnu && _mnu.get() instanceof Map _slots
									? ((Slot) _slots.get(0)).m_7993_()
									: ItemStack.f_41583_).m_41663_(Enchantments.f_44965_, 4);
							// Runs only for a Player and only after the add; a non-Player entity
							// could not have passed the f_36078_ check in execute anyway.
							if (entity instanceof Player _player)
								_player.m_6749_(-30);
						}
						// Unregistering at the end of every run, whether the check passed or not,
						// makes the listener fire once; without it tick would call run again on
						// each later tick, since ticks stays at or above waitTicks.
						MinecraftForge.EVENT_BUS.unregister(this);
					}
				}.start(world, 2);
			}
		}
	}
}
