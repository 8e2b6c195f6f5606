/*
 * Defines a 56-durability shield item that is kept out of the creative tabs. It wears down by 1
 * per mined block and 2 per hit, carries fixed attack modifiers in the main hand, and calls
 * HealthShieldBlockProcedure with the holder and the stack on each inventory tick.
 */
package net.telbemex.enrichments.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.List;

import net.telbemex.enrichments.procedures.HealthShieldBlockProcedure;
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

public class HealthShieldBlockingItem extends Item {
	public HealthShieldBlockingItem() {
		super(new Item.Properties().m_41491_(null).m_41503_(56).m_41486_());
		setRegistryName("health_shield_blocking");
	}

	@Override
	public float m_8102_(ItemStack itemstack, BlockState ba) {
		// The list is empty, so contains is always false and every block state gets 1f.
		return List.of().contains(ba.m_60734_()) ? 0f : 1f;
	}

	@Override
	public boolean m_6813_(ItemStack itemstack, Level world, BlockState state, BlockPos pos, LivingEntity entity) {
		// With 56 durability, mining uses 1 per block, so the stack breaks after 56 blocks if no
		// damage is skipped.
		itemstack.m_41622_(1, entity, e -> e.m_21166_(EquipmentSlot.MAINHAND));
		return true;
	}

	@Override
	public boolean m_7579_(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
		// At 2 per hit, 28 hits use up all 56 points. The callback reports the break for the main
		// hand.
		itemstack.m_41622_(2, sourceentity, e -> e.m_21166_(EquipmentSlot.MAINHAND));
		return true;
	}

	@Override
	public int m_6473_() {
		return 0;
	}

	@Override
	public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot equipmentSlot) {
		// The extra modifiers apply only in the main hand. Other slots get the superclass map.
		if (equipmentSlot == EquipmentSlot.MAINHAND) {
			ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
			builder.putAll(super.m_7167_(equipmentSlot));
			// These entries reuse the item's fixed base UUIDs and add -2 and -4 after the
			// inherited modifiers have been copied.
			builder.put(Attributes.f_22281_, new AttributeModifier(f_41374_, "Tool modifier", -2, AttributeModifier.Operation.ADDITION));
			builder.put(Attributes.f_22283_, new AttributeModifier(f_41375_, "Tool modifier", -4, AttributeModifier.Operation.ADDITION));
			return builder.build();
		}
		return super.m_7167_(equipmentSlot);
	}

	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		// The base inventory tick runs first, then the procedure receives the entity and this
		// stack.
		super.m_6883_(itemstack, world, entity, slot, selected);
		HealthShieldBlockProcedure.execute(entity, itemstack);
	}
}
