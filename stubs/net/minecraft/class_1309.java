// Stand-in for Minecraft's LivingEntity (entity.LivingEntity): health, absorption, attributes, equipment and status effects.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

public class class_1309 extends class_1297 {
	private float health = 20.0F;
	private float absorption;
	private boolean fallFlying;
	@Nullable
	private class_1268 activeHand;
	@Nullable
	private class_1282 lastDamageSource;
	private final Map<class_6880<class_1320>, class_1324> attributes = new HashMap<>();
	private final Map<class_6880<class_1291>, class_1293> effects = new LinkedHashMap<>();
	private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);

	public class_1309(class_1937 world) {
		super(world);
		name = "Mob";
	}

	@Override
	public boolean method_5805() {
		return super.method_5805() && health > 0.0F;
	}

	public float method_6032() {
		return health;
	}

	public void method_6033(float health) {
		// Stored as given; Minecraft clamps health between 0 and the maximum health.
		this.health = health;
	}

	/** Hurts the entity: the absorption shield takes the damage first. */
	public boolean method_5643(class_1282 source, float amount) {
		if (!method_5805()) {
			return false;
		}
		lastDamageSource = source;
		// Only absorption lowers the damage here; Minecraft also applies armor, resistance and
		// invulnerability ticks.
		float absorbed = Math.min(absorption, amount);
		method_6073(absorption - absorbed);
		health = Math.max(health - (amount - absorbed), 0.0F);
		if (health <= 0.0F) {
			method_37908().shown.add(method_5820() + " died");
		}
		return true;
	}

	@Nullable
	public class_1282 method_6081() {
		return lastDamageSource;
	}

	public float method_6067() {
		return absorption;
	}

	public void method_6073(float absorption) {
		this.absorption = Math.max(0.0F, Math.min(absorption, (float) method_5996(class_5134.field_45124).method_6194()));
	}

	public class_1324 method_5996(class_6880<class_1320> attribute) {
		return attributes.computeIfAbsent(attribute, class_1324::new);
	}

	public boolean method_6059(class_6880<class_1291> effect) {
		return effects.containsKey(effect);
	}

	@Nullable
	public class_1293 method_6112(class_6880<class_1291> effect) {
		return effects.get(effect);
	}

	public Collection<class_1293> method_6026() {
		return effects.values();
	}

	public boolean method_6092(class_1293 effect) {
		return method_37222(effect, null);
	}

	/** Adds an effect: an instant one acts at once; any other applies its attribute modifiers, then its onApplied. */
	public boolean method_37222(class_1293 effect, @Nullable class_1297 source) {
		class_1291 type = effect.method_5579().value();
		if (type.method_5561()) {
			type.method_5564(source, source, this, effect.method_5578(), 1.0);
			return true;
		}
		// Puts the new instance in outright; Minecraft's LivingEntity upgrades an existing
		// instance instead, so a weaker or shorter new effect does not override a stronger one.
		class_1293 old = effects.put(effect.method_5579(), effect);
		if (old != null) {
			type.removeModifiers(this);
		} else {
			method_37908().shown.add(method_5820() + " gains " + name(effect));
		}
		type.addModifiers(this, effect.method_5578());
		type.method_52520(this, effect.method_5578());
		return true;
	}

	public boolean method_6016(class_6880<class_1291> effect) {
		class_1293 removed = effects.remove(effect);
		if (removed != null) {
			effect.value().removeModifiers(this);
			method_37908().shown.add(method_5820() + " loses " + name(removed));
		}
		return removed != null;
	}

	private static String name(class_1293 effect) {
		return class_2561.method_43471(effect.method_5579().value().method_5567()).getString();
	}

	/** Every effect counts down; those that end are removed. */
	@Override
	public void method_5773() {
		super.method_5773();
		for (class_1293 effect : new ArrayList<>(effects.values())) {
			if (!effect.update(this)) {
				method_6016(effect.method_5579());
			}
		}
	}

	public class_1799 method_6118(class_1304 slot) {
		return equipment.getOrDefault(slot, class_1799.field_8037);
	}

	public void method_5673(class_1304 slot, class_1799 stack) {
		equipment.put(slot, stack);
	}

	public static class_1304 method_56079(class_1268 hand) {
		return hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171;
	}

	public class_1799 method_5998(class_1268 hand) {
		return method_6118(method_56079(hand));
	}

	@Override
	public class_1799 method_59958() {
		return method_6118(class_1304.field_6173);
	}

	public void method_6019(class_1268 hand) {
		activeHand = hand;
	}

	public class_1799 method_6030() {
		return activeHand == null ? class_1799.field_8037 : method_5998(activeHand);
	}

	public void method_6021() {
		activeHand = null;
	}

	public boolean method_6128() {
		return fallFlying;
	}

	protected void setFallFlying(boolean fallFlying) {
		this.fallFlying = fallFlying;
	}

	/**
	 * Empty here; Minecraft updates the limb animation from the entity's movement.
	 */
	public void method_29242(boolean flutter) {
	}
}
