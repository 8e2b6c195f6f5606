package net.telbemex.enrichments.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.List;

import net.telbemex.enrichments.procedures.SlimeShieldRightClickProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Item registered as slime_shield in CreativeModeTab.f_40757_, with 201 passed to m_41503_. Use in
 * the air and use on a block both run SlimeShieldRightClickProcedure after super, and super's
 * result is returned unchanged. Hits and block breaks only charge the stack, with no procedure.
 * The main hand gets -2 and -4 modifiers added to super's.
 */
public class SlimeShieldItem extends Item {
	public SlimeShieldItem() {
		super(new Item.Properties().m_41491_(CreativeModeTab.f_40757_).m_41503_(201));
		setRegistryName("slime_shield");
	}

	@Override
	public int m_6473_() {
		return 0;
	}

	/**
	 * With an empty List.of(), no block state matches, so each one returns 1.
	 */
	@Override
	public float m_8102_(ItemStack itemstack, BlockState blockstate) {
		return List.of().contains(blockstate.m_60734_()) ? 0 : 1;
	}

	/**
	 * Charges 1 per broken block, with a callback that passes EquipmentSlot.MAINHAND.
	 */
	@Override
	public boolean m_6813_(ItemStack stack, Level world, BlockState state, BlockPos pos, LivingEntity entity) {
		stack.m_41622_(1, entity, i -> i.m_21166_(EquipmentSlot.MAINHAND));
		return true;
	}

	/**
	 * Unlike the riot shield, a hit here only charges 2 and runs no procedure.
	 */
	@Override
	public boolean m_7579_(ItemStack stack, LivingEntity entity, LivingEntity sourceentity) {
		stack.m_41622_(2, sourceentity, i -> i.m_21166_(EquipmentSlot.MAINHAND));
		return true;
	}

	/**
	 * The procedure gets the stack from super's result holder, and its return value is not
	 * checked.
	 */
	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		SlimeShieldRightClickProcedure.execute(world, entity, ar.m_19095_());
		return ar;
	}

	/**
	 * Main-hand modifiers are super's plus ADDITION modifiers of -2 on f_22281_ and -4 on
	 * f_22283_, built into a new immutable map on every call.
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
	 * Passes world, player and stack from the context to the same procedure that air use calls.
	 */
	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		InteractionResult retval = super.m_6225_(context);
		SlimeShieldRightClickProcedure.execute(context.m_43725_(), context.m_43723_(), context.m_43722_());
		return retval;
	}
}
