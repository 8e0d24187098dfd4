// Stand-in for Minecraft's NbtCompound (nbt.NbtCompound): named values, equal by content.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_2487 {
	final Map<String, Object> values = new HashMap<>();

	public void method_10556(String key, boolean value) {
		values.put(key, value);
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof class_2487 nbt && values.equals(nbt.values);
	}

	@Override
	public int hashCode() {
		return values.hashCode();
	}
}
