// Stand-in for Minecraft's Registry (registry.Registry): a map from ids to registered values.
package net.minecraft;

import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

/**
 * Keeps no raw ids and never freezes.
 */
public class class_2378<T> {
	private final Map<class_2960, class_6880.class_6883<T>> entries = new LinkedHashMap<>();
	private final Map<T, class_2960> ids = new IdentityHashMap<>();

	public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
		method_47985(registry, id, entry);
		return entry;
	}

	/** Registers under a vanilla id such as "stone". */
	static <V, T extends V> T method_10226(class_2378<V> registry, String id, T entry) {
		return method_10230(registry, class_2960.method_60654(id), entry);
	}

	public static <T> class_6880.class_6883<T> method_47985(class_2378<T> registry, class_2960 id, T entry) {
		class_6880.class_6883<T> reference = new class_6880.class_6883<>(entry);
		if (registry.entries.putIfAbsent(id, reference) != null) {
			throw new IllegalStateException("Adding duplicate key " + id);
		}
		registry.ids.put(entry, id);
		return reference;
	}

	public Optional<class_6880.class_6883<T>> method_55841(class_2960 id) {
		return Optional.ofNullable(entries.get(id));
	}

	public Optional<T> method_17966(class_2960 id) {
		return method_55841(id).map(class_6880::value);
	}

	public class_2960 method_10221(T value) {
		return ids.get(value);
	}

	/**
	 * Unknown ids give null; the game's item and block registries are defaulted and give air
	 * instead.
	 */
	public T method_10223(class_2960 id) {
		return method_17966(id).orElse(null);
	}
}
