/*
 * Adds extra drops when a player who has the IRON_FORTUNE effect breaks one particular block.
 * onBlockBreak passes the break position and player to the private execute, and the public execute
 * reaches the same path without an event. The effect's level is read again for each tier and picks
 * one of five drop tables, for levels 0 to 4; any other level drops nothing. Each table chains
 * fresh Math.random() draws, so a tier is tried only when every earlier draw failed, and a winning
 * tier spawns that many one-item entities at the block's coordinates.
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
public class IronFortuenActiveProcedure {
	@SubscribeEvent
	public static void onBlockBreak(BlockEvent.BreakEvent event) {
		// BlockPos coordinates are ints widened to double here, and execute casts them back with
		// (int), so the block it looks up is exactly the one being broken.
		execute(event, event.getWorld(), event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_(), event.getPlayer());
	}

	/**
	 * Runs the same logic for callers that have no event, because the event argument is never read
	 * in the body.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		// The event may carry no player, and every later check needs an entity.
		if (entity == null)
			return;
		// Outer gate: only a LivingEntity that holds the effect goes on, so any other entity gets
		// no extra drop.
		if ((entity instanceof LivingEntity _livEnt58 ? _livEnt58.m_21023_(EnrichmentsModMobEffects.IRON_FORTUNE) : false)) {
			// Level 4 table with four chained draws: one item 0.2; two 0.8*0.4 = 0.32; three
			// 0.48*0.6 = 0.288; four 0.192*0.8 = 0.1536; none 0.0384. That is 2.3184 items
			// expected. The level is fixed for the call, so at most one of the five level blocks
			// matches.
			if (((entity instanceof LivingEntity _entGetArmor && _entGetArmor.m_21023_(EnrichmentsModMobEffects.IRON_FORTUNE)
					? _entGetArmor.m_21124_(EnrichmentsModMobEffects.IRON_FORTUNE).m_19564_()
					: 0) == 4)) {
				// Each tier looks up the block at the broken position again and compares it with
				// one block constant, so breaking any other block gives no drop at this level.
				if ((world.m_8055_(new BlockPos((int) x, (int) y, (int) z))).m_60734_() == Blocks.f_49996_) {
					// Each else-if calls Math.random() again instead of reusing one roll, which is
					// why the second tier's chance is 0.8*0.4 and not 0.4-0.2.
					if (Math.random() < 0.2) {
						// The spawn is skipped when world is not a Level or when m_5776_ returns
						// true, so a draw can succeed and still drop nothing.
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								// A one-argument ItemStack holds one item, and it is placed at the
								// block's integer coordinates, its lower corner, not its centre.
								ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z,
										new ItemStack(Items.f_151050_));
								entityToSpawn.m_32010_(1);
								_level.m_7967_(entityToSpawn);
							}
						}
					} else if (Math.random() < 0.4) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z,
										new ItemStack(Items.f_151050_));
								entityToSpawn.m_32010_(1);
								_level.m_7967_(entityToSpawn);
							}
						}
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z,
										new ItemStack(Items.f_151050_));
								entityToSpawn.m_32010_(1);
								_level.m_7967_(entityToSpawn);
							}
						}
					} else if (Math.random() < 0.6) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z,
										new ItemStack(Items.f_151050_));
								entityToSpawn.m_32010_(1);
								_level.m_7967_(entityToSpawn);
							}
						}
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z,
										new ItemStack(Items.f_151050_));
								entityToSpawn.m_32010_(1);
								_level.m_7967_(entityToSpawn);
							}
						}
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z,
										new ItemStack(Items.f_151050_));
								entityToSpawn.m_32010_(1);
								_level.m_7967_(entityToSpawn);
							}
						}
					} else if (Math.random() < 0.8) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z,
										new ItemStack(Items.f_151050_));
								entityToSpawn.m_32010_(1);
								_level.m_7967_(entityToSpawn);
							}
						}
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z,
										new ItemStack(Items.f_151050_));
								entityToSpawn.m_32010_(1);
								_level.m_7967_(entityToSpawn);
							}
						}
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z,
										new ItemStack(Items.f_151050_));
								entityToSpawn.m_32010_(1);
								_level.m_7967_(entityToSpawn);
							}
						}
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z,
										new ItemStack(Items.f_151050_));
								entityToSpawn.m_32010_(1);
								_level.m_7967_(entityToSpawn);
							}
						}
					}
				}
			}
			// Level 3 table: one item 0.4; two 0.6*0.6 = 0.36; three 0.24*0.75 = 0.18; none 0.06.
			// That is 1.66 items expected.
			if (((entity instanceof LivingEntity _entGetArmor && _entGetArmor.m_21023_(EnrichmentsModMobEffects.IRON_FORTUNE)
					? _entGetArmor.m_21124_(EnrichmentsModMobEffects.IRON_FORTUNE).m_19564_()
					: 0) == 3)) {
				if ((world.m_8055_(new BlockPos((int) x, (int) y, (int) z))).m_60734_() == Blocks.f_49996_) {
					if (Math.random() < 0.4) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z,
										new ItemStack(Items.f_151050_));
								entityToSpawn.m_32010_(1);
								_level.m_7967_(entityToSpawn);
							}
						}
					} else if (Math.random() < 0.6) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z,
										new ItemStack(Items.f_151050_));
								entityToSpawn.m_32010_(1);
								_level.m_7967_(entityToSpawn);
							}
						}
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z,
										new ItemStack(Items.f_151050_));
								entityToSpawn.m_32010_(1);
								_level.m_7967_(entityToSpawn);
							}
						}
					} else if (Math.random() < 0.75) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z,
										new ItemStack(Items.f_151050_));
								entityToSpawn.m_32010_(1);
								_level.m_7967_(entityToSpawn);
							}
						}
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z,
										new ItemStack(Items.f_151050_));
								entityToSpawn.m_32010_(1);
								_level.m_7967_(entityToSpawn);
							}
						}
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z,
										new ItemStack(Items.f_151050_));
								entityToSpawn.m_32010_(1);
								_level.m_7967_(entityToSpawn);
							}
						}
					}
				}
			}
			// Level 2 table: one item 0.6; two 0.4*0.4 = 0.16; none 0.24. That is 0.92 items
			// expected.
			if (((entity instanceof LivingEntity _entGetArmor && _entGetArmor.m_21023_(EnrichmentsModMobEffects.IRON_FORTUNE)
					? _entGetArmor.m_21124_(EnrichmentsModMobEffects.IRON_FORTUNE).m_19564_()
					: 0) == 2)) {
				if ((world.m_8055_(new BlockPos((int) x, (int) y, (int) z))).m_60734_() == Blocks.f_49996_) {
					if (Math.random() < 0.6) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z,
										new ItemStack(Items.f_151050_));
								entityToSpawn.m_32010_(1);
								_level.m_7967_(entityToSpawn);
							}
						}
					} else if (Math.random() < 0.4) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z,
										new ItemStack(Items.f_151050_));
								entityToSpawn.m_32010_(1);
								_level.m_7967_(entityToSpawn);
							}
						}
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z,
										new ItemStack(Items.f_151050_));
								entityToSpawn.m_32010_(1);
								_level.m_7967_(entityToSpawn);
							}
						}
					}
				}
			}
			// Level 1. Both branches drop one item, as for the other ores: 1 item 0.5+0.5*0.25 =
			// 62.5%, none 37.5%. That is 0.625 items expected.
			if (((entity instanceof LivingEntity _entGetArmor && _entGetArmor.m_21023_(EnrichmentsModMobEffects.IRON_FORTUNE)
					? _entGetArmor.m_21124_(EnrichmentsModMobEffects.IRON_FORTUNE).m_19564_()
					: 0) == 1)) {
				if ((world.m_8055_(new BlockPos((int) x, (int) y, (int) z))).m_60734_() == Blocks.f_49996_) {
					if (Math.random() < 0.5) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z,
										new ItemStack(Items.f_151050_));
								entityToSpawn.m_32010_(1);
								_level.m_7967_(entityToSpawn);
							}
						}
					} else if (Math.random() < 0.25) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z,
										new ItemStack(Items.f_151050_));
								entityToSpawn.m_32010_(1);
								_level.m_7967_(entityToSpawn);
							}
						}
					}
				}
			}
			// Level 0 makes a single 0.4 draw for one item, so 0.4 items are expected. The
			// ternary's fallback 0 can't reach this table, because the outer gate already required
			// the effect; without that gate, an entity lacking the effect would be treated as
			// level 0.
			if (((entity instanceof LivingEntity _entGetArmor && _entGetArmor.m_21023_(EnrichmentsModMobEffects.IRON_FORTUNE)
					? _entGetArmor.m_21124_(EnrichmentsModMobEffects.IRON_FORTUNE).m_19564_()
					: 0) == 0)) {
				if ((world.m_8055_(new BlockPos((int) x, (int) y, (int) z))).m_60734_() == Blocks.f_49996_) {
					if (Math.random() < 0.4) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z,
										new ItemStack(Items.f_151050_));
								entityToSpawn.m_32010_(1);
								_level.m_7967_(entityToSpawn);
							}
						}
					}
				}
			}
		}
	}
}
