// Stand-in for Minecraft's StatusEffect (entity.effect.StatusEffect).
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

public class class_1291 {
	/** Each attribute's modifier at amplifier 0. */
	private final Map<class_6880<class_1320>, class_1322> modifiers = new LinkedHashMap<>();

	/** The category and colour only matter to screens, which the stand-in has none of. */
	protected class_1291(class_4081 category, int color) {
	}

	public String method_5567() {
		return class_156.method_646("effect", class_7923.field_41174.method_10221(this));
	}

	public class_1291 method_5566(class_6880<class_1320> attribute, class_2960 id, double amount, class_1322.class_1323 operation) {
		modifiers.put(attribute, new class_1322(id, amount, operation));
		return this;
	}

	public void method_52520(class_1309 entity, int amplifier) {
	}

	public boolean method_5552(int duration, int amplifier) {
		return false;
	}

	public boolean method_5572(class_1309 entity, int amplifier) {
		return true;
	}

	public boolean method_5561() {
		return false;
	}

	public void method_5564(@Nullable class_1297 source, @Nullable class_1297 attacker, class_1309 target, int amplifier, double proximity) {
		method_5572(target, amplifier);
	}

	/** Stand-in name: puts this effect's modifiers, scaled by amplifier + 1, on the entity's attributes. */
	public void addModifiers(class_1309 entity, int amplifier) {
		modifiers.forEach((attribute, modifier) -> {
			class_1324 instance = entity.method_5996(attribute);
			instance.method_6200(modifier.id());
			instance.method_26835(new class_1322(modifier.id(), modifier.value() * (amplifier + 1), modifier.operation()));
		});
	}

	/** Stand-in name: takes this effect's modifiers off the entity's attributes. */
	public void removeModifiers(class_1309 entity) {
		modifiers.forEach((attribute, modifier) -> entity.method_5996(attribute).method_6200(modifier.id()));
	}
}
