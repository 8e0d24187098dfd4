// Stand-in for Minecraft's MobEntity (entity.mob.MobEntity).
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public class class_1308 extends class_1309 {
	public class_1308(class_1937 world) {
		super(world);
	}

	/**
	 * Only returns entityData; Minecraft's also randomises the mob.
	 */
	@Nullable
	public class_1315 method_5943(class_5425 world, class_1266 difficulty, class_3730 spawnReason, @Nullable class_1315 entityData) {
		return entityData;
	}
}
