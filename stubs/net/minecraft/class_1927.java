// Stand-in for Minecraft's Explosion (world.explosion.Explosion): hurts the living entities within its reach.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public class class_1927 {
	@Nullable
	private final class_1297 entity;
	private final class_5362 behavior;
	private final class_243 pos;
	private final float power;
	/** Stand-in: the entities it hurt. */
	public final List<class_1309> hurt = new ArrayList<>();

	public class_1927(@Nullable class_1297 entity, class_5362 behavior, class_243 pos, float power) {
		this.entity = entity;
		this.behavior = behavior;
		this.pos = pos;
		this.power = power;
	}

	public class_243 getPosition() {
		return pos;
	}

	/** The living entity behind the explosion: the entity itself, or a TNT's owner. */
	@Nullable
	public class_1309 method_8347() {
		return entity instanceof class_1541 tnt ? tnt.method_6970() : entity instanceof class_1309 living ? living : null;
	}

	/** Damage falls off with distance out to twice the power, as in the game (every entity taken as fully exposed). */
	void damageEntities(List<class_1297> entities) {
		double reach = power * 2.0;
		for (class_1297 target : new ArrayList<>(entities)) {
			double distance = Math.sqrt(target.method_19538().method_1025(pos)) / reach;
			if (target instanceof class_1309 living && distance <= 1.0 && behavior.method_55504(this, target)) {
				double impact = 1.0 - distance;
				if (living.method_5643(new class_1282("explosion", entity, method_8347()), (float) ((impact * impact + impact) / 2.0 * 7.0 * reach + 1.0))) {
					hurt.add(living);
				}
			}
		}
	}
}
