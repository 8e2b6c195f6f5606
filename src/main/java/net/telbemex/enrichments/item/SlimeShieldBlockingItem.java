package net.telbemex.enrichments.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.List;

import net.telbemex.enrichments.procedures.SlimeShieldBlockProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Item registered as slime_shield_blocking, with no creative tab and 201 passed to m_41503_. It
 * charges use against the stack on block breaks and hits, and it adds fixed main-hand modifiers.
 * On every inventory tick it passes entity and stack to SlimeShieldBlockProcedure.
 */
public class SlimeShieldBlockingItem extends Item {
	public SlimeShieldBlockingItem() {
		super(new Item.Properties().m_41491_(null).m_41503_(201));
		setRegistryName("slime_shield_blocking");
	}

	@Override
	public int m_6473_() {
		return 0;
	}

	/**
	 * The list is empty, so the check never matches and every block state yields 1.
	 */
	@Override
	public float m_8102_(ItemStack itemstack, BlockState blockstate) {
		return List.of().contains(blockstate.m_60734_()) ? 0 : 1;
	}

	/**
	 * Breaking a block charges 1 through m_41622_, and the callback passes EquipmentSlot.MAINHAND
	 * to the holder.
	 */
	@Override
	public boolean m_6813_(ItemStack stack, Level world, BlockState state, BlockPos pos, LivingEntity entity) {
		stack.m_41622_(1, entity, i -> i.m_21166_(EquipmentSlot.MAINHAND));
		return true;
	}

	/**
	 * A hit charges 2, with the attacker supplied as the holder.
	 */
	@Override
	public boolean m_7579_(ItemStack stack, LivingEntity entity, LivingEntity sourceentity) {
		stack.m_41622_(2, sourceentity, i -> i.m_21166_(EquipmentSlot.MAINHAND));
		return true;
	}

	/**
	 * In the main hand, super's modifiers come first, then -2 on f_22281_ and -4 on f_22283_ as
	 * ADDITION modifiers with ids f_41374_ and f_41375_. Any other slot returns super's map as is.
	 */
	@Override
	public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot equipmentSlot) {
		if (equipmentSlot == EquipmentSlot.MAINHAND) {
			ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
			builder.putAll(super.m_7167_(equipmentSlot));
			builder.put(Attributes.f_22281_, new AttributeModifier(f_41374_, "Tool modifier", -2, AttributeModifier.Operation.ADDITION));
			builder.put(Attributes.f_22283_, new AttributeModifier(f_41375_, "Tool modifier", -4, AttributeModifier.Operation.ADDITION));
			return builder.build();
		}
		return super.m_7167_(equipmentSlot);
	}

	/**
	 * The procedure is called after super on each tick, regardless of slot or selected state.
	 */
	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.m_6883_(itemstack, world, entity, slot, selected);
		SlimeShieldBlockProcedure.execute(entity, itemstack);
	}
}
