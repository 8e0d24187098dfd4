// Stand-in for Minecraft's MathHelper (util.math.MathHelper).
package net.minecraft;

public final class class_3532 {
	private class_3532() {
	}

	public static double method_15350(double value, double min, double max) {
		return value < min ? min : Math.min(value, max);
	}

	public static int method_15357(double value) {
		return (int) Math.floor(value);
	}

	public static float method_15393(float degrees) {
		float wrapped = degrees % 360;
		return wrapped >= 180 ? wrapped - 360 : wrapped < -180 ? wrapped + 360 : wrapped;
	}
}
