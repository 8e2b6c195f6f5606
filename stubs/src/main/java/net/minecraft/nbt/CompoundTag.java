// Stand-in for Minecraft's net.minecraft.nbt.CompoundTag (Minecraft 1.17.1, Forge 37): not the real class; only what the mod, its launcher and tests call.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/** Holds named values: nested tags, strings, ints and doubles. */
public class CompoundTag implements Tag {
	private final Map<String, Object> values = new LinkedHashMap<>();

	public Tag m_128365_(String key, Tag value) {
		values.put(key, value);
		return value;
	}

	public Tag m_128423_(String key) {
		// Strings and numbers stay plain values, so this gives null for them, unlike Minecraft,
		// which returns their tags.
		return values.get(key) instanceof Tag tag ? tag : null;
	}

	public void m_128359_(String key, String value) {
		values.put(key, value);
	}

	public String m_128461_(String key) {
		return values.get(key) instanceof String s ? s : "";
	}

	public void m_128405_(String key, int value) {
		values.put(key, value);
	}

	public int m_128451_(String key) {
		return values.get(key) instanceof Number n ? n.intValue() : 0;
	}

	public void m_128347_(String key, double value) {
		values.put(key, value);
	}

	public double m_128459_(String key) {
		return values.get(key) instanceof Number n ? n.doubleValue() : 0;
	}

	public ListTag m_128437_(String key, int type) {
		// The type is ignored, unlike Minecraft, which gives an empty list for another element
		// type.
		return values.get(key) instanceof ListTag list ? list : new ListTag();
	}

	public boolean m_128441_(String key) {
		return values.containsKey(key);
	}

	public void m_128473_(String key) {
		values.remove(key);
	}

	@Override
	public CompoundTag m_6426_() {
		CompoundTag copy = new CompoundTag();
		values.forEach((k, v) -> copy.values.put(k, v instanceof Tag t ? t.m_6426_() : v));
		return copy;
	}

	@Override
	public void write(DataOutput out) throws IOException {
		out.writeInt(values.size());
		for (Map.Entry<String, Object> e : values.entrySet()) {
			out.writeUTF(e.getKey());
			Tag.writeValue(out, e.getValue());
		}
	}

	static CompoundTag read(DataInput in) throws IOException {
		CompoundTag tag = new CompoundTag();
		for (int n = in.readInt(); n > 0; n--)
			tag.values.put(in.readUTF(), Tag.readValue(in));
		return tag;
	}

	@Override
	public String toString() {
		return values.toString();
	}
}
