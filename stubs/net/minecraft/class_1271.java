// Stand-in for Minecraft's TypedActionResult (util.TypedActionResult).
package net.minecraft;

/**
 * Drops the given value and keeps only the result, unlike Minecraft, which keeps it.
 */
public class class_1271<T> {
	private final class_1269 result;

	private class_1271(class_1269 result) {
		this.result = result;
	}

	public static <T> class_1271<T> method_22428(T value) {
		return new class_1271<>(class_1269.field_21466);
	}

	public static <T> class_1271<T> method_22430(T value) {
		return new class_1271<>(class_1269.field_5811);
	}

	public static <T> class_1271<T> method_22431(T value) {
		return new class_1271<>(class_1269.field_5814);
	}

	public class_1269 method_5467() {
		return result;
	}
}
