package dev.combi.primeabilitiesmisc.item;

import dev.combi.primeabilitiesmisc.Primeabilitiesmisc;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_7923;
import net.minecraft.class_9334;

/**
 * The custom creative tab for {@link ModItems}. Registered once, when
 * {@link #init()} prods this class, during mod initialization.
 */
public final class ModItemGroups {

	public static final class_1761 PRIME_ABILITIES = class_2378.method_10230(class_7923.field_44687,
			Primeabilitiesmisc.id("prime_abilities"),
			FabricItemGroup.builder()
					.method_47320(ModItemGroups::createNote)
					.method_47321(class_2561.method_43471("itemGroup.primeabilitiesmisc.prime_abilities"))
					.method_47317((displayContext, entries) -> entries.method_45420(createNote()))
					.method_47324());

	private ModItemGroups() {}

	/** The tab's icon and only entry, named with the translated note. */
	private static class_1799 createNote() {
		class_1799 note = new class_1799(class_1802.field_8407);
		note.method_57379(class_9334.field_50239, class_2561.method_43471(
				"itemGroup.primeabilitiesmisc.prime_abilities.note"));
		return note;
	}

	/** No-op; runs the static initializer above. */
	public static void init() {}
}
