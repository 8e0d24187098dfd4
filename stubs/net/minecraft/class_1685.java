// Stand-in for Minecraft's TridentEntity (entity.projectile.TridentEntity).
package net.minecraft;

public class class_1685 extends class_1665 {
	/**
	 * The owner only sets the start position and the stack is ignored, unlike Minecraft, which
	 * keeps both.
	 */
	public class_1685(class_1937 world, class_1309 owner, class_1799 stack) {
		super(world);
		name = "Trident";
		method_5814(owner.method_23317(), owner.method_23320() - 0.1, owner.method_23321());
	}
}
