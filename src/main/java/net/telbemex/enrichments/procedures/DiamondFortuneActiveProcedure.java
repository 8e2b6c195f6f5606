/*
 * Adds chance-based extra item drops when a player with the DIAMOND_FORTUNE effect breaks a block.
 * onBlockBreak forwards the event's world, integer position and player into the private execute,
 * and the public overload runs the same logic with a null event. execute reads the effect level
 * through m_21124_ and m_19564_ and checks that the block at the position is Blocks.f_50089_. It
 * then walks a ladder of random draws that spawns zero to four Items.f_42415_ entities at that
 * position. No state is kept between calls.
 */
package net.telbemex.enrichments.procedures;

import javax.annotation.Nullable;

import net.telbemex.enrichments.init.EnrichmentsModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class DiamondFortuneActiveProcedure {
	@SubscribeEvent
	public static void onBlockBreak(BlockEvent.BreakEvent event) {
		// BlockPos coordinates are ints widened to double here, and execute casts them back with
		// (int), so for event calls the round trip is exact.
		execute(event, event.getWorld(), event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_(), event.getPlayer());
	}

	/**
	 * Lets other code run the same drop logic without an event, passing null in its place.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity can only arrive through the public overload, and it ends the call before
		// any world lookup.
		if (entity == null)
			return;
		// Extra drops from the broken block, chances depend on the effect amplifier
		if (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(EnrichmentsModMobEffects.DIAMOND_FORTUNE)) {
			// Level 4 ladder. Each else-if draws a fresh Math.random(), so the thresholds
			// multiply: one drop 0.2, two 0.8*0.4=0.32, three 0.8*0.6*0.6=0.288, four
			// 0.8*0.6*0.4*0.8=0.1536, none 0.0384. The ternary's 0 fallback cannot apply here,
			// because the enclosing if already required m_21023_ to be true.
			if (((entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(EnrichmentsModMobEffects.DIAMOND_FORTUNE) ? _livEnt1.m_21124_(EnrichmentsModMobEffects.DIAMOND_FORTUNE).m_19564_() : 0) == 4
					&& (world.m_8055_(new BlockPos((int) x, (int) y, (int) z))).m_60734_() == Blocks.f_50089_)) {
				// Only this first rung spawns a single item, and each later rung spawns one more
				// than the rung before it.
				if (Math.random() < 0.2) {
					// Spawning needs a Level rather than just a LevelAccessor, and happens only
					// when m_5776_ returns false. Otherwise the draw is still used up but nothing
					// appears.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							// Each ItemEntity is placed at the raw x, y, z, which for event calls
							// is the block's minimum corner, e.g. (10.0, 64.0, -3.0). It holds a
							// one-item stack.
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.f_42415_));
							// Every extra item repeats the same three steps: build the entity,
							// apply m_32010_(1), then add it with m_7967_.
							entityToSpawn.m_32010_(1);
							_level.m_7967_(entityToSpawn);
						}
					}
				} else if (Math.random() < 0.4) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.f_42415_));
							entityToSpawn.m_32010_(1);
							_level.m_7967_(entityToSpawn);
						}
					}
					// The second item is a separate entity rather than a stack of two.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.f_42415_));
							entityToSpawn.m_32010_(1);
							_level.m_7967_(entityToSpawn);
						}
					}
				} else if (Math.random() < 0.6) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.f_42415_));
							entityToSpawn.m_32010_(1);
							_level.m_7967_(entityToSpawn);
						}
					}
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.f_42415_));
							entityToSpawn.m_32010_(1);
							_level.m_7967_(entityToSpawn);
						}
					}
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.f_42415_));
							entityToSpawn.m_32010_(1);
							_level.m_7967_(entityToSpawn);
						}
					}
				} else if (Math.random() < 0.8) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.f_42415_));
							entityToSpawn.m_32010_(1);
							_level.m_7967_(entityToSpawn);
						}
					}
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.f_42415_));
							entityToSpawn.m_32010_(1);
							_level.m_7967_(entityToSpawn);
						}
					}
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.f_42415_));
							entityToSpawn.m_32010_(1);
							_level.m_7967_(entityToSpawn);
						}
					}
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.f_42415_));
							entityToSpawn.m_32010_(1);
							_level.m_7967_(entityToSpawn);
						}
					}
				}
			}
			// The five level checks are separate ifs, not else-ifs, but each reads the same value,
			// so at most one ladder runs per break, and values above 4 match none. Level 3 gives
			// one item at 0.4, two at 0.6*0.6=0.36, three at 0.6*0.4*0.75=0.18, and none at 0.06.
			if (((entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(EnrichmentsModMobEffects.DIAMOND_FORTUNE) ? _livEnt2.m_21124_(EnrichmentsModMobEffects.DIAMOND_FORTUNE).m_19564_() : 0) == 3
					&& (world.m_8055_(new BlockPos((int) x, (int) y, (int) z))).m_60734_() == Blocks.f_50089_)) {
				if (Math.random() < 0.4) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.f_42415_));
							entityToSpawn.m_32010_(1);
							_level.m_7967_(entityToSpawn);
						}
					}
				} else if (Math.random() < 0.6) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.f_42415_));
							entityToSpawn.m_32010_(1);
							_level.m_7967_(entityToSpawn);
						}
					}
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.f_42415_));
							entityToSpawn.m_32010_(1);
							_level.m_7967_(entityToSpawn);
						}
					}
				} else if (Math.random() < 0.75) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.f_42415_));
							entityToSpawn.m_32010_(1);
							_level.m_7967_(entityToSpawn);
						}
					}
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.f_42415_));
							entityToSpawn.m_32010_(1);
							_level.m_7967_(entityToSpawn);
						}
					}
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.f_42415_));
							entityToSpawn.m_32010_(1);
							_level.m_7967_(entityToSpawn);
						}
					}
				}
			}
			// Level 2 gives one item at 0.6, two at 0.4*0.4=0.16, and none at 0.24. Because the
			// second draw is fresh and uses the lower threshold, two items are much rarer than
			// one.
			if (((entity instanceof LivingEntity _livEnt3 && _livEnt3.m_21023_(EnrichmentsModMobEffects.DIAMOND_FORTUNE) ? _livEnt3.m_21124_(EnrichmentsModMobEffects.DIAMOND_FORTUNE).m_19564_() : 0) == 2
					&& (world.m_8055_(new BlockPos((int) x, (int) y, (int) z))).m_60734_() == Blocks.f_50089_)) {
				if (Math.random() < 0.6) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.f_42415_));
							entityToSpawn.m_32010_(1);
							_level.m_7967_(entityToSpawn);
						}
					}
				} else if (Math.random() < 0.4) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.f_42415_));
							entityToSpawn.m_32010_(1);
							_level.m_7967_(entityToSpawn);
						}
					}
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.f_42415_));
							entityToSpawn.m_32010_(1);
							_level.m_7967_(entityToSpawn);
						}
					}
				}
			}
			// Level 1 gives one item at 0.5, two at 0.5*0.25=0.125, and none at 0.375.
			if (((entity instanceof LivingEntity _livEnt4 && _livEnt4.m_21023_(EnrichmentsModMobEffects.DIAMOND_FORTUNE) ? _livEnt4.m_21124_(EnrichmentsModMobEffects.DIAMOND_FORTUNE).m_19564_() : 0) == 1
					&& (world.m_8055_(new BlockPos((int) x, (int) y, (int) z))).m_60734_() == Blocks.f_50089_)) {
				if (Math.random() < 0.5) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.f_42415_));
							entityToSpawn.m_32010_(1);
							_level.m_7967_(entityToSpawn);
						}
					}
				} else if (Math.random() < 0.25) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.f_42415_));
							entityToSpawn.m_32010_(1);
							_level.m_7967_(entityToSpawn);
						}
					}
				}
			}
			// Level 0 makes a single draw: one extra item at 0.4, otherwise nothing. The block is
			// read at the (int) cast position, which truncates toward zero, so a caller passing x
			// = -1.5 checks column -1, not -2.
			if (((entity instanceof LivingEntity _livEnt5 && _livEnt5.m_21023_(EnrichmentsModMobEffects.DIAMOND_FORTUNE) ? _livEnt5.m_21124_(EnrichmentsModMobEffects.DIAMOND_FORTUNE).m_19564_() : 0) == 0
					&& (world.m_8055_(new BlockPos((int) x, (int) y, (int) z))).m_60734_() == Blocks.f_50089_)) {
				if (Math.random() < 0.4) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.f_42415_));
							entityToSpawn.m_32010_(1);
							_level.m_7967_(entityToSpawn);
						}
					}
				}
			}
		}
	}
}
