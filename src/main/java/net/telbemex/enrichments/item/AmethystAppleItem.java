/*
 * Defines an epic-rarity food item stacking to 64. Once it is eaten, it hands the eater to
 * AmethystAppleFoodEatenProcedure after the normal finish-eating logic has run.
 */
package net.telbemex.enrichments.item;

import net.telbemex.enrichments.procedures.AmethystAppleFoodEatenProcedure;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

public class AmethystAppleItem extends Item {
	public AmethystAppleItem() {
		super(new Item.Properties().m_41491_(CreativeModeTab.f_40755_).m_41487_(64).m_41497_(Rarity.EPIC)
				.m_41489_((new FoodProperties.Builder()).m_38760_(10).m_38758_(0.3f).m_38765_().m_38767_()));
		setRegistryName("amethyst_apple");
	}

	@Override
	public int m_8105_(ItemStack stack) {
		return 20;
	}

	@Override
	public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
		// The superclass result is computed first, so the base eating behaviour has already been
		// applied to the stack and the entity before the procedure runs. That same result is
		// returned unchanged.
		ItemStack retval = super.m_5922_(itemstack, world, entity);
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		AmethystAppleFoodEatenProcedure.execute(entity);
		return retval;
	}
}
