// Stand-in for Minecraft's TntEntity (entity.TntEntity): fuse and owner; it neither ticks nor explodes here.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public class class_1541 extends class_1297 {
	@Nullable
	private final class_1309 owner;
	private int fuse = 80;

	public class_1541(class_1937 world, double x, double y, double z, @Nullable class_1309 igniter) {
		super(world);
		name = "Primed TNT";
		width = 0.98F;
		height = 0.98F;
		// No small random starting push, unlike Minecraft's TNT.
		method_5814(x, y, z);
		owner = igniter;
	}

	public void method_6967(int fuse) {
		this.fuse = fuse;
	}

	@Nullable
	public class_1309 method_6970() {
		return owner;
	}
}
