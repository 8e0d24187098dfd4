// Stand-in for Minecraft's RegistryWrapper (registry.RegistryWrapper) and its WrapperLookup.
package net.minecraft;

import com.mojang.serialization.DynamicOps;

public interface class_7225<T> {
	interface class_7874 {
		/**
		 * The delegate is ignored here, unlike Minecraft's RegistryOps, which forwards to it.
		 */
		default <V> class_6903<V> method_57093(DynamicOps<V> delegate) {
			return new class_6903<>();
		}
	}
}
