// Stand-in for Minecraft's PacketByteBuf (network.PacketByteBuf): bytes written, then read back in order.
package net.minecraft;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/**
 * Writes into a fixed 65536-byte buffer that never grows, unlike the game's Netty buffer, and
 * reads through its own index.
 */
public class class_2540 {
	private final ByteBuffer bytes = ByteBuffer.allocate(1 << 16);
	private int read;

	public void writeBoolean(boolean value) {
		bytes.put((byte) (value ? 1 : 0));
	}

	public boolean readBoolean() {
		return bytes.get(read++) != 0;
	}

	public void writeInt(int value) {
		bytes.putInt(value);
	}

	public int readInt() {
		read += 4;
		return bytes.getInt(read - 4);
	}

	public void writeDouble(double value) {
		bytes.putDouble(value);
	}

	public double readDouble() {
		read += 8;
		return bytes.getDouble(read - 8);
	}

	/** writeVarInt: seven bits a byte, the high bit saying more follow. */
	public void method_10804(int value) {
		while ((value & ~0x7F) != 0) {
			bytes.put((byte) (value & 0x7F | 0x80));
			value >>>= 7;
		}
		bytes.put((byte) value);
	}

	/**
	 * No five-byte limit as in the game.
	 */
	public int method_10816() {
		int value = 0;
		for (int shift = 0; ; shift += 7) {
			byte b = bytes.get(read++);
			value |= (b & 0x7F) << shift;
			if ((b & 0x80) == 0) {
				return value;
			}
		}
	}

	public void method_52955(class_243 vec) {
		writeDouble(vec.field_1352);
		writeDouble(vec.field_1351);
		writeDouble(vec.field_1350);
	}

	public class_243 method_52996() {
		return new class_243(readDouble(), readDouble(), readDouble());
	}

	public void method_10814(String value) {
		byte[] utf8 = value.getBytes(StandardCharsets.UTF_8);
		method_10804(utf8.length);
		bytes.put(utf8);
	}

	public String method_19772() {
		byte[] utf8 = new byte[method_10816()];
		bytes.get(read, utf8);
		read += utf8.length;
		return new String(utf8, StandardCharsets.UTF_8);
	}
}
