// Stand-in for Minecraft's net.minecraft.world.entity.player.Inventory (Minecraft 1.17.1, Forge 37): not the real class; only what the mod, its launcher and tests call.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

/** 36 main slots (0-8 the hotbar), 4 armour slots (36-39) and the off hand (40). */
public class Inventory implements Container {
	public final List<ItemStack> f_35974_ = new ArrayList<>(Collections.nCopies(36, ItemStack.f_41583_));
	public final List<ItemStack> f_35975_ = new ArrayList<>(Collections.nCopies(4, ItemStack.f_41583_));
	public final List<ItemStack> f_35976_ = new ArrayList<>(Collections.nCopies(1, ItemStack.f_41583_));
	private final List<List<ItemStack>> compartments = List.of(f_35974_, f_35975_, f_35976_);
	public int f_35977_;
	public final Player f_35978_;

	public Inventory(Player player) {
		this.f_35978_ = player;
	}

	public ItemStack m_36056_() {
		return f_35977_ >= 0 && f_35977_ < 9 ? f_35974_.get(f_35977_) : ItemStack.f_41583_;
	}

	@Override
	public int m_6643_() {
		return 41;
	}

	private List<ItemStack> compartment(int slot) {
		return slot < 36 ? f_35974_ : slot < 40 ? f_35975_ : f_35976_;
	}

	private int index(int slot) {
		return slot < 36 ? slot : slot < 40 ? slot - 36 : slot - 40;
	}

	@Override
	public ItemStack m_8020_(int slot) {
		return compartment(slot).get(index(slot));
	}

	@Override
	public void m_6836_(int slot, ItemStack stack) {
		compartment(slot).set(index(slot), stack);
	}

	@Override
	public ItemStack m_7407_(int slot, int amount) {
		ItemStack stack = m_8020_(slot);
		if (stack.m_41619_() || amount <= 0)
			return ItemStack.f_41583_;
		ItemStack taken = stack.m_41777_();
		taken.m_41764_(Math.min(amount, stack.m_41613_()));
		stack.m_41774_(taken.m_41613_());
		if (stack.m_41619_())
			m_6836_(slot, ItemStack.f_41583_);
		return taken;
	}

	@Override
	public void m_6596_() {
	}

	public boolean m_36063_(ItemStack stack) {
		for (List<ItemStack> list : compartments)
			for (ItemStack s : list)
				if (!s.m_41619_() && s.m_41720_() == stack.m_41720_())
					return true;
		return false;
	}

	/** Puts the stack into a matching or empty main slot; false if it does not fit. */
	public boolean m_36054_(ItemStack stack) {
		for (int i = 0; i < 36 && !stack.m_41619_(); i++) {
			ItemStack s = f_35974_.get(i);
			if (!s.m_41619_() && s.m_41720_() == stack.m_41720_() && s.m_41773_() == stack.m_41773_() && s.m_41783_() == null && stack.m_41783_() == null) {
				int moved = Math.min(stack.m_41613_(), s.m_41741_() - s.m_41613_());
				s.m_41769_(moved);
				stack.m_41774_(moved);
			}
		}
		for (int i = 0; i < 36 && !stack.m_41619_(); i++)
			if (f_35974_.get(i).m_41619_()) {
				f_35974_.set(i, stack.m_41777_());
				stack.m_41764_(0);
			}
		return stack.m_41619_();
	}

	/** What does not fit in the inventory is dropped at the player's feet. */
	public void m_150079_(ItemStack stack) {
		if (!m_36054_(stack))
			f_35978_.m_36176_(stack, false);
	}

	/** Each stack ticks in its compartment; selected is the hotbar index, as in the game. */
	public void m_36068_() {
		for (List<ItemStack> list : compartments)
			for (int i = 0; i < list.size(); i++)
				if (!list.get(i).m_41619_())
					list.get(i).m_41666_(f_35978_.f_19853_, f_35978_, i, f_35977_ == i);
	}
}
