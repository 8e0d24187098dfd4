// Stand-in for Minecraft's SoundEvents (sound.SoundEvents).
package net.minecraft;

public final class class_3417 {
	public static final class_6880.class_6883<class_3414> field_15152 = register("entity.generic.explode");

	private class_3417() {
	}

	private static class_6880.class_6883<class_3414> register(String id) {
		class_2960 identifier = class_2960.method_60654(id);
		return class_2378.method_47985(class_7923.field_41172, identifier, class_3414.method_47908(identifier));
	}
}
