// Stand-in for Minecraft's DataComponentTypes (component.DataComponentTypes).
package net.minecraft;

public final class class_9334 {
	/**
	 * Unregistered here; Minecraft registers each component type.
	 */
	public static final class_9331<class_9279> field_49628 = new class_9331<>();
	public static final class_9331<Integer> field_49629 = new class_9331<>();
	public static final class_9331<class_9280> field_49637 = new class_9331<>();
	public static final class_9331<Boolean> field_49641 = new class_9331<>();
	public static final class_9331<class_2561> field_50239 = new class_9331<>();

	private class_9334() {
	}
}
