// Stand-in for Minecraft's net.minecraft.nbt.ListTag (Minecraft 1.17.1, Forge 37): not the real class; only what the mod, its launcher and tests call.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;

public class ListTag extends ArrayList<Tag> implements Tag {
	@Override
	public ListTag m_6426_() {
		ListTag copy = new ListTag();
		forEach(t -> copy.add(t.m_6426_()));
		return copy;
	}

	@Override
	public void write(DataOutput out) throws IOException {
		out.writeInt(size());
		for (Tag t : this)
			Tag.writeValue(out, t);
	}

	static ListTag read(DataInput in) throws IOException {
		ListTag list = new ListTag();
		for (int n = in.readInt(); n > 0; n--)
			list.add((Tag) Tag.readValue(in));
		return list;
	}
}
