/*
 * Runs at the end of every player tick and, from the value EnchantmentHelper.m_44843_ returns for
 * HOT_POTATO on the item in each of the four armor slots, sends a command that sets the player's
 * base max health to 20 plus that value, for values 0 to 10. The tick handler hands the player to
 * a private execute that makes every decision, and a public overload lets other code run the same
 * logic with no event. Nothing is kept between ticks. The command is sent again on every tick a
 * branch matches, and the base set by the last matching command stays in place on ticks where none
 * matches.
 */
package net.telbemex.enrichments.procedures;

import javax.annotation.Nullable;

import net.telbemex.enrichments.init.EnrichmentsModEnchantments;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class HotpotatoEnchantProcedureProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Player tick events fire in both the START and END phases, so filtering on END runs the
		// logic once per tick rather than twice.
		if (event.phase == TickEvent.Phase.END) {
			Entity entity = event.player;
			execute(event, entity);
		}
	}

	/**
	 * Entry point for callers that have no event; it passes null, which the private overload
	 * accepts.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	/**
	 * Both entry points end here. The decisions depend only on the entity and what its four slots
	 * report, never on the event argument.
	 */
	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null) return;
		// All four slots must report 0 for this branch. A non-LivingEntity reads
		// ItemStack.f_41583_ for every slot, so it is judged by what m_44843_ returns for that
		// stack. Any nonzero value sends control to the else block, even one that matches none of
		// 1 to 10: with 11 on the boots and 0 elsewhere, no command runs and the base max health
		// stays as it was.
		if (EnchantmentHelper.m_44843_(EnrichmentsModEnchantments.HOT_POTATO,
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)) == 0
				&& EnchantmentHelper.m_44843_(EnrichmentsModEnchantments.HOT_POTATO,
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)) == 0
				&& EnchantmentHelper.m_44843_(EnrichmentsModEnchantments.HOT_POTATO,
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)) == 0
				&& EnchantmentHelper.m_44843_(EnrichmentsModEnchantments.HOT_POTATO,
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)) == 0) {
			{
				Entity _ent = entity;
				// The command is sent only when f_19853_.m_5776_() is false and m_20194_() is
				// non-null; otherwise this tick changes nothing. The same guard repeats before
				// every command below.
				if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
					// When every slot reports 0 again, this resets the base to 20 and so undoes
					// any higher base that an earlier tick set.
					_ent.m_20194_().m_129892_().m_82117_(_ent.m_20203_().m_81324_().m_81325_(4),
							"attribute @s minecraft:generic.max_health base set 20");
				}
			}
		} else {
			// The checks for 1 through 10 are separate ifs, not else-if, and each looks for its
			// value in any one of the four slots. Several can match in one tick, and their
			// commands then run in ascending order, so the highest matched value decides the final
			// base. For example, boots at 2 and helmet at 5 send set 22 and then set 25, ending at
			// 25.
			if (EnchantmentHelper.m_44843_(EnrichmentsModEnchantments.HOT_POTATO,
					(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)) == 1
					|| EnchantmentHelper.m_44843_(EnrichmentsModEnchantments.HOT_POTATO,
							(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)) == 1
					|| EnchantmentHelper.m_44843_(EnrichmentsModEnchantments.HOT_POTATO,
							(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)) == 1
					|| EnchantmentHelper.m_44843_(EnrichmentsModEnchantments.HOT_POTATO,
							(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)) == 1) {
				{
					Entity _ent = entity;
					if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
						// Each matched value n sends a base of 20 + n, so value 1 gives 21.
						_ent.m_20194_().m_129892_().m_82117_(_ent.m_20203_().m_81324_().m_81325_(4),
								"attribute @s minecraft:generic.max_health base set 21");
					}
				}
			}
			// Value 2 gives 22. This check runs even when value 1 already matched on another slot.
			if (EnchantmentHelper.m_44843_(EnrichmentsModEnchantments.HOT_POTATO,
					(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)) == 2
					|| EnchantmentHelper.m_44843_(EnrichmentsModEnchantments.HOT_POTATO,
							(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)) == 2
					|| EnchantmentHelper.m_44843_(EnrichmentsModEnchantments.HOT_POTATO,
							(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)) == 2
					|| EnchantmentHelper.m_44843_(EnrichmentsModEnchantments.HOT_POTATO,
							(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)) == 2) {
				{
					Entity _ent = entity;
					if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
						_ent.m_20194_().m_129892_().m_82117_(_ent.m_20203_().m_81324_().m_81325_(4),
								"attribute @s minecraft:generic.max_health base set 22");
					}
				}
			}
			if (EnchantmentHelper.m_44843_(EnrichmentsModEnchantments.HOT_POTATO,
					(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)) == 3
					|| EnchantmentHelper.m_44843_(EnrichmentsModEnchantments.HOT_POTATO,
							(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)) == 3
					|| EnchantmentHelper.m_44843_(EnrichmentsModEnchantments.HOT_POTATO,
							(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)) == 3
					|| EnchantmentHelper.m_44843_(EnrichmentsModEnchantments.HOT_POTATO,
							(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)) == 3) {
				{
					Entity _ent = entity;
					if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
						_ent.m_20194_().m_129892_().m_82117_(_ent.m_20203_().m_81324_().m_81325_(4),
								"attribute @s minecraft:generic.max_health base set 23");
					}
				}
			}
			// Value 4 gives 24. The slot reads repeat in every check, so a tick in which the first
			// test fails only on HEAD and no value from 1 to 10 matches calls m_44843_ 44 times: 4
			// in the first test and 4 in each of the 10 checks.
			if (EnchantmentHelper.m_44843_(EnrichmentsModEnchantments.HOT_POTATO,
					(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)) == 4
					|| EnchantmentHelper.m_44843_(EnrichmentsModEnchantments.HOT_POTATO,
							(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)) == 4
					|| EnchantmentHelper.m_44843_(EnrichmentsModEnchantments.HOT_POTATO,
							(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)) == 4
					|| EnchantmentHelper.m_44843_(EnrichmentsModEnchantments.HOT_POTATO,
							(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)) == 4) {
				{
					Entity _ent = entity;
					if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
						_ent.m_20194_().m_129892_().m_82117_(_ent.m_20203_().m_81324_().m_81325_(4),
								"attribute @s minecraft:generic.max_health base set 24");
					}
				}
			}
			if (EnchantmentHelper.m_44843_(EnrichmentsModEnchantments.HOT_POTATO,
					(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)) == 5
					|| EnchantmentHelper.m_44843_(EnrichmentsModEnchantments.HOT_POTATO,
							(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)) == 5
					|| EnchantmentHelper.m_44843_(EnrichmentsModEnchantments.HOT_POTATO,
							(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)) == 5
					|| EnchantmentHelper.m_44843_(EnrichmentsModEnchantments.HOT_POTATO,
							(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)) == 5) {
				{
					Entity _ent = entity;
					if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
						_ent.m_20194_().m_129892_().m_82117_(_ent.m_20203_().m_81324_().m_81325_(4),
								"attribute @s minecraft:generic.max_health base set 25");
					}
				}
			}
			// Value 6 gives 26.
			if (EnchantmentHelper.m_44843_(EnrichmentsModEnchantments.HOT_POTATO,
					(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)) == 6
					|| EnchantmentHelper.m_44843_(EnrichmentsModEnchantments.HOT_POTATO,
							(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)) == 6
					|| EnchantmentHelper.m_44843_(EnrichmentsModEnchantments.HOT_POTATO,
							(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)) == 6
					|| EnchantmentHelper.m_44843_(EnrichmentsModEnchantments.HOT_POTATO,
							(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)) == 6) {
				{
					Entity _ent = entity;
					if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
						_ent.m_20194_().m_129892_().m_82117_(_ent.m_20203_().m_81324_().m_81325_(4),
								"attribute @s minecraft:generic.max_health base set 26");
					}
				}
			}
			if (EnchantmentHelper.m_44843_(EnrichmentsModEnchantments.HOT_POTATO,
					(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)) == 7
					|| EnchantmentHelper.m_44843_(EnrichmentsModEnchantments.HOT_POTATO,
							(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)) == 7
					|| EnchantmentHelper.m_44843_(EnrichmentsModEnchantments.HOT_POTATO,
							(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)) == 7
					|| EnchantmentHelper.m_44843_(EnrichmentsModEnchantments.HOT_POTATO,
							(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)) == 7) {
				{
					Entity _ent = entity;
					if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
						_ent.m_20194_().m_129892_().m_82117_(_ent.m_20203_().m_81324_().m_81325_(4),
								"attribute @s minecraft:generic.max_health base set 27");
					}
				}
			}
			// Value 8 gives 28, and it is overridden in the same tick if a slot reports 9 or 10.
			if (EnchantmentHelper.m_44843_(EnrichmentsModEnchantments.HOT_POTATO,
					(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)) == 8
					|| EnchantmentHelper.m_44843_(EnrichmentsModEnchantments.HOT_POTATO,
							(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)) == 8
					|| EnchantmentHelper.m_44843_(EnrichmentsModEnchantments.HOT_POTATO,
							(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)) == 8
					|| EnchantmentHelper.m_44843_(EnrichmentsModEnchantments.HOT_POTATO,
							(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)) == 8) {
				{
					Entity _ent = entity;
					if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
						_ent.m_20194_().m_129892_().m_82117_(_ent.m_20203_().m_81324_().m_81325_(4),
								"attribute @s minecraft:generic.max_health base set 28");
					}
				}
			}
			if (EnchantmentHelper.m_44843_(EnrichmentsModEnchantments.HOT_POTATO,
					(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)) == 9
					|| EnchantmentHelper.m_44843_(EnrichmentsModEnchantments.HOT_POTATO,
							(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)) == 9
					|| EnchantmentHelper.m_44843_(EnrichmentsModEnchantments.HOT_POTATO,
							(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)) == 9
					|| EnchantmentHelper.m_44843_(EnrichmentsModEnchantments.HOT_POTATO,
							(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)) == 9) {
				{
					Entity _ent = entity;
					if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
						_ent.m_20194_().m_129892_().m_82117_(_ent.m_20203_().m_81324_().m_81325_(4),
								"attribute @s minecraft:generic.max_health base set 29");
					}
				}
			}
			// Value 10 is the highest value handled and is checked last, so if any slot reports 10
			// the base ends at 30, whatever the other slots hold.
			if (EnchantmentHelper.m_44843_(EnrichmentsModEnchantments.HOT_POTATO,
					(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)) == 10
					|| EnchantmentHelper.m_44843_(EnrichmentsModEnchantments.HOT_POTATO,
							(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)) == 10
					|| EnchantmentHelper.m_44843_(EnrichmentsModEnchantments.HOT_POTATO,
							(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)) == 10
					|| EnchantmentHelper.m_44843_(EnrichmentsModEnchantments.HOT_POTATO,
							(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)) == 10) {
				{
					Entity _ent = entity;
					if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
						// Values outside 0 to 10 have no branch of their own, so a slot at such a
						// value changes the base only when another slot reports one of the handled
						// values 1 to 10.
						_ent.m_20194_().m_129892_().m_82117_(_ent.m_20203_().m_81324_().m_81325_(4),
								"attribute @s minecraft:generic.max_health base set 30");
					}
				}
			}
		}
	}
}
