// Stand-in for Minecraft's VoxelShapes (util.shape.VoxelShapes).
package net.minecraft;

import java.util.List;

public final class class_259 {
	private class_259() {
	}

	public static class_265 method_1073() {
		return new class_265(List.of());
	}

	public static class_265 method_1077() {
		return new class_265(List.of(new class_238(0, 0, 0, 1, 1, 1)));
	}
}
