// Stand-in for Minecraft's AdvancedExplosionBehavior (world.explosion.AdvancedExplosionBehavior).
package net.minecraft;

import java.util.Optional;

public class class_9749 extends class_5362 {
	private final boolean damageEntities;

	/**
	 * Only damageEntities is kept; the other arguments are ignored.
	 */
	public class_9749(boolean destroyBlocks, boolean damageEntities, Optional<Float> knockbackModifier, Optional<?> immuneBlocks) {
		this.damageEntities = damageEntities;
	}

	@Override
	public boolean method_55504(class_1927 explosion, class_1297 entity) {
		return damageEntities;
	}
}
