// Stand-in for Minecraft's net.minecraft.world.entity.player.Player (Minecraft 1.17.1, Forge 37): not the real class; only what the mod, its launcher and tests call.
package net.minecraft.world.entity.player;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

/** Inventory, experience level, food and the open menu. */
public abstract class Player extends LivingEntity {
	private final Inventory inventory = new Inventory(this);
	private final FoodData foodData = new FoodData();
	public int f_36078_;
	public final InventoryMenu f_36095_ = new InventoryMenu(inventory);
	public AbstractContainerMenu f_36096_ = f_36095_;

	protected Player(Level level) {
		super(level);
	}

	public Inventory m_150109_() {
		return inventory;
	}

	public void m_6749_(int levels) {
		this.f_36078_ = Math.max(0, f_36078_ + levels);
	}

	@Override
	public ItemStack m_6844_(EquipmentSlot slot) {
		return switch (slot) {
			case MAINHAND -> inventory.m_36056_();
			case OFFHAND -> inventory.f_35976_.get(0);
			default -> inventory.f_35975_.get(slot.m_20749_());
		};
	}

	@Override
	public void m_8061_(EquipmentSlot slot, ItemStack stack) {
		switch (slot) {
			case MAINHAND -> inventory.f_35974_.set(inventory.f_35977_, stack);
			case OFFHAND -> inventory.f_35976_.set(0, stack);
			default -> inventory.f_35975_.set(slot.m_20749_(), stack);
		}
	}

	@Override
	public ItemStack m_5584_(Level world, ItemStack stack) {
		foodData.m_38712_(stack.m_41720_(), stack);
		return super.m_5584_(world, stack);
	}

	/** Drops the stack into the world at the player's feet. */
	public ItemEntity m_36176_(ItemStack stack, boolean traceItem) {
		if (stack.m_41619_())
			return null;
		ItemEntity entity = new ItemEntity(f_19853_, m_20185_(), m_20186_(), m_20189_(), stack);
		f_19853_.m_7967_(entity);
		return entity;
	}

	public void m_6915_() {
		f_36096_ = f_36095_;
	}

	/** A melee hit with the main-hand item: 1 damage plus the item's attack damage modifiers. */
	public void m_5706_(Entity target) {
		ItemStack stack = m_21205_();
		double damage = 1 + stack.m_41720_().m_7167_(EquipmentSlot.MAINHAND).get(Attributes.f_22281_).stream().mapToDouble(AttributeModifier::m_22218_).sum();
		if (target.m_6469_(new DamageSource("player"), (float) damage) && target instanceof LivingEntity living)
			stack.m_41640_(living, this);
	}

	/** A player's tick: the tick events around its effects and its inventory's tick. */
	@Override
	public void m_8119_() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
		super.m_8119_();
		inventory.m_36068_();
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
	}
}
