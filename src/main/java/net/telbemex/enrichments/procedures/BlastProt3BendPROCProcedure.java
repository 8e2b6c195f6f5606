/*
 * Checks a Player's f_36078_, the item in slot 0 of their open menu and that item's f_44968_
 * level. When all checks pass, it puts a one-shot listener on the Forge event bus that changes the
 * same slot two server ticks later. Every slot read goes through a small anonymous object that
 * looks up the menu's slot map afresh, so each check sees the slot as it is at that moment. The
 * listener has to be started with start(), which registers it; it then counts END phases, runs
 * once and unregisters itself. When it runs, it rechecks through BendStillAppliesProcedure, clears
 * any old f_44968_ entry, adds f_44968_ at level 3 and calls m_6749_ with -20.
 */
package net.telbemex.enrichments.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.telbemex.enrichments.init.EnrichmentsModItems;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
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
 * Runs only for a Player whose f_36078_ is at least 20 and whose item in menu slot 0 passes the
 * checks below. It schedules, two server ticks later, the step that clears any existing f_44968_
 * and puts a level-3 f_44968_ on that slot.
 */
public class BlastProt3BendPROCProcedure {
	/**
	 * A null entity returns before anything is read. world is used only by the scheduled
	 * listener's start(); every check reads its data from the entity.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		// Without this guard the instanceof tests below would quietly see null, and the listener
		// could still be scheduled against nothing.
		if (entity == null)
			return;
		// Four conditions are joined by &&, so evaluation stops at the first one that fails, in
		// this order: f_36078_, the f_44968_ level, the item type, then m_41792_ or m_41793_. A
		// non-Player scores 0 here and fails at once. A Player with f_36078_ 19 fails, and one
		// with 20 goes on to the slot reads.
		if ((entity instanceof Player _plr ? _plr.f_36078_ : 0) >= 20 && EnchantmentHelper
				.m_44843_(
						Enchantments.f_44968_,
						(new Object() {
							// Each getItemStack call reads slot sltid from the entity's open menu
							// at the moment of the call. Any step that doesn't fit gives
							// ItemStack.f_41583_ instead, so the checks always get a stack to test
							// and never a null from this path.
							public ItemStack getItemStack(int sltid) {
								// Only a ServerPlayer has its menu read. Any other entity,
								// including a Player that is not a ServerPlayer, gets the fallback
								// stack.
								if (entity instanceof ServerPlayer _serverPlayer) {
									// f_36096_ is read on every call, so if the player switches
									// menus between reads, later reads see the new menu.
									AbstractContainerMenu _menu = _serverPlayer.f_36096_;
									// The menu must itself be a Supplier, and its raw get() result
									// must be a Map keyed by slot number. A menu that isn't a
									// Supplier falls through to the fallback.
									if (_menu instanceof Supplier _unboundSupplier1) {
										Object _slotObj = _unboundSupplier1.get();
										if (_slotObj instanceof Map _slotMap1) {
											// sltid is boxed to an Integer for the raw map lookup,
											// and the value is cast to Slot before m_7993_ gives
											// the stack it holds.
											return ((Slot) _slotMap1.get(sltid)).m_7993_();
										}
									}
								}
								// Fallback for a non-ServerPlayer, a menu that isn't a Supplier,
								// or a supplier result that isn't a Map.
								return ItemStack.f_41583_;
							}
						}.getItemStack(0))) <= 2
				&& ((new Object() {
					// Second fresh read of slot 0, this one for the item-type test. The stack's
					// m_41720_ is compared by reference (==) with each allowed item.
					public ItemStack getItemStack(int sltid) {
						if (entity instanceof ServerPlayer _serverPlayer) {
							AbstractContainerMenu _menu = _serverPlayer.f_36096_;
							if (_menu instanceof Supplier _unboundSupplier) {
								Object _slotObj = _unboundSupplier.get();
								if (_slotObj instanceof Map _slotMap) {
									return ((Slot) _slotMap.get(sltid)).m_7993_();
								}
							}
						}
						return ItemStack.f_41583_;
					}
				}.getItemStack(0)).m_41720_() == EnrichmentsModItems.MINERS_HELMET_HELMET ? true
						: (new Object() {
							// The item test nests two ternaries. MINERS_HELMET_HELMET gives true
							// at once. Otherwise the chestplate, leggings and boots comparisons,
							// joined by ||, give true. Only when none of these match does the long
							// || chain of 25 Items fields decide, so any of 29 items passes.
							public ItemStack getItemStack(int sltid) {
								if (entity instanceof ServerPlayer _serverPlayer) {
									AbstractContainerMenu _menu = _serverPlayer.f_36096_;
									if (_menu instanceof Supplier _unboundSupplier) {
										Object _slotObj = _unboundSupplier.get();
										if (_slotObj instanceof Map _slotMap) {
											return ((Slot) _slotMap.get(sltid)).m_7993_();
										}
									}
								}
								return ItemStack.f_41583_;
							}
						}.getItemStack(0)).m_41720_() == EnrichmentsModItems.MINERS_HELMET_CHESTPLATE
						|| (new Object() {
							// Each comparison makes its own read. A slot holding
							// MINERS_HELMET_LEGGINGS costs three reads: the helmet one, the
							// chestplate one and this one, before the chain stops.
							public ItemStack getItemStack(int sltid) {
								if (entity instanceof ServerPlayer _serverPlayer) {
									AbstractContainerMenu _menu = _serverPlayer.f_36096_;
									if (_menu instanceof Supplier _unboundSupplier) {
										Object _slotObj = _unboundSupplier.get();
										if (_slotObj instanceof Map _slotMap) {
											return ((Slot) _slotMap.get(sltid)).m_7993_();
										}
									}
								}
								return ItemStack.f_41583_;
							}
						}.getItemStack(0)).m_41720_() == EnrichmentsModItems.MINERS_HELMET_LEGGINGS
						|| (new Object() {
							// Boots is the last mod item. If it matches, the inner ternary gives
							// true and none of the Items reads below run.
							public ItemStack getItemStack(int sltid) {
								if (entity instanceof ServerPlayer _serverPlayer) {
									AbstractContainerMenu _menu = _serverPlayer.f_36096_;
									if (_menu instanceof Supplier _unboundSupplier) {
										Object _slotObj = _unboundSupplier.get();
										if (_slotObj instanceof Map _slotMap) {
											return ((Slot) _slotMap.get(sltid)).m_7993_();
										}
									}
								}
								return ItemStack.f_41583_;
							}
						}.getItemStack(0)).m_41720_() == EnrichmentsModItems.MINERS_HELMET_BOOTS ? true
								: (new Object() {
									// The comparisons from here on are against Items fields. This
									// branch is reached only when none of the four mod items
									// matched.
									public ItemStack getItemStack(int sltid) {
										if (entity instanceof ServerPlayer _serverPlayer) {
											AbstractContainerMenu _menu = _serverPlayer.f_36096_;
											if (_menu instanceof Supplier _unboundSupplier) {
												Object _slotObj = _unboundSupplier.get();
												if (_slotObj instanceof Map _slotMap) {
													return ((Slot) _slotMap.get(sltid)).m_7993_();
												}
											}
										}
										return ItemStack.f_41583_;
									}
								}.getItemStack(0)).m_41720_() == Items.f_42408_
								|| (new Object() {
									public ItemStack getItemStack(int sltid) {
										if (entity instanceof ServerPlayer _serverPlayer) {
											AbstractContainerMenu _menu = _serverPlayer.f_36096_;
											if (_menu instanceof Supplier _unboundSupplier) {
												Object _slotObj = _unboundSupplier.get();
												if (_slotObj instanceof Map _slotMap) {
													return ((Slot) _slotMap.get(sltid)).m_7993_();
												}
											}
										}
										return ItemStack.f_41583_;
									}
								}.getItemStack(0)).m_41720_() == Items.f_42465_
								|| (new Object() {
									public ItemStack getItemStack(int sltid) {
										if (entity instanceof ServerPlayer _serverPlayer) {
											AbstractContainerMenu _menu = _serverPlayer.f_36096_;
											if (_menu instanceof Supplier _unboundSupplier) {
												Object _slotObj = _unboundSupplier.get();
												if (_slotObj instanceof Map _slotMap) {
													return ((Slot) _slotMap.get(sltid)).m_7993_();
												}
											}
										}
										return ItemStack.f_41583_;
									}
								}.getItemStack(0)).m_41720_() == Items.f_42469_
								|| (new Object() {
									public ItemStack getItemStack(int sltid) {
										if (entity instanceof ServerPlayer _serverPlayer) {
											AbstractContainerMenu _menu = _serverPlayer.f_36096_;
											if (_menu instanceof Supplier _unboundSupplier) {
												Object _slotObj = _unboundSupplier.get();
												if (_slotObj instanceof Map _slotMap) {
													return ((Slot) _slotMap.get(sltid)).m_7993_();
												}
											}
										}
										return ItemStack.f_41583_;
									}
								}.getItemStack(0)).m_41720_() == Items.f_42477_
								|| (new Object() {
									public ItemStack getItemStack(int sltid) {
										if (entity instanceof ServerPlayer _serverPlayer) {
											AbstractContainerMenu _menu = _serverPlayer.f_36096_;
											if (_menu instanceof Supplier _unboundSupplier) {
												Object _slotObj = _unboundSupplier.get();
												if (_slotObj instanceof Map _slotMap) {
													return ((Slot) _slotMap.get(sltid)).m_7993_();
												}
											}
										}
										return ItemStack.f_41583_;
									}
								}.getItemStack(0)).m_41720_() == Items.f_42473_
								|| (new Object() {
									public ItemStack getItemStack(int sltid) {
										if (entity instanceof ServerPlayer _serverPlayer) {
											AbstractContainerMenu _menu = _serverPlayer.f_36096_;
											if (_menu instanceof Supplier _unboundSupplier) {
												Object _slotObj = _unboundSupplier.get();
												if (_slotObj instanceof Map _slotMap) {
													return ((Slot) _slotMap.get(sltid)).m_7993_();
												}
											}
										}
										return ItemStack.f_41583_;
									}
								}.getItemStack(0)).m_41720_() == Items.f_42481_
								|| (new Object() {
									public ItemStack getItemStack(int sltid) {
										if (entity instanceof ServerPlayer _serverPlayer) {
											AbstractContainerMenu _menu = _serverPlayer.f_36096_;
											if (_menu instanceof Supplier _unboundSupplier) {
												Object _slotObj = _unboundSupplier.get();
												if (_slotObj instanceof Map _slotMap) {
													return ((Slot) _slotMap.get(sltid)).m_7993_();
												}
											}
										}
										return ItemStack.f_41583_;
									}
								}.getItemStack(0)).m_41720_() == Items.f_42407_
								|| (new Object() {
									// Still inside the same || chain: the first field that matches
									// ends it, and later fields are neither read nor compared.
									public ItemStack getItemStack(int sltid) {
										if (entity instanceof ServerPlayer _serverPlayer) {
											AbstractContainerMenu _menu = _serverPlayer.f_36096_;
											if (_menu instanceof Supplier _unboundSupplier) {
												Object _slotObj = _unboundSupplier.get();
												if (_slotObj instanceof Map _slotMap) {
													return ((Slot) _slotMap.get(sltid)).m_7993_();
												}
											}
										}
										return ItemStack.f_41583_;
									}
								}.getItemStack(0)).m_41720_() == Items.f_42464_
								|| (new Object() {
									public ItemStack getItemStack(int sltid) {
										if (entity instanceof ServerPlayer _serverPlayer) {
											AbstractContainerMenu _menu = _serverPlayer.f_36096_;
											if (_menu instanceof Supplier _unboundSupplier) {
												Object _slotObj = _unboundSupplier.get();
												if (_slotObj instanceof Map _slotMap) {
													return ((Slot) _slotMap.get(sltid)).m_7993_();
												}
											}
										}
										return ItemStack.f_41583_;
									}
								}.getItemStack(0)).m_41720_() == Items.f_42354_
								|| (new Object() {
									public ItemStack getItemStack(int sltid) {
										if (entity instanceof ServerPlayer _serverPlayer) {
											AbstractContainerMenu _menu = _serverPlayer.f_36096_;
											if (_menu instanceof Supplier _unboundSupplier) {
												Object _slotObj = _unboundSupplier.get();
												if (_slotObj instanceof Map _slotMap) {
													return ((Slot) _slotMap.get(sltid)).m_7993_();
												}
											}
										}
										return ItemStack.f_41583_;
									}
								}.getItemStack(0)).m_41720_() == Items.f_42468_
								|| (new Object() {
									public ItemStack getItemStack(int sltid) {
										if (entity instanceof ServerPlayer _serverPlayer) {
											AbstractContainerMenu _menu = _serverPlayer.f_36096_;
											if (_menu instanceof Supplier _unboundSupplier) {
												Object _slotObj = _unboundSupplier.get();
												if (_slotObj instanceof Map _slotMap) {
													return ((Slot) _slotMap.get(sltid)).m_7993_();
												}
											}
										}
										return ItemStack.f_41583_;
									}
								}.getItemStack(0)).m_41720_() == Items.f_42476_
								|| (new Object() {
									public ItemStack getItemStack(int sltid) {
										if (entity instanceof ServerPlayer _serverPlayer) {
											AbstractContainerMenu _menu = _serverPlayer.f_36096_;
											if (_menu instanceof Supplier _unboundSupplier) {
												Object _slotObj = _unboundSupplier.get();
												if (_slotObj instanceof Map _slotMap) {
													return ((Slot) _slotMap.get(sltid)).m_7993_();
												}
											}
										}
										return ItemStack.f_41583_;
									}
								}.getItemStack(0)).m_41720_() == Items.f_42472_
								|| (new Object() {
									public ItemStack getItemStack(int sltid) {
										if (entity instanceof ServerPlayer _serverPlayer) {
											AbstractContainerMenu _menu = _serverPlayer.f_36096_;
											if (_menu instanceof Supplier _unboundSupplier) {
												Object _slotObj = _unboundSupplier.get();
												if (_slotObj instanceof Map _slotMap) {
													return ((Slot) _slotMap.get(sltid)).m_7993_();
												}
											}
										}
										return ItemStack.f_41583_;
									}
								}.getItemStack(0)).m_41720_() == Items.f_42480_
								|| (new Object() {
									public ItemStack getItemStack(int sltid) {
										if (entity instanceof ServerPlayer _serverPlayer) {
											AbstractContainerMenu _menu = _serverPlayer.f_36096_;
											if (_menu instanceof Supplier _unboundSupplier) {
												Object _slotObj = _unboundSupplier.get();
												if (_slotObj instanceof Map _slotMap) {
													return ((Slot) _slotMap.get(sltid)).m_7993_();
												}
											}
										}
										return ItemStack.f_41583_;
									}
								}.getItemStack(0)).m_41720_() == Items.f_42462_
								|| (new Object() {
									// Every branch repeats the same lookup code, so a change to
									// how slot 0 is found has to be made in each anonymous object,
									// including those inside the listener.
									public ItemStack getItemStack(int sltid) {
										if (entity instanceof ServerPlayer _serverPlayer) {
											AbstractContainerMenu _menu = _serverPlayer.f_36096_;
											if (_menu instanceof Supplier _unboundSupplier) {
												Object _slotObj = _unboundSupplier.get();
												if (_slotObj instanceof Map _slotMap) {
													return ((Slot) _slotMap.get(sltid)).m_7993_();
												}
											}
										}
										return ItemStack.f_41583_;
									}
								}.getItemStack(0)).m_41720_() == Items.f_42466_
								|| (new Object() {
									public ItemStack getItemStack(int sltid) {
										if (entity instanceof ServerPlayer _serverPlayer) {
											AbstractContainerMenu _menu = _serverPlayer.f_36096_;
											if (_menu instanceof Supplier _unboundSupplier) {
												Object _slotObj = _unboundSupplier.get();
												if (_slotObj instanceof Map _slotMap) {
													return ((Slot) _slotMap.get(sltid)).m_7993_();
												}
											}
										}
										return ItemStack.f_41583_;
									}
								}.getItemStack(0)).m_41720_() == Items.f_42470_
								|| (new Object() {
									public ItemStack getItemStack(int sltid) {
										if (entity instanceof ServerPlayer _serverPlayer) {
											AbstractContainerMenu _menu = _serverPlayer.f_36096_;
											if (_menu instanceof Supplier _unboundSupplier) {
												Object _slotObj = _unboundSupplier.get();
												if (_slotObj instanceof Map _slotMap) {
													return ((Slot) _slotMap.get(sltid)).m_7993_();
												}
											}
										}
										return ItemStack.f_41583_;
									}
								}.getItemStack(0)).m_41720_() == Items.f_42478_
								|| (new Object() {
									public ItemStack getItemStack(int sltid) {
										if (entity instanceof ServerPlayer _serverPlayer) {
											AbstractContainerMenu _menu = _serverPlayer.f_36096_;
											if (_menu instanceof Supplier _unboundSupplier) {
												Object _slotObj = _unboundSupplier.get();
												if (_slotObj instanceof Map _slotMap) {
													return ((Slot) _slotMap.get(sltid)).m_7993_();
												}
											}
										}
										return ItemStack.f_41583_;
									}
								}.getItemStack(0)).m_41720_() == Items.f_42474_
								|| (new Object() {
									public ItemStack getItemStack(int sltid) {
										if (entity instanceof ServerPlayer _serverPlayer) {
											AbstractContainerMenu _menu = _serverPlayer.f_36096_;
											if (_menu instanceof Supplier _unboundSupplier) {
												Object _slotObj = _unboundSupplier.get();
												if (_slotObj instanceof Map _slotMap) {
													return ((Slot) _slotMap.get(sltid)).m_7993_();
												}
											}
										}
										return ItemStack.f_41583_;
									}
								}.getItemStack(0)).m_41720_() == Items.f_42482_
								|| (new Object() {
									public ItemStack getItemStack(int sltid) {
										if (entity instanceof ServerPlayer _serverPlayer) {
											AbstractContainerMenu _menu = _serverPlayer.f_36096_;
											if (_menu instanceof Supplier _unboundSupplier) {
												Object _slotObj = _unboundSupplier.get();
												if (_slotObj instanceof Map _slotMap) {
													return ((Slot) _slotMap.get(sltid)).m_7993_();
												}
											}
										}
										return ItemStack.f_41583_;
									}
								}.getItemStack(0)).m_41720_() == Items.f_42463_
								|| (new Object() {
									public ItemStack getItemStack(int sltid) {
										if (entity instanceof ServerPlayer _serverPlayer) {
											AbstractContainerMenu _menu = _serverPlayer.f_36096_;
											if (_menu instanceof Supplier _unboundSupplier) {
												Object _slotObj = _unboundSupplier.get();
												if (_slotObj instanceof Map _slotMap) {
													return ((Slot) _slotMap.get(sltid)).m_7993_();
												}
											}
										}
										return ItemStack.f_41583_;
									}
								}.getItemStack(0)).m_41720_() == Items.f_42467_
								|| (new Object() {
									public ItemStack getItemStack(int sltid) {
										if (entity instanceof ServerPlayer _serverPlayer) {
											AbstractContainerMenu _menu = _serverPlayer.f_36096_;
											if (_menu instanceof Supplier _unboundSupplier) {
												Object _slotObj = _unboundSupplier.get();
												if (_slotObj instanceof Map _slotMap) {
													return ((Slot) _slotMap.get(sltid)).m_7993_();
												}
											}
										}
										return ItemStack.f_41583_;
									}
								}.getItemStack(0)).m_41720_() == Items.f_42471_
								|| (new Object() {
									public ItemStack getItemStack(int sltid) {
										if (entity instanceof ServerPlayer _serverPlayer) {
											AbstractContainerMenu _menu = _serverPlayer.f_36096_;
											if (_menu instanceof Supplier _unboundSupplier) {
												Object _slotObj = _unboundSupplier.get();
												if (_slotObj instanceof Map _slotMap) {
													return ((Slot) _slotMap.get(sltid)).m_7993_();
												}
											}
										}
										return ItemStack.f_41583_;
									}
								}.getItemStack(0)).m_41720_() == Items.f_42479_
								|| (new Object() {
									public ItemStack getItemStack(int sltid) {
										if (entity instanceof ServerPlayer _serverPlayer) {
											AbstractContainerMenu _menu = _serverPlayer.f_36096_;
											if (_menu instanceof Supplier _unboundSupplier) {
												Object _slotObj = _unboundSupplier.get();
												if (_slotObj instanceof Map _slotMap) {
													return ((Slot) _slotMap.get(sltid)).m_7993_();
												}
											}
										}
										return ItemStack.f_41583_;
									}
								}.getItemStack(0)).m_41720_() == Items.f_42475_
								|| (new Object() {
									// Last item comparison. If slot 0 matches none of the 29
									// items, the whole condition is false and nothing is
									// scheduled.
									public ItemStack getItemStack(int sltid) {
										if (entity instanceof ServerPlayer _serverPlayer) {
											AbstractContainerMenu _menu = _serverPlayer.f_36096_;
											if (_menu instanceof Supplier _unboundSupplier) {
												Object _slotObj = _unboundSupplier.get();
												if (_slotObj instanceof Map _slotMap) {
													return ((Slot) _slotMap.get(sltid)).m_7993_();
												}
											}
										}
										return ItemStack.f_41583_;
									}
								}.getItemStack(0)).m_41720_() == Items.f_42483_)
				&& ((new Object() {
					// The last clause needs m_41792_ or m_41793_ to be true on the slot's stack.
					// Because || short-circuits, m_41793_ is called on its own second read only
					// when m_41792_ was false.
					public ItemStack getItemStack(int sltid) {
						if (entity instanceof ServerPlayer _serverPlayer) {
							AbstractContainerMenu _menu = _serverPlayer.f_36096_;
							if (_menu instanceof Supplier _unboundSupplier) {
								Object _slotObj = _unboundSupplier.get();
								if (_slotObj instanceof Map _slotMap) {
									return ((Slot) _slotMap.get(sltid)).m_7993_();
								}
							}
						}
						return ItemStack.f_41583_;
					}
				}.getItemStack(0)).m_41792_() || (new Object() {
					// Runs only when m_41792_ was false on the read just above.
					public ItemStack getItemStack(int sltid) {
						if (entity instanceof ServerPlayer _serverPlayer) {
							AbstractContainerMenu _menu = _serverPlayer.f_36096_;
							if (_menu instanceof Supplier _unboundSupplier) {
								Object _slotObj = _unboundSupplier.get();
								if (_slotObj instanceof Map _slotMap) {
									return ((Slot) _slotMap.get(sltid)).m_7993_();
								}
							}
						}
						return ItemStack.f_41583_;
					}
				}.getItemStack(0)).m_41793_())) {
			// The stack the checks passed on: the delayed step changes it only if slot 0 still
			// holds it.
			ItemStack _checked = (new Object() {
				// This read runs only after every check passed. The listener captures its result
				// and hands it to BendStillAppliesProcedure when the delay ends.
				public ItemStack getItemStack(int sltid) {
					if (entity instanceof ServerPlayer _serverPlayer) {
						AbstractContainerMenu _menu = _serverPlayer.f_36096_;
						if (_menu instanceof Supplier _unboundSupplier) {
							Object _slotObj = _unboundSupplier.get();
							if (_slotObj instanceof Map _slotMap) {
								return ((Slot) _slotMap.get(sltid)).m_7993_();
							}
						}
					}
					return ItemStack.f_41583_;
				}
			}.getItemStack(0));
			// two server ticks later: add Blast Protection III to slot 0 and take 20 experience points
			new Object() {
				// Counts END phases since registration. Each call to execute makes a new anonymous
				// object, so every scheduled change starts from 0.
				private int ticks = 0;
				// Set from start()'s int argument, here 2. The comparison with ticks is done as a
				// float, so 2 >= 2.0f holds on the second END phase.
				private float waitTicks;
				private LevelAccessor world;

				public void start(LevelAccessor world, int waitTicks) {
					// waitTicks is set before register(), so tick() never sees it at its default
					// 0. At 0, ticks >= waitTicks would already be true on the first END phase.
					this.waitTicks = waitTicks;
					// From here on, tick() receives every server tick event until run()
					// unregisters this object.
					MinecraftForge.EVENT_BUS.register(this);
					this.world = world;
				}

				// Example: the first END phase sets ticks to 1, and since 1 < 2 it waits. The
				// second END phase sets ticks to 2 and calls run().
				@SubscribeEvent
				public void tick(TickEvent.ServerTickEvent event) {
					// Only END phases count and START phases are ignored, so one server tick adds
					// exactly 1 to ticks.
					if (event.phase == TickEvent.Phase.END) {
						this.ticks += 1;
						if (this.ticks >= this.waitTicks)
							run();
					}
				}

				// Runs once, two ticks after the checks. It acts only while slot 0 still holds the
				// checked stack, its f_44968_ level is still 2 or lower and f_36078_ is still at
				// least 20. Otherwise the stack keeps its level and nothing is taken.
				private void run() {
					// The thresholds passed here, 20 and level 2, are the same as in the first
					// checks. If this returns false, control goes straight to the unregister
					// below, so the listener still leaves the bus.
					if (BendStillAppliesProcedure.execute(entity, _checked, 20, Enchantments.f_44968_, 2)) {
						// This repeats the level test above on the same slot, so it holds whenever
						// this point is reached.
						if (EnchantmentHelper.m_44843_(
								Enchantments.f_44968_,
								(new Object() {
									// Reads slot 0 again after the delay rather than using
									// _checked. The recheck above is what links the two.
									public ItemStack getItemStack(int sltid) {
										if (entity instanceof ServerPlayer _serverPlayer) {
											AbstractContainerMenu _menu = _serverPlayer.f_36096_;
											if (_menu instanceof Supplier _unboundSupplier) {
												Object _slotObj = _unboundSupplier.get();
												if (_slotObj instanceof Map _slotMap) {
													return ((Slot) _slotMap.get(sltid)).m_7993_();
												}
											}
										}
										return ItemStack.f_41583_;
									}
								}.getItemStack(0))) <= 2) {
							// m_44831_ gives the stack's enchantments as a Map, which is edited
							// below and written back.
							Map<Enchantment, Integer> _enchantments = EnchantmentHelper.m_44831_((new Object() {
								// Another fresh read of slot 0, taken after the recheck passed.
								public ItemStack getItemStack(int sltid) {
									if (entity instanceof ServerPlayer _serverPlayer) {
										AbstractContainerMenu _menu = _serverPlayer.f_36096_;
										if (_menu instanceof Supplier _unboundSupplier) {
											Object _slotObj = _unboundSupplier.get();
											if (_slotObj instanceof Map _slotMap) {
												return ((Slot) _slotMap.get(sltid)).m_7993_();
											}
										}
									}
									return ItemStack.f_41583_;
								}
							}.getItemStack(0)));
							// The stack is rewritten only when f_44968_ is present. A stack without
							// it is left untouched, and the add below still runs.
							if (_enchantments.containsKey(Enchantments.f_44968_)) {
								// Removing the entry and writing the rest back with m_44865_
								// clears only f_44968_. Example: a map {f_44968_=2, other=1}
								// becomes {other=1}, which is written to slot 0's stack before
								// level 3 is added.
								_enchantments.remove(Enchantments.f_44968_);
								// The target is another fresh read of slot 0, so the edited map
								// lands on whatever the slot holds at this moment.
								EnchantmentHelper.m_44865_(_enchantments, (new Object() {
									// Same lookup as the other reads, so a slot map without key 0
									// reaches the same cast as everywhere else.
									public ItemStack getItemStack(int sltid) {
										if (entity instanceof ServerPlayer _serverPlayer) {
											AbstractContainerMenu _menu = _serverPlayer.f_36096_;
											if (_menu instanceof Supplier _unboundSupplier) {
												Object _slotObj = _unboundSupplier.get();
												if (_slotObj instanceof Map _slotMap) {
													return ((Slot) _slotMap.get(sltid)).m_7993_();
												}
											}
										}
										return ItemStack.f_41583_;
									}
								}.getItemStack(0)));
							}
						}
						(new Object() {
							// m_41663_ adds f_44968_ at level 3 on a further read of slot 0. It
							// runs whenever the recheck passed, after any old entry was cleared
							// above.
							public ItemStack getItemStack(int sltid) {
								if (entity instanceof ServerPlayer _serverPlayer) {
									AbstractContainerMenu _menu = _serverPlayer.f_36096_;
									if (_menu instanceof Supplier _unboundSupplier) {
										Object _slotObj = _unboundSupplier.get();
										if (_slotObj instanceof Map _slotMap) {
											return ((Slot) _slotMap.get(sltid)).m_7993_();
										}
									}
								}
								// If the entity is not a ServerPlayer, the call falls back to
								// f_41583_ and the level-3 add goes to that stack instead of the
								// slot.
								return ItemStack.f_41583_;
							}
						}.getItemStack(0)).m_41663_(Enchantments.f_44968_, (int) 3);
						// The -20 is applied only when the entity is a Player, after the >= 20
						// check just above.
						if (entity instanceof Player _player)
							_player.m_6749_((int) -20);
					}
					// Reached on every call to run(), whether or not the recheck passed, so each
					// scheduled object runs once and then receives no more ticks.
					MinecraftForge.EVENT_BUS.unregister(this);
				}
			}.start(world, (int) 2);
		}
	}
}
