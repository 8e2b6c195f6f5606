// Stand-in for Minecraft's net.minecraft.world.entity.LivingEntity (Minecraft 1.17.1, Forge 37): not the real class; only what the mod, its launcher and tests call.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** Health, active effects and the items in its hands and armour slots. */
public class LivingEntity extends Entity {
	private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
	private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
	private float health = 20.0F;
	public DamageSource f_20950_;

	public LivingEntity(Level level) {
		super(level);
	}

	public float m_21223_() {
		return health;
	}

	public void m_21153_(float health) {
		this.health = Math.max(0, Math.min(health, m_21233_()));
	}

	/**
	 * Fixed at 20 in this stub; the game reads the max health attribute.
	 */
	public float m_21233_() {
		return 20.0F;
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		if (f_19853_.m_5776_() || health <= 0)
			return false;
		f_20950_ = source;
		m_21153_(health - amount);
		return true;
	}

	public boolean m_21023_(MobEffect effect) {
		return activeEffects.containsKey(effect);
	}

	public MobEffectInstance m_21124_(MobEffect effect) {
		return activeEffects.get(effect);
	}

	/**
	 * This stub always replaces an existing instance and returns true; the game merges them and
	 * may refuse the effect.
	 */
	public boolean m_7292_(MobEffectInstance instance) {
		activeEffects.put(instance.m_19544_(), instance);
		return true;
	}

	public boolean m_21195_(MobEffect effect) {
		return activeEffects.remove(effect) != null;
	}

	public ItemStack m_6844_(EquipmentSlot slot) {
		return equipment.getOrDefault(slot, ItemStack.f_41583_);
	}

	public void m_8061_(EquipmentSlot slot, ItemStack stack) {
		equipment.put(slot, stack);
	}

	public ItemStack m_21120_(InteractionHand hand) {
		return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
	}

	public void m_21008_(InteractionHand hand, ItemStack stack) {
		m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
	}

	public ItemStack m_21205_() {
		return m_21120_(InteractionHand.MAIN_HAND);
	}

	public ItemStack m_21206_() {
		return m_21120_(InteractionHand.OFF_HAND);
	}

	/**
	 * Empty here; the game tells clients the item in that slot broke.
	 */
	public void m_21166_(EquipmentSlot slot) {
	}

	/** Eats from the stack: one of it is used up. */
	public ItemStack m_5584_(Level world, ItemStack stack) {
		stack.m_41774_(1);
		return stack;
	}

	/** Ticks every active effect once; effects that run out are removed. */
	@Override
	public void m_8119_() {
		for (MobEffectInstance instance : new ArrayList<>(activeEffects.values()))
			if (!instance.m_19552_(this, () -> {
			}))
				activeEffects.remove(instance.m_19544_());
	}
}
