/*
 * Defines the creative-listed health shield with 56 durability. Unlike HealthShieldBlockingItem,
 * its properties chain has no third call. Right-clicking it in the air or on a block passes the
 * world, the player and the held stack to HealthShieldRightClickProcedure after the default use
 * logic, and the mining, hitting and main-hand modifier rules match the blocking form.
 */
package net.telbemex.enrichments.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.List;

import net.telbemex.enrichments.procedures.HealthShieldRightClickProcedure;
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

public class HealthShieldItem extends Item {
	public HealthShieldItem() {
		super(new Item.Properties().m_41491_(CreativeModeTab.f_40757_).m_41503_(56));
		setRegistryName("health_shield");
	}

	@Override
	public float m_8102_(ItemStack itemstack, BlockState ba) {
		// The list is empty, so no block matches and the result is always 1f.
		return List.of().contains(ba.m_60734_()) ? 0f : 1f;
	}

	@Override
	public boolean m_6813_(ItemStack itemstack, Level world, BlockState state, BlockPos pos, LivingEntity entity) {
		// One point per mined block. The callback fires only when the stack breaks, reporting the
		// main hand.
		itemstack.m_41622_(1, entity, e -> e.m_21166_(EquipmentSlot.MAINHAND));
		return true;
	}

	@Override
	public boolean m_7579_(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
		// Two points per hit, charged through the attacker, so 56 durability lasts 28 hits if no
		// damage is skipped.
		itemstack.m_41622_(2, sourceentity, e -> e.m_21166_(EquipmentSlot.MAINHAND));
		return true;
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// The default result is computed first, and the procedure gets the stack held inside it.
		// The same holder is returned, so the procedure cannot alter the interaction outcome.
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		HealthShieldRightClickProcedure.execute(world, entity, ar.m_19095_());
		return ar;
	}

	@Override
	public int m_6473_() {
		return 0;
	}

	@Override
	public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot equipmentSlot) {
		// Only the main hand receives the added entries. Other slots return the inherited map
		// unchanged.
		if (equipmentSlot == EquipmentSlot.MAINHAND) {
			ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
			builder.putAll(super.m_7167_(equipmentSlot));
			// The inherited entries come first, then -2 and -4 are added under the item's fixed
			// base UUIDs into a new immutable map.
			builder.put(Attributes.f_22281_, new AttributeModifier(f_41374_, "Tool modifier", -2, AttributeModifier.Operation.ADDITION));
			builder.put(Attributes.f_22283_, new AttributeModifier(f_41375_, "Tool modifier", -4, AttributeModifier.Operation.ADDITION));
			return builder.build();
		}
		return super.m_7167_(equipmentSlot);
	}

	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		InteractionResult retval = super.m_6225_(context);
		// Use on a block triggers the same procedure as use in the air, with world, player and
		// stack read from the context. The superclass result is returned as is.
		HealthShieldRightClickProcedure.execute(context.m_43725_(), context.m_43723_(), context.m_43722_());
		return retval;
	}
}
