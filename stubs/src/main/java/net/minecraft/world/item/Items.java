// Stand-in for Minecraft's net.minecraft.world.item.Items (Minecraft 1.17.1, Forge 37): not the real class; only what the mod, its launcher and tests call.
package net.minecraft.world.item;

/** The game's items that the mod names; vanilla armour pieces carry durability, as in the game. */
public class Items {
	public static final Item f_41852_ = plain();
	public static final Item f_151050_ = plain();
	public static final Item f_42354_ = armour(275);
	public static final Item f_42407_ = armour(55);
	public static final Item f_42408_ = armour(80);
	public static final Item f_42415_ = plain();
	public static final Item f_42416_ = plain();
	public static final Item f_42417_ = plain();
	public static final Item f_42418_ = plain();
	public static final Item f_42462_ = armour(75), f_42463_ = armour(65), f_42464_ = armour(165), f_42465_ = armour(195);
	public static final Item f_42466_ = armour(225), f_42467_ = armour(240), f_42468_ = armour(165), f_42469_ = armour(195);
	public static final Item f_42470_ = armour(225), f_42471_ = armour(240), f_42472_ = armour(363), f_42473_ = armour(429);
	public static final Item f_42474_ = armour(495), f_42475_ = armour(528), f_42476_ = armour(77), f_42477_ = armour(91);
	public static final Item f_42478_ = armour(105), f_42479_ = armour(112), f_42480_ = armour(407), f_42481_ = armour(481);
	public static final Item f_42482_ = armour(555), f_42483_ = armour(592);
	public static final Item f_42517_ = new Item(new Item.Properties()) {
		/** A book can be enchanted while it is a single one. */
		@Override
		public boolean m_8120_(ItemStack stack) {
			return stack.m_41613_() == 1;
		}
	};
	public static final Item f_42534_ = plain();
	public static final Item f_42616_ = plain();
	public static final Item f_42686_ = plain();

	private static Item plain() {
		return new Item(new Item.Properties());
	}

	private static Item armour(int durability) {
		return new Item(new Item.Properties().m_41503_(durability));
	}
}
