// Stand-in for Minecraft's Items (item.Items): the vanilla items the project names.
package net.minecraft;

public final class class_1802 {
	public static final class_1792 field_8162 = register("air", new class_1792.class_1793());
	public static final class_1792 field_49814 = register("mace", new class_1792.class_1793().method_7895(500));
	public static final class_1792 field_8407 = register("paper", new class_1792.class_1793());
	public static final class_1792 field_8255 = register("shield", new class_1792.class_1793().method_7895(336));
	public static final class_1792 field_8833 = register("elytra", new class_1792.class_1793().method_7895(432));

	private class_1802() {
	}

	private static class_1792 register(String id, class_1792.class_1793 settings) {
		return class_2378.method_10226(class_7923.field_41178, id, new class_1792(settings));
	}
}
