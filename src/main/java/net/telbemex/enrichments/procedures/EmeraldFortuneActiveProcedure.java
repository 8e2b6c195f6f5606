/*
 * Adds chance-based extra item drops when a player with the EMERALD_FORTUNE effect breaks a block.
 * The structure matches DiamondFortuneActiveProcedure, and only the effect, Blocks.f_50264_,
 * Items.f_42616_ and the thresholds differ. onBlockBreak passes the event's world, integer
 * position and player to the private execute, and the public overload runs it with a null event.
 * execute picks a ladder by the level from m_21124_ and m_19564_ and confirms the block, then
 * draws random numbers to spawn zero to four items. Nothing is stored between calls.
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

/**
 * This class is registered independently of the diamond handler, so both see every break. Each one
 * spawns nothing unless its own effect and block match.
 */
@Mod.EventBusSubscriber
public class EmeraldFortuneActiveProcedure {
	@SubscribeEvent
	public static void onBlockBreak(BlockEvent.BreakEvent event) {
		// getPlayer supplies the entity, and the int position is widened to double before execute
		// casts it back.
		execute(event, event.getWorld(), event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_(), event.getPlayer());
	}

	/**
	 * Runs the same logic for callers without an event, passing null in its place.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity, only possible through the public overload, returns before the world is
		// touched.
		if (entity == null)
			return;
		// Extra drops from the broken block, chances depend on the effect amplifier
		if (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(EnrichmentsModMobEffects.EMERALD_FORTUNE)) {
			// Level 4 ladder. Fresh draws make the chances multiply: one 0.15, two 0.85*0.2=0.17,
			// three 0.85*0.8*0.4=0.272, four 0.85*0.8*0.6*0.9=0.3672, none 0.0408. Four items is
			// the most likely outcome at this level.
			if (((entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(EnrichmentsModMobEffects.EMERALD_FORTUNE) ? _livEnt1.m_21124_(EnrichmentsModMobEffects.EMERALD_FORTUNE).m_19564_() : 0) == 4
					&& (world.m_8055_(new BlockPos((int) x, (int) y, (int) z))).m_60734_() == Blocks.f_50264_)) {
				// This single-item rung has the lowest threshold of the level-4 ladder.
				if (Math.random() < 0.15) {
					// Items are only spawned when world is a Level and m_5776_ returns false.
					// Otherwise the draw still happens but nothing is added.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							// Each stack holds one item and is placed at the block's minimum
							// corner as passed in, not at its centre.
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.f_42616_));
							entityToSpawn.m_32010_(1);
							_level.m_7967_(entityToSpawn);
						}
					}
				} else if (Math.random() < 0.2) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.f_42616_));
							entityToSpawn.m_32010_(1);
							_level.m_7967_(entityToSpawn);
						}
					}
					// Each extra item is its own ItemEntity, created, given m_32010_(1) and added
					// in turn.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.f_42616_));
							entityToSpawn.m_32010_(1);
							_level.m_7967_(entityToSpawn);
						}
					}
				} else if (Math.random() < 0.4) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.f_42616_));
							entityToSpawn.m_32010_(1);
							_level.m_7967_(entityToSpawn);
						}
					}
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.f_42616_));
							entityToSpawn.m_32010_(1);
							_level.m_7967_(entityToSpawn);
						}
					}
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.f_42616_));
							entityToSpawn.m_32010_(1);
							_level.m_7967_(entityToSpawn);
						}
					}
				} else if (Math.random() < 0.9) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.f_42616_));
							entityToSpawn.m_32010_(1);
							_level.m_7967_(entityToSpawn);
						}
					}
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.f_42616_));
							entityToSpawn.m_32010_(1);
							_level.m_7967_(entityToSpawn);
						}
					}
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.f_42616_));
							entityToSpawn.m_32010_(1);
							_level.m_7967_(entityToSpawn);
						}
					}
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.f_42616_));
							entityToSpawn.m_32010_(1);
							_level.m_7967_(entityToSpawn);
						}
					}
				}
			}
			// Level 3 gives one item at 0.2, two at 0.8*0.4=0.32, three at 0.8*0.6*0.85=0.408, and
			// none at 0.072. These ifs are not chained, but each reads the same level, so only one
			// ladder can match, and levels above 4 match none.
			if (((entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(EnrichmentsModMobEffects.EMERALD_FORTUNE) ? _livEnt2.m_21124_(EnrichmentsModMobEffects.EMERALD_FORTUNE).m_19564_() : 0) == 3
					&& (world.m_8055_(new BlockPos((int) x, (int) y, (int) z))).m_60734_() == Blocks.f_50264_)) {
				if (Math.random() < 0.2) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.f_42616_));
							entityToSpawn.m_32010_(1);
							_level.m_7967_(entityToSpawn);
						}
					}
				} else if (Math.random() < 0.4) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.f_42616_));
							entityToSpawn.m_32010_(1);
							_level.m_7967_(entityToSpawn);
						}
					}
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.f_42616_));
							entityToSpawn.m_32010_(1);
							_level.m_7967_(entityToSpawn);
						}
					}
				} else if (Math.random() < 0.85) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.f_42616_));
							entityToSpawn.m_32010_(1);
							_level.m_7967_(entityToSpawn);
						}
					}
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.f_42616_));
							entityToSpawn.m_32010_(1);
							_level.m_7967_(entityToSpawn);
						}
					}
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.f_42616_));
							entityToSpawn.m_32010_(1);
							_level.m_7967_(entityToSpawn);
						}
					}
				}
			}
			// Level 2 gives one item at 0.45, two at 0.55*0.55=0.3025, and none at 0.2475.
			if (((entity instanceof LivingEntity _livEnt3 && _livEnt3.m_21023_(EnrichmentsModMobEffects.EMERALD_FORTUNE) ? _livEnt3.m_21124_(EnrichmentsModMobEffects.EMERALD_FORTUNE).m_19564_() : 0) == 2
					&& (world.m_8055_(new BlockPos((int) x, (int) y, (int) z))).m_60734_() == Blocks.f_50264_)) {
				if (Math.random() < 0.45) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.f_42616_));
							entityToSpawn.m_32010_(1);
							_level.m_7967_(entityToSpawn);
						}
					}
				} else if (Math.random() < 0.55) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.f_42616_));
							entityToSpawn.m_32010_(1);
							_level.m_7967_(entityToSpawn);
						}
					}
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.f_42616_));
							entityToSpawn.m_32010_(1);
							_level.m_7967_(entityToSpawn);
						}
					}
				}
			}
			// Level 1 gives one item at 0.55, two at 0.45*0.3=0.135, and none at 0.315. The second
			// threshold is lower than the first, so two items stay rare.
			if (((entity instanceof LivingEntity _livEnt4 && _livEnt4.m_21023_(EnrichmentsModMobEffects.EMERALD_FORTUNE) ? _livEnt4.m_21124_(EnrichmentsModMobEffects.EMERALD_FORTUNE).m_19564_() : 0) == 1
					&& (world.m_8055_(new BlockPos((int) x, (int) y, (int) z))).m_60734_() == Blocks.f_50264_)) {
				if (Math.random() < 0.55) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.f_42616_));
							entityToSpawn.m_32010_(1);
							_level.m_7967_(entityToSpawn);
						}
					}
				} else if (Math.random() < 0.3) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.f_42616_));
							entityToSpawn.m_32010_(1);
							_level.m_7967_(entityToSpawn);
						}
					}
				}
			}
			// Level 0 makes a single draw: one extra item at 0.5. The block check uses the (int)
			// cast position, which truncates toward zero, so x = -1.5 from the public overload
			// checks column -1.
			if (((entity instanceof LivingEntity _livEnt5 && _livEnt5.m_21023_(EnrichmentsModMobEffects.EMERALD_FORTUNE) ? _livEnt5.m_21124_(EnrichmentsModMobEffects.EMERALD_FORTUNE).m_19564_() : 0) == 0
					&& (world.m_8055_(new BlockPos((int) x, (int) y, (int) z))).m_60734_() == Blocks.f_50264_)) {
				if (Math.random() < 0.5) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.f_42616_));
							entityToSpawn.m_32010_(1);
							_level.m_7967_(entityToSpawn);
						}
					}
				}
			}
		}
	}
}
