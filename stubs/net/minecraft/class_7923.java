// Stand-in for Minecraft's Registries (registry.Registries): the registries, holding the vanilla entries the project names.
package net.minecraft;

import java.util.Objects;

public final class class_7923 {
	public static final class_7922<class_2248> field_41175 = new class_7922<>("air");
	public static final class_7922<class_1792> field_41178 = new class_7922<>("air");
	public static final class_2378<class_1291> field_41174 = new class_2378<>();
	public static final class_2378<class_3414> field_41172 = new class_2378<>();
	public static final class_2378<class_1761> field_44687 = new class_2378<>();
	public static final class_2378<class_2396<?>> field_41180 = new class_2378<>();

	static {
		// The maps exist now: load the vanilla holders, whichever class was touched first.
		Objects.hash(class_2246.field_10124, class_1802.field_8162, class_1294.field_5921, class_2398.field_11236,
				class_3417.field_15152);
	}

	private class_7923() {
	}
}
