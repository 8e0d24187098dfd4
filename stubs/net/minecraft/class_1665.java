// Stand-in for Minecraft's PersistentProjectileEntity (entity.projectile.PersistentProjectileEntity).
package net.minecraft;

public abstract class class_1665 extends class_1297 {
	protected class_1665(class_1937 world) {
		super(world);
	}
}
