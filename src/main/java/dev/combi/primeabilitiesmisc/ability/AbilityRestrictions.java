package dev.combi.primeabilitiesmisc.ability;

import dev.combi.primeabilitiesmisc.config.ModConfig;

import net.minecraft.class_124;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

/**
 * world-based limits shared by the ability classes.
 */
public final class AbilityRestrictions {
	private AbilityRestrictions() {
	}

	/**
	 * blocks an ability used in a blacklisted dimension, saying why in chat.
	 */
	public static boolean blockedHere(class_1937 world, class_1657 user) {
		if (!ModConfig.isDimensionBlacklisted(world)) {
			return false;
		}
		if (user instanceof class_3222 player) {
			player.method_7353(class_2561.method_43471("message.primeabilitiesmisc.dimension_blocked")
					.method_27692(class_124.field_1061), false);
		}
		return true;
	}
}
