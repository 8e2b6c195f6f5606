package net.telbemex.enrichments.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.List;

import net.telbemex.enrichments.procedures.RiotShieldLivingEntityIsHitWithToolProcedure;
import net.telbemex.enrichments.procedures.RiotShieldRightClickProcedure;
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
 * Item registered as riot_shield and listed in CreativeModeTab.f_40757_. Using it in the air
 * (m_7203_) and using it on a block (m_6225_) both run RiotShieldRightClickProcedure after super
 * has produced its result, and that result is returned unchanged. Hitting a living entity charges
 * 2 to the stack and then runs RiotShieldLivingEntityIsHitWithToolProcedure with target and
 * attacker. In the main hand it adds +7 and -3.5 modifiers on top of super's.
 */
public class RiotShieldItem extends Item {
	public RiotShieldItem() {
		super(new Item.Properties().m_41491_(CreativeModeTab.f_40757_).m_41503_(2022).m_41486_());
		setRegistryName("riot_shield");
	}

	@Override
	public int m_6473_() {
		return 0;
	}

	/**
	 * With the empty List.of(), no block matches, so every block state gets 1.
	 */
	@Override
	public float m_8102_(ItemStack itemstack, BlockState blockstate) {
		return List.of().contains(blockstate.m_60734_()) ? 0 : 1;
	}

	/**
	 * Breaking a block charges 1 through m_41622_, and the callback reports EquipmentSlot.MAINHAND
	 * to the holder.
	 */
	@Override
	public boolean m_6813_(ItemStack stack, Level world, BlockState state, BlockPos pos, LivingEntity entity) {
		stack.m_41622_(1, entity, i -> i.m_21166_(EquipmentSlot.MAINHAND));
		return true;
	}

	/**
	 * Charges the stack before the procedure runs, and returns true whatever the procedure does.
	 */
	@Override
	public boolean m_7579_(ItemStack stack, LivingEntity entity, LivingEntity sourceentity) {
		stack.m_41622_(2, sourceentity, i -> i.m_21166_(EquipmentSlot.MAINHAND));
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		Level world = entity.f_19853_;
		RiotShieldLivingEntityIsHitWithToolProcedure.execute(entity, sourceentity);
		return true;
	}

	/**
	 * The procedure receives the stack taken from super's result holder, not the hand argument
	 * directly.
	 */
	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		RiotShieldRightClickProcedure.execute(world, entity, ar.m_19095_());
		return ar;
	}

	/**
	 * Main hand only: super's modifiers plus ADDITION modifiers with ids f_41374_ and f_41375_, +7
	 * on f_22281_ and -3.5 on f_22283_.
	 */
	@Override
	public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot equipmentSlot) {
		if (equipmentSlot == EquipmentSlot.MAINHAND) {
			ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
			builder.putAll(super.m_7167_(equipmentSlot));
			builder.put(Attributes.f_22281_, new AttributeModifier(f_41374_, "Tool modifier", 7, AttributeModifier.Operation.ADDITION));
			builder.put(Attributes.f_22283_, new AttributeModifier(f_41375_, "Tool modifier", -3.5, AttributeModifier.Operation.ADDITION));
			return builder.build();
		}
		return super.m_7167_(equipmentSlot);
	}

	/**
	 * Pulls world, player and stack out of the context so that block use feeds the same procedure
	 * as air use.
	 */
	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		InteractionResult retval = super.m_6225_(context);
		RiotShieldRightClickProcedure.execute(context.m_43725_(), context.m_43723_(), context.m_43722_());
		return retval;
	}
}
