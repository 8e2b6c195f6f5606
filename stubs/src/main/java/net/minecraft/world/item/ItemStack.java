// Stand-in for Minecraft's net.minecraft.world.item.ItemStack (Minecraft 1.17.1, Forge 37): not the real class; only what the mod, its launcher and tests call.
package net.minecraft.world.item;

import java.util.Random;
import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.capabilities.CapabilityProvider;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.registries.ForgeRegistries;

/** Item, count, damage and tag; the item's capability provider, if any, is made with the stack. */
public final class ItemStack extends CapabilityProvider<ItemStack> {
	public static final ItemStack f_41583_ = new ItemStack((ItemLike) null);
	private final Item item;
	private int count;
	private int damage;
	private CompoundTag tag;

	public ItemStack(ItemLike item) {
		this(item, 1);
	}

	public ItemStack(ItemLike item, int count) {
		this.item = item == null ? null : item.m_5456_();
		this.count = count;
		ICapabilityProvider provider = this.item == null ? null : this.item.initCapabilities(this, null);
		if (provider != null)
			capabilities.add(provider);
	}

	public boolean m_41619_() {
		return this == f_41583_ || item == null || item == Items.f_41852_ || count <= 0;
	}

	public Item m_41720_() {
		return m_41619_() ? Items.f_41852_ : item;
	}

	public int m_41613_() {
		return m_41619_() ? 0 : count;
	}

	public void m_41764_(int count) {
		this.count = count;
	}

	public void m_41769_(int amount) {
		m_41764_(count + amount);
	}

	public void m_41774_(int amount) {
		m_41769_(-amount);
	}

	public int m_41741_() {
		return m_41720_().m_41459_();
	}

	public ItemStack m_41777_() {
		if (m_41619_())
			return f_41583_;
		ItemStack copy = new ItemStack(item, count);
		copy.damage = damage;
		copy.tag = tag == null ? null : tag.m_6426_();
		return copy;
	}

	/**
	 * Unlike the game, an Unbreakable tag does not stop damage here.
	 */
	public boolean m_41763_() {
		return !m_41619_() && item.m_41465_();
	}

	public int m_41776_() {
		return m_41720_().m_41462_();
	}

	/**
	 * Damage lives in its own field here, while the game keeps it as Damage inside the stack's
	 * tag.
	 */
	public int m_41773_() {
		return damage;
	}

	public void m_41721_(int damage) {
		this.damage = Math.max(0, damage);
	}

	/** Adds damage; true when the stack has reached its durability. */
	public boolean m_41629_(int amount, Random random, @Nullable ServerPlayer player) {
		// The random argument is unused here, while in the game it lets Unbreaking cancel some of
		// the damage.
		if (!m_41763_() || amount <= 0)
			return false;
		m_41721_(damage + amount);
		return damage >= m_41776_();
	}

	public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
		// Unlike the game, a creative player's item is damaged here too, and no break statistic is
		// awarded.
		if (!entity.f_19853_.m_5776_() && m_41629_(amount, entity.f_19853_.f_46441_, entity instanceof ServerPlayer sp ? sp : null)) {
			onBroken.accept(entity);
			m_41774_(1);
			m_41721_(0);
		}
	}

	@Nullable
	public CompoundTag m_41783_() {
		return tag;
	}

	public CompoundTag m_41784_() {
		if (tag == null)
			tag = new CompoundTag();
		return tag;
	}

	public void m_41751_(@Nullable CompoundTag tag) {
		this.tag = tag;
	}

	public ListTag m_41785_() {
		return tag != null ? tag.m_128437_("Enchantments", 10) : new ListTag();
	}

	public boolean m_41793_() {
		return !m_41785_().isEmpty();
	}

	public boolean m_41792_() {
		return m_41720_().m_8120_(this) && !m_41793_();
	}

	/** Appends an entry, as the game does, even when the enchantment is already on the stack. */
	public void m_41663_(Enchantment enchantment, int level) {
		ListTag list = m_41785_();
		m_41784_().m_128365_("Enchantments", list);
		CompoundTag entry = new CompoundTag();
		entry.m_128359_("id", String.valueOf(enchantment.getRegistryName()));
		entry.m_128405_("lvl", level);
		list.add(entry);
	}

	/** Writes the stack as the game saves it: id, Count, Damage and its tag. */
	public CompoundTag m_41739_(CompoundTag nbt) {
		// The game writes Count as a byte and keeps damage inside the tag, while here both are
		// top-level ints.
		nbt.m_128359_("id", String.valueOf(m_41720_().getRegistryName()));
		nbt.m_128405_("Count", m_41613_());
		nbt.m_128405_("Damage", damage);
		if (tag != null)
			nbt.m_128365_("tag", tag.m_6426_());
		return nbt;
	}

	public static ItemStack m_41712_(CompoundTag nbt) {
		Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(nbt.m_128461_("id")));
		if (item == null)
			return f_41583_;
		ItemStack stack = new ItemStack(item, nbt.m_128451_("Count"));
		stack.damage = nbt.m_128451_("Damage");
		if (nbt.m_128423_("tag") instanceof CompoundTag t)
			stack.tag = t.m_6426_();
		return stack;
	}

	/** How a stack reaches the client: item, count and damage, and its item's share tag. */
	public static ItemStack toClient(ItemStack stack) {
		if (stack.m_41619_())
			return f_41583_;
		ItemStack copy = new ItemStack(stack.item, stack.count);
		copy.damage = stack.damage;
		CompoundTag share = stack.item.getShareTag(stack);
		stack.item.readShareTag(copy, share == null ? null : share.m_6426_());
		return copy;
	}

	public void m_41700_(String key, Tag value) {
		m_41784_().m_128365_(key, value);
	}

	public InteractionResultHolder<ItemStack> m_41682_(Level world, Player player, InteractionHand hand) {
		return m_41720_().m_7203_(world, player, hand);
	}

	public ItemStack m_41671_(Level world, LivingEntity entity) {
		return m_41720_().m_5922_(this, world, entity);
	}

	public void m_41640_(LivingEntity target, Player attacker) {
		m_41720_().m_7579_(this, target, attacker);
	}

	public void m_41666_(Level world, Entity entity, int slot, boolean selected) {
		m_41720_().m_6883_(this, world, entity, slot, selected);
	}

	@Override
	public String toString() {
		return count + " " + (m_41619_() ? "air" : item.getRegistryName()) + (damage > 0 ? " damage " + damage : "") + (tag != null ? " " + tag : "");
	}
}
