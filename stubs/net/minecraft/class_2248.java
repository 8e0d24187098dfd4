// Stand-in for Minecraft's Block (block.Block).
package net.minecraft;

public class class_2248 extends class_4970 {
	/**
	 * One fixed state only; Minecraft's blocks can have many property states.
	 */
	private final class_2680 defaultState = new class_2680(this);

	class_2248(class_265 shape, boolean blocksVision, class_2464 renderType) {
		super(shape, blocksVision, renderType);
	}

	public class_2680 method_9564() {
		return defaultState;
	}
}
