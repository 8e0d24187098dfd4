// Stand-in for Minecraft's VoxelShape (util.shape.VoxelShape): a list of boxes in block coordinates.
package net.minecraft;

import java.util.List;

public final class class_265 {
	private final List<class_238> boxes;

	class_265(List<class_238> boxes) {
		this.boxes = boxes;
	}

	public List<class_238> method_1090() {
		return boxes;
	}

	public double method_1105(class_2350.class_2351 axis) {
		return boxes.stream().mapToDouble(box -> switch (axis) {
			case field_11048 -> box.field_1320;
			case field_11052 -> box.field_1325;
			case field_11051 -> box.field_1324;
		}).max().orElse(Double.NEGATIVE_INFINITY);
	}
}
