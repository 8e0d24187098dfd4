/*
 * Creates the mod's five items as static fields, each passed through register so that the registry
 * and the field hold the same instance. Registration happens when the class is initialized, so
 * something must touch the class before the registry is read; calling the empty init is enough to
 * do that. Four items carry custom behaviour classes, and GREAT_WHEEL uses the base class_1792.
 */
package dev.combi.primeabilitiesmisc.item;

import dev.combi.primeabilitiesmisc.Primeabilitiesmisc;
import dev.combi.primeabilitiesmisc.item.custom.GraniteBlastItem;
import dev.combi.primeabilitiesmisc.item.custom.NukeShotItem;
import dev.combi.primeabilitiesmisc.item.custom.ShadowStanceItem;
import dev.combi.primeabilitiesmisc.sound.ModSounds;

import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_7923;

/**
 * All items registered by this mod. Prod {@link #init()} during mod
 * initialization.
 */
public final class ModItems {

	public static final class_1792 SHADOW_STANCE = register("shadow_stance", new ShadowStanceItem(
			new class_1792.class_1793().method_7889(1)));

	/**
	 * Uses the same class as SHADOW_STANCE, but also passes ModSounds.SHADOW_STANCE_2_EXIT to the
	 * constructor.
	 */
	public static final class_1792 SHADOW_STANCE_2 = register("shadow_stance_2", new ShadowStanceItem(
			new class_1792.class_1793().method_7889(1), ModSounds.SHADOW_STANCE_2_EXIT));

	public static final class_1792 GRANITE_BLAST = register("granite_blast", new GraniteBlastItem(
			new class_1792.class_1793().method_7889(1)));

	/**
	 * Unlike the other items, these settings call method_7895(1) rather than method_7889(1);
	 * NukeShotItem damages the stack by one per successful shot.
	 */
	public static final class_1792 NUKE_SHOT = register("nuke_shot", new NukeShotItem(
			new class_1792.class_1793().method_7895(1)));

	public static final class_1792 GREAT_WHEEL = register("great_wheel", new class_1792(
			new class_1792.class_1793().method_7889(1)));

	private ModItems() {}

	/**
	 * Returns the value given back by method_10230, so each field can be initialized inline. The
	 * path is namespaced through Primeabilitiesmisc.id, so names must be unique within this mod.
	 */
	private static class_1792 register(String name, class_1792 item) {
		return class_2378.method_10230(class_7923.field_41178, Primeabilitiesmisc.id(name), item);
	}

	/** No-op; the class's static initializer registers everything above. */
	public static void init() {}
}
