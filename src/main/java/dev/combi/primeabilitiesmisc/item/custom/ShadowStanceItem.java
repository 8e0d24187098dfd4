package dev.combi.primeabilitiesmisc.item.custom;

import dev.combi.primeabilitiesmisc.effect.ModEffects;
import dev.combi.primeabilitiesmisc.sound.ModSounds;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1293;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3222;
import net.minecraft.class_3414;

/**
 * Shadow Stance: using the item toggles the Shadow Stance effect on or off.
 * The item doesn't do the hiding; the effect does (see
 * {@code ShadowStanceEffect}).
 */
public class ShadowStanceItem extends class_1792 {

	/** Played when leaving the stance. */
	private final class_3414 exitSound;

	public ShadowStanceItem(class_1792.class_1793 settings) {
		this(settings, ModSounds.SHADOW_STANCE);
	}

	public ShadowStanceItem(class_1792.class_1793 settings, class_3414 exitSound) {
		super(settings);
		this.exitSound = exitSound;
	}

	/** The exit sound while the effect is active, otherwise the enter sound. */
	private class_3414 toggleSound(class_1657 player) {
		return player.method_6059(ModEffects.SHADOW_STANCE) ? exitSound : ModSounds.SHADOW_STANCE;
	}

	@Override
	public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
		// played on both sides; only the server toggles the effect
		user.method_5783(toggleSound(user), 1.0F, 1.0F);

		if (!world.field_9236) {
			toggle(user);
		}

		return class_1271.method_22428(user.method_5998(hand));
	}

	/**
	 * Toggles the stance for a living, non-spectator player carrying a Shadow
	 * Stance item anywhere in their inventory.
	 */
	public static void toggleFromInventory(class_3222 player) {
		if (player.method_7325() || !player.method_5805()) {
			return;
		}

		ShadowStanceItem item = findCarried(player);
		if (item == null) {
			return;
		}

		// played in the world, audible to everyone nearby
		player.method_37908().method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
				item.toggleSound(player), player.method_5634(), 1.0F, 1.0F);

		toggle(player);
	}

	/** The first Shadow Stance item the player is carrying anywhere in their inventory, if any. */
	private static ShadowStanceItem findCarried(class_1657 player) {
		class_1661 inventory = player.method_31548();

		for (int i = 0; i < inventory.method_5439(); i++) {
			if (inventory.method_5438(i).method_7909() instanceof ShadowStanceItem item) {
				return item;
			}
		}

		return null;
	}

	/** Removes the effect if active, otherwise applies it with infinite duration. */
	private static void toggle(class_1657 player) {
		if (player.method_6059(ModEffects.SHADOW_STANCE)) {
			player.method_6016(ModEffects.SHADOW_STANCE);
		} else {
			player.method_6092(new class_1293(
					ModEffects.SHADOW_STANCE, -1, 0, true, false, true));
		}
	}
}
