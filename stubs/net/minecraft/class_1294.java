// Stand-in for Minecraft's StatusEffects (entity.effect.StatusEffects): the vanilla effects the project names.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public final class class_1294 {
	public static final class_6880<class_1291> field_5921 = register("instant_damage", new class_1291(class_4081.field_18272, 11101546) {
		@Override
		public boolean method_5561() {
			return true;
		}

		@Override
		public void method_5564(@Nullable class_1297 source, @Nullable class_1297 attacker, class_1309 target, int amplifier, double proximity) {
			// Always damages; Minecraft heals targets for which healing and harm are inverted,
			// such as undead.
			target.method_5643(new class_1282(source == null ? "magic" : "indirectMagic", source, attacker),
					(int) (proximity * (6 << amplifier) + 0.5));
		}
	});
	public static final class_6880<class_1291> field_5901 = register("mining_fatigue", new class_1291(class_4081.field_18272, 4866583));
	public static final class_6880<class_1291> field_5905 = register("invisibility", new class_1291(class_4081.field_18271, 16185078));
	public static final class_6880<class_1291> field_5909 = register("slowness", new class_1291(class_4081.field_18272, 9154528)
			.method_5566(class_5134.field_23719, class_2960.method_60654("effect.slowness"), -0.15, class_1322.class_1323.field_6331));

	private class_1294() {
	}

	private static class_6880<class_1291> register(String id, class_1291 effect) {
		return class_2378.method_47985(class_7923.field_41174, class_2960.method_60654(id), effect);
	}
}
