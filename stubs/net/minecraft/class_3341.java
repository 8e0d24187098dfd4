// Stand-in for Minecraft's BlockBox (util.math.BlockBox): an integer box, both corners included.
package net.minecraft;

import com.google.gson.JsonArray;
import com.mojang.serialization.Codec;

public class class_3341 {
	/** Decodes [minX, minY, minZ, maxX, maxY, maxZ]. */
	public static final Codec<class_3341> field_29325 = class_156.codec("block box", json -> {
		JsonArray a = json.getAsJsonArray();
		if (a.size() != 6) {
			throw new IllegalArgumentException("six numbers are needed");
		}
		return new class_3341(a.get(0).getAsInt(), a.get(1).getAsInt(), a.get(2).getAsInt(), a.get(3).getAsInt(),
				a.get(4).getAsInt(), a.get(5).getAsInt());
	});

	private final int minX;
	private final int minY;
	private final int minZ;
	private final int maxX;
	private final int maxY;
	private final int maxZ;

	public class_3341(int x1, int y1, int z1, int x2, int y2, int z2) {
		minX = Math.min(x1, x2);
		minY = Math.min(y1, y2);
		minZ = Math.min(z1, z2);
		maxX = Math.max(x1, x2);
		maxY = Math.max(y1, y2);
		maxZ = Math.max(z1, z2);
	}

	public static class_3341 method_34390(class_2382 a, class_2382 b) {
		return new class_3341(a.x, a.y, a.z, b.x, b.y, b.z);
	}

	public boolean method_47593(int x, int y, int z) {
		return x >= minX && x <= maxX && y >= minY && y <= maxY && z >= minZ && z <= maxZ;
	}

	public int method_35415() {
		return minX;
	}

	public int method_35416() {
		return minY;
	}

	public int method_35417() {
		return minZ;
	}

	public int method_35418() {
		return maxX;
	}

	public int method_35419() {
		return maxY;
	}

	public int method_35420() {
		return maxZ;
	}
}
