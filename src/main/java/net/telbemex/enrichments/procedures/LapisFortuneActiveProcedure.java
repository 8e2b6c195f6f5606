/*
 * Adds extra drops when a player who has the LAPIS_FORTUNE effect breaks one particular block. The
 * block event and the public execute both lead to the private execute, which gets the same result
 * with or without an event. The effect's level selects one of five tables for levels 0 to 4, and
 * other levels drop nothing. Inside a table, else-if tiers each take their own Math.random()
 * value, and the first tier that passes spawns its count of single-item entities at the block's
 * coordinates.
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
public class LapisFortuneActiveProcedure {
	@SubscribeEvent
	public static void onBlockBreak(BlockEvent.BreakEvent event) {
		// The int coordinates of the BlockPos are passed as doubles. The (int) casts in execute
		// give back the same values, so the lookup hits the broken block.
		execute(event, event.getWorld(), event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_(), event.getPlayer());
	}

	/**
	 * Entry for callers without a BreakEvent. Its behaviour is identical, because the body never
	 * uses the event.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		// The event may carry no player, and the effect checks below need a non-null entity.
		if (entity == null)
			return;
		// Only a LivingEntity that currently has LAPIS_FORTUNE passes; anything else ends the call
		// with no drop.
		if ((entity instanceof LivingEntity _livEnt58 ? _livEnt58.m_21023_(EnrichmentsModMobEffects.LAPIS_FORTUNE) : false)) {
			// Level 4: one item 0.2; two 0.8*0.4 = 0.32; three 0.48*0.6 = 0.288; four 0.192*0.8 =
			// 0.1536; none 0.0384. That is about 2.32 items expected. Only one level block can
			// match in a call.
			if (((entity instanceof LivingEntity _entGetArmor && _entGetArmor.m_21023_(EnrichmentsModMobEffects.LAPIS_FORTUNE)
					? _entGetArmor.m_21124_(EnrichmentsModMobEffects.LAPIS_FORTUNE).m_19564_()
					: 0) == 4)) {
				// The block constant is checked inside every tier, so at any level a different
				// block means no extra drop.
				if ((world.m_8055_(new BlockPos((int) x, (int) y, (int) z))).m_60734_() == Blocks.f_50059_) {
					// A new random value is taken at each else-if, so each tier's chance is its
					// threshold times the share left by the tiers before it.
					if (Math.random() < 0.2) {
						// Nothing spawns unless world is a Level whose m_5776_ returns false. On
						// any other world a winning draw has no effect.
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								// One item per stack, spawned at the block's integer coordinates
								// rather than offset to its centre.
								ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z,
										new ItemStack(Items.f_42534_));
								entityToSpawn.m_32010_(1);
								_level.m_7967_(entityToSpawn);
							}
						}
					} else if (Math.random() < 0.4) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z,
										new ItemStack(Items.f_42534_));
								entityToSpawn.m_32010_(1);
								_level.m_7967_(entityToSpawn);
							}
						}
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z,
										new ItemStack(Items.f_42534_));
								entityToSpawn.m_32010_(1);
								_level.m_7967_(entityToSpawn);
							}
						}
					} else if (Math.random() < 0.6) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z,
										new ItemStack(Items.f_42534_));
								entityToSpawn.m_32010_(1);
								_level.m_7967_(entityToSpawn);
							}
						}
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z,
										new ItemStack(Items.f_42534_));
								entityToSpawn.m_32010_(1);
								_level.m_7967_(entityToSpawn);
							}
						}
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z,
										new ItemStack(Items.f_42534_));
								entityToSpawn.m_32010_(1);
								_level.m_7967_(entityToSpawn);
							}
						}
					} else if (Math.random() < 0.8) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z,
										new ItemStack(Items.f_42534_));
								entityToSpawn.m_32010_(1);
								_level.m_7967_(entityToSpawn);
							}
						}
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z,
										new ItemStack(Items.f_42534_));
								entityToSpawn.m_32010_(1);
								_level.m_7967_(entityToSpawn);
							}
						}
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z,
										new ItemStack(Items.f_42534_));
								entityToSpawn.m_32010_(1);
								_level.m_7967_(entityToSpawn);
							}
						}
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z,
										new ItemStack(Items.f_42534_));
								entityToSpawn.m_32010_(1);
								_level.m_7967_(entityToSpawn);
							}
						}
					}
				}
			}
			// Level 3: one item 0.4; two 0.6*0.6 = 0.36; three 0.24*0.75 = 0.18; none 0.06. That
			// is 1.66 items expected.
			if (((entity instanceof LivingEntity _entGetArmor && _entGetArmor.m_21023_(EnrichmentsModMobEffects.LAPIS_FORTUNE)
					? _entGetArmor.m_21124_(EnrichmentsModMobEffects.LAPIS_FORTUNE).m_19564_()
					: 0) == 3)) {
				if ((world.m_8055_(new BlockPos((int) x, (int) y, (int) z))).m_60734_() == Blocks.f_50059_) {
					if (Math.random() < 0.4) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z,
										new ItemStack(Items.f_42534_));
								entityToSpawn.m_32010_(1);
								_level.m_7967_(entityToSpawn);
							}
						}
					} else if (Math.random() < 0.6) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z,
										new ItemStack(Items.f_42534_));
								entityToSpawn.m_32010_(1);
								_level.m_7967_(entityToSpawn);
							}
						}
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z,
										new ItemStack(Items.f_42534_));
								entityToSpawn.m_32010_(1);
								_level.m_7967_(entityToSpawn);
							}
						}
					} else if (Math.random() < 0.75) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z,
										new ItemStack(Items.f_42534_));
								entityToSpawn.m_32010_(1);
								_level.m_7967_(entityToSpawn);
							}
						}
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z,
										new ItemStack(Items.f_42534_));
								entityToSpawn.m_32010_(1);
								_level.m_7967_(entityToSpawn);
							}
						}
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z,
										new ItemStack(Items.f_42534_));
								entityToSpawn.m_32010_(1);
								_level.m_7967_(entityToSpawn);
							}
						}
					}
				}
			}
			// Level 2: one item 0.6; two 0.4*0.4 = 0.16; none 0.24. That is 0.92 items expected.
			if (((entity instanceof LivingEntity _entGetArmor && _entGetArmor.m_21023_(EnrichmentsModMobEffects.LAPIS_FORTUNE)
					? _entGetArmor.m_21124_(EnrichmentsModMobEffects.LAPIS_FORTUNE).m_19564_()
					: 0) == 2)) {
				if ((world.m_8055_(new BlockPos((int) x, (int) y, (int) z))).m_60734_() == Blocks.f_50059_) {
					if (Math.random() < 0.6) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z,
										new ItemStack(Items.f_42534_));
								entityToSpawn.m_32010_(1);
								_level.m_7967_(entityToSpawn);
							}
						}
					} else if (Math.random() < 0.4) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z,
										new ItemStack(Items.f_42534_));
								entityToSpawn.m_32010_(1);
								_level.m_7967_(entityToSpawn);
							}
						}
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z,
										new ItemStack(Items.f_42534_));
								entityToSpawn.m_32010_(1);
								_level.m_7967_(entityToSpawn);
							}
						}
					}
				}
			}
			// Level 1. Both branches drop one item, as for the other ores: 1 item 0.5+0.5*0.25 =
			// 62.5%, none 37.5%. That is 0.625 items expected.
			if (((entity instanceof LivingEntity _entGetArmor && _entGetArmor.m_21023_(EnrichmentsModMobEffects.LAPIS_FORTUNE)
					? _entGetArmor.m_21124_(EnrichmentsModMobEffects.LAPIS_FORTUNE).m_19564_()
					: 0) == 1)) {
				if ((world.m_8055_(new BlockPos((int) x, (int) y, (int) z))).m_60734_() == Blocks.f_50059_) {
					if (Math.random() < 0.5) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z,
										new ItemStack(Items.f_42534_));
								entityToSpawn.m_32010_(1);
								_level.m_7967_(entityToSpawn);
							}
						}
					} else if (Math.random() < 0.25) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z,
										new ItemStack(Items.f_42534_));
								entityToSpawn.m_32010_(1);
								_level.m_7967_(entityToSpawn);
							}
						}
					}
				}
			}
			// Level 0: one 0.4 draw for one item, so 0.4 items are expected. The fallback 0 in the
			// ternary is never used here, because the outer gate ensures the effect is present.
			if (((entity instanceof LivingEntity _entGetArmor && _entGetArmor.m_21023_(EnrichmentsModMobEffects.LAPIS_FORTUNE)
					? _entGetArmor.m_21124_(EnrichmentsModMobEffects.LAPIS_FORTUNE).m_19564_()
					: 0) == 0)) {
				if ((world.m_8055_(new BlockPos((int) x, (int) y, (int) z))).m_60734_() == Blocks.f_50059_) {
					if (Math.random() < 0.4) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z,
										new ItemStack(Items.f_42534_));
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
