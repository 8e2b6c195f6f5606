package net.telbemex.enrichments.item;

import net.telbemex.enrichments.procedures.SweetBerryCookieEatHeatUp3Procedure;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

/**
 * Food item registered as sweet_berry_cookie_2thirdeaten, with no creative tab, Rarity.RARE and 64
 * passed to m_41487_. Its FoodProperties are built with 2 and 0.4f.
 */
public class SweetBerryCookie2thirdeatenItem extends Item {
	public SweetBerryCookie2thirdeatenItem() {
		super(new Item.Properties().m_41491_(null).m_41487_(64).m_41497_(Rarity.RARE).m_41489_((new FoodProperties.Builder()).m_38760_(2).m_38758_(0.4f).m_38765_().m_38767_()));
		setRegistryName("sweet_berry_cookie_2thirdeaten");
	}

	/**
	 * Only while selected, each call passes the holder's x, y and z with the world to
	 * SweetBerryCookieEatHeatUp3Procedure.
	 */
	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.m_6883_(itemstack, world, entity, slot, selected);
		if (selected) {
			double x = entity.m_20185_();
			double y = entity.m_20186_();
			double z = entity.m_20189_();
			SweetBerryCookieEatHeatUp3Procedure.execute(world, x, y, z);
		}
	}
}
