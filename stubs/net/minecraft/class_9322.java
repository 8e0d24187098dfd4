// Stand-in for Minecraft's ComponentHolder (component.ComponentHolder).
package net.minecraft;

public interface class_9322 {
	<T> T method_57824(class_9331<? extends T> type);

	default <T> T method_57825(class_9331<? extends T> type, T fallback) {
		T value = method_57824(type);
		return value != null ? value : fallback;
	}
}
