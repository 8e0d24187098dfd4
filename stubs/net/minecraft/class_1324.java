// Stand-in for Minecraft's EntityAttributeInstance (entity.attribute.EntityAttributeInstance).
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_1324 {
	private final class_6880<class_1320> attribute;
	private final Map<class_2960, class_1322> modifiers = new LinkedHashMap<>();

	public class_1324(class_6880<class_1320> attribute) {
		this.attribute = attribute;
	}

	public boolean method_6196(class_2960 id) {
		return modifiers.containsKey(id);
	}

	public boolean method_6200(class_2960 id) {
		return modifiers.remove(id) != null;
	}

	public void method_26835(class_1322 modifier) {
		if (modifiers.putIfAbsent(modifier.id(), modifier) != null) {
			throw new IllegalArgumentException("Modifier is already applied on this attribute!");
		}
	}

	/** The default plus added values, times (1 + the base multipliers), times each (1 + total multiplier), kept in bounds. */
	public double method_6194() {
		class_1320 a = attribute.value();
		// The base here is always the attribute's default; Minecraft's instance keeps its own base
		// value that can be set.
		double base = a.defaultValue + sum(class_1322.class_1323.field_6328);
		double value = base + base * sum(class_1322.class_1323.field_6330);
		for (class_1322 modifier : modifiers.values()) {
			if (modifier.operation() == class_1322.class_1323.field_6331) {
				value *= 1 + modifier.value();
			}
		}
		return class_3532.method_15350(value, a.min, a.max);
	}

	private double sum(class_1322.class_1323 operation) {
		return modifiers.values().stream().filter(m -> m.operation() == operation).mapToDouble(class_1322::value).sum();
	}
}
