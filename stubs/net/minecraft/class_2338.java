// Stand-in for Minecraft's BlockPos (util.math.BlockPos) and BlockPos.Mutable.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * method_10094 builds a list of new positions, where the game lazily yields one reused mutable
 * position.
 */
public class class_2338 extends class_2382 {
	public class_2338(int x, int y, int z) {
		super(x, y, z);
	}

	/** Every position from start to end, both included. */
	public static Iterable<class_2338> method_10094(int startX, int startY, int startZ, int endX, int endY, int endZ) {
		List<class_2338> positions = new ArrayList<>();
		for (int z = startZ; z <= endZ; z++) {
			for (int y = startY; y <= endY; y++) {
				for (int x = startX; x <= endX; x++) {
					positions.add(new class_2338(x, y, z));
				}
			}
		}
		return positions;
	}

	public static class class_2339 extends class_2338 {
		public class_2339() {
			super(0, 0, 0);
		}

		public class_2339 method_10102(double x, double y, double z) {
			this.x = class_3532.method_15357(x);
			this.y = class_3532.method_15357(y);
			this.z = class_3532.method_15357(z);
			return this;
		}
	}
}
