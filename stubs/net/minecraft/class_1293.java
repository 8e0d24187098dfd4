// Stand-in for Minecraft's StatusEffectInstance (entity.effect.StatusEffectInstance).
package net.minecraft;

public class class_1293 {
	private final class_6880<class_1291> type;
	private final int amplifier;
	private int duration;
	/** Ticks since it was added: what an infinite effect asks method_5552 with. */
	private int age;

	public class_1293(class_6880<class_1291> type, int duration, int amplifier) {
		this.type = type;
		this.duration = duration;
		this.amplifier = amplifier;
	}

	public class_1293(class_6880<class_1291> type, int duration, int amplifier, boolean ambient, boolean showParticles, boolean showIcon) {
		this(type, duration, amplifier);
	}

	public class_6880<class_1291> method_5579() {
		return type;
	}

	public int method_5584() {
		return duration;
	}

	public int method_5578() {
		return amplifier;
	}

	public boolean method_48559() {
		return duration == -1;
	}

	/** Stand-in name: one tick of the effect on the entity; false once it has ended. */
	public boolean update(class_1309 entity) {
		class_1291 effect = type.value();
		boolean goesOn = !effect.method_5552(method_48559() ? age : duration, amplifier) || effect.method_5572(entity, amplifier);
		age++;
		if (!method_48559()) {
			duration--;
		}
		return goesOn && (method_48559() || duration > 0);
	}
}
