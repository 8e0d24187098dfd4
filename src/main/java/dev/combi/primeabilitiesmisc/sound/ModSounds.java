package dev.combi.primeabilitiesmisc.sound;

import dev.combi.primeabilitiesmisc.Primeabilitiesmisc;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_6880;
import net.minecraft.class_7923;

/**
 * All sound events registered by this mod; assets/primeabilitiesmisc/sounds.json
 * maps them to their files. Prod {@link #init()} during mod initialization.
 */
public final class ModSounds {

	public static final class_3414 SHADOW_STANCE = register("shadow_stance");
	public static final class_3414 SHADOW_STANCE_2_EXIT = register("shadow_stance_2_exit");
	public static final class_3414 GRANITE_BLAST_FIRE = register("granite_blast_fire");

	/** A registry entry, as explosions take their sound. */
	public static final class_6880<class_3414> GRANITE_BLAST_EXPLODE = class_2378.method_47985(class_7923.field_41172,
			Primeabilitiesmisc.id("granite_blast_explode"),
			class_3414.method_47908(Primeabilitiesmisc.id("granite_blast_explode")));

	private ModSounds() {}

	private static class_3414 register(String name) {
		class_2960 id = Primeabilitiesmisc.id(name);
		return class_2378.method_10230(class_7923.field_41172, id, class_3414.method_47908(id));
	}

	/** No-op; the class's static initializer registers everything above. */
	public static void init() {}
}
