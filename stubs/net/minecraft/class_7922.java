// Stand-in for Minecraft's DefaultedRegistry (registry.DefaultedRegistry): get answers the default entry for unknown ids.
package net.minecraft;

public class class_7922<T> extends class_2378<T> {
	private final class_2960 defaultId;

	class_7922(String defaultId) {
		this.defaultId = class_2960.method_60654(defaultId);
	}

	@Override
	public T method_10223(class_2960 id) {
		return method_17966(id).orElseGet(() -> super.method_10223(defaultId));
	}
}
