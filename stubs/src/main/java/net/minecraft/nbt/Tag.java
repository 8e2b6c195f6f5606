// Stand-in for Minecraft's net.minecraft.nbt.Tag (Minecraft 1.17.1, Forge 37): not the real class; only what the mod, its launcher and tests call.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public interface Tag {
	Tag m_6426_();

	void write(DataOutput out) throws IOException;

	/** Reads one value written by {@link #writeValue}: a type byte, then the value. */
	static Object readValue(DataInput in) throws IOException {
		return switch (in.readByte()) {
			case 'C' -> CompoundTag.read(in);
			case 'L' -> ListTag.read(in);
			case 'S' -> in.readUTF();
			case 'I' -> in.readInt();
			case 'D' -> in.readDouble();
			default -> throw new IOException("unknown tag type");
		};
	}

	static void writeValue(DataOutput out, Object value) throws IOException {
		if (value instanceof Tag tag) {
			out.writeByte(tag instanceof CompoundTag ? 'C' : 'L');
			tag.write(out);
		} else if (value instanceof String s) {
			out.writeByte('S');
			out.writeUTF(s);
		} else if (value instanceof Integer i) {
			out.writeByte('I');
			out.writeInt(i);
		} else {
			out.writeByte('D');
			out.writeDouble((Double) value);
		}
	}
}
