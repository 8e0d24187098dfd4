// Stand-in for Minecraft's EntityAttribute (entity.attribute.EntityAttribute): a default value and its bounds.
package net.minecraft;

public class class_1320 {
	final double defaultValue;
	final double min;
	final double max;

	class_1320(double defaultValue, double min, double max) {
		this.defaultValue = defaultValue;
		this.min = min;
		this.max = max;
	}
}
