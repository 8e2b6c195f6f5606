package net.telbemex.enrichments.item;

import net.telbemex.enrichments.procedures.RiotStaffLivingEntityIsHitWithToolProcedure;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;

/**
 * SwordItem registered as riot_staff, built on an inline Tier and passing 3 and -2.2f to
 * SwordItem. When it hits an entity, it keeps super's result and also runs
 * RiotStaffLivingEntityIsHitWithToolProcedure on the target.
 */
public class RiotStaffItem extends SwordItem {
	public RiotStaffItem() {
		// A new anonymous Tier is made for this item, with the fixed values 3961, 4f, 9f, 1 and
		// 23.
		super(new Tier() {
			@Override
			public int m_6609_() {
				return 3961;
			}

			@Override
			public float m_6624_() {
				return 4f;
			}

			@Override
			public float m_6631_() {
				return 9f;
			}

			@Override
			public int m_6604_() {
				return 1;
			}

			@Override
			public int m_6601_() {
				return 23;
			}

			// Any one of the two listed stacks counts as a match.
			@Override
			public Ingredient m_6282_() {
				return Ingredient.m_43927_(new ItemStack(Items.f_42686_), new ItemStack(Items.f_42418_));
			}
		}, 3, -2.2f, new Item.Properties().m_41491_(CreativeModeTab.f_40757_).m_41486_());
		setRegistryName("riot_staff");
	}

	/**
	 * Super's hit handling runs first, and its return value is passed back unchanged after the
	 * procedure.
	 */
	@Override
	public boolean m_7579_(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
		boolean retval = super.m_7579_(itemstack, entity, sourceentity);
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		Level world = entity.f_19853_;
		RiotStaffLivingEntityIsHitWithToolProcedure.execute(entity);
		return retval;
	}
}
