// Stand-in for Minecraft's Blocks (block.Blocks): the vanilla blocks the project and its tests use.
package net.minecraft;

import java.util.List;

/**
 * Registers only six blocks, each with one fixed shape and no state properties such as slab type.
 */
public final class class_2246 {
	public static final class_2248 field_10124 = register("air", class_259.method_1073(), false, class_2464.field_11455);
	public static final class_2248 field_10340 = register("stone", class_259.method_1077(), true, class_2464.field_11458);
	public static final class_2248 field_9987 = register("bedrock", class_259.method_1077(), true, class_2464.field_11458);
	public static final class_2248 field_10499 = register("barrier", class_259.method_1077(), true, class_2464.field_11455);
	public static final class_2248 field_10033 = register("glass", class_259.method_1077(), false, class_2464.field_11458);
	public static final class_2248 field_10136 = register("smooth_stone_slab",
			new class_265(List.of(new class_238(0, 0, 0, 1, 0.5, 1))), false, class_2464.field_11458);

	private class_2246() {
	}

	private static class_2248 register(String id, class_265 shape, boolean blocksVision, class_2464 renderType) {
		return class_2378.method_10226(class_7923.field_41175, id, new class_2248(shape, blocksVision, renderType));
	}
}
