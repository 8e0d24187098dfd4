// Stand-in for Minecraft's RegistryEntry (registry.entry.RegistryEntry).
package net.minecraft;

public interface class_6880<T> {
	T value();

	static <T> class_6880<T> method_40223(T value) {
		return () -> value;
	}

	/** RegistryEntry.Reference: an entry held by a registry. */
	record class_6883<T>(T value) implements class_6880<T> {
	}
}
