// Stand-in for Minecraft's EntityAttributes (entity.attribute.EntityAttributes): default, min and max of each.
package net.minecraft;

public final class class_5134 {
	public static final class_6880<class_1320> field_23719 = class_6880.method_40223(new class_1320(0.1, 0, 1024));
	public static final class_6880<class_1320> field_23721 = class_6880.method_40223(new class_1320(1, 0, 2048));
	public static final class_6880<class_1320> field_45124 = class_6880.method_40223(new class_1320(0, 0, 2048));
	public static final class_6880<class_1320> field_51580 = class_6880.method_40223(new class_1320(0, 0, 1));

	private class_5134() {
	}
}
