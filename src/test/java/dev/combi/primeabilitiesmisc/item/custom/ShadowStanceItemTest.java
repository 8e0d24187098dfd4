/*
 * Uses a Shadow Stance item from the main hand by calling method_7836 directly. It checks the
 * sound logged on the Host world and whether SHADOW_STANCE is on afterwards. toggles makes two
 * uses: the first applies the stance, the second removes it with an exit sound that depends on the
 * item. Other tests pass the client's world instead, or call toggleFromInventory for a spectator
 * and for a player set to 0 with method_6033.
 */
package dev.combi.primeabilitiesmisc.item.custom;

import static dev.combi.primeabilitiesmisc.effect.ModEffects.SHADOW_STANCE;
import static org.junit.jupiter.api.Assertions.*;

import dev.combi.primeabilitiesmisc.Host;
import dev.combi.primeabilitiesmisc.item.ModItems;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

/** The Shadow Stance items toggling the stance with their sounds. */
class ShadowStanceItemTest {
	static final class_3218 WORLD = Host.world();

	static class_3222 holding(class_1792 item, int x) {
		class_3222 player = Host.join(0, x, 2100);
		player.method_5673(class_1304.field_6173, new class_1799(item));
		return player;
	}

	/**
	 * The sound is always looked for in WORLD.shown, whatever world is passed, so the client-world
	 * test still expects it there. The supplier builds the failure text only when the check fails.
	 */
	static void use(class_3222 player, class_1937 world, String sound) {
		WORLD.shown.clear();
		player.method_5998(class_1268.field_5808).method_7909().method_7836(world, player, class_1268.field_5808);
		assertTrue(WORLD.shown.contains("sound primeabilitiesmisc:" + sound), WORLD.shown::toString);
	}

	static void toggles(class_1792 item, int x, String exit) {
		class_3222 player = holding(item, x);
		use(player, WORLD, "shadow_stance");
		assertTrue(player.method_6112(SHADOW_STANCE).method_48559());
		use(player, WORLD, exit);
		assertFalse(player.method_6059(SHADOW_STANCE));
	}

	@Test
	void usingTogglesTheStance() {
		// SHADOW_STANCE plays shadow_stance both on entering and on leaving.
		toggles(ModItems.SHADOW_STANCE, 2100, "shadow_stance");
	}

	@Test
	void shadowStance2PlaysItsOwnExitSound() {
		toggles(ModItems.SHADOW_STANCE_2, 2110, "shadow_stance_2_exit");
	}

	@Test
	void onlyTheServerToggles() {
		class_3222 player = holding(ModItems.SHADOW_STANCE, 2120);
		use(player, class_310.method_1551().field_1687, "shadow_stance");
		assertFalse(player.method_6059(SHADOW_STANCE));
	}

	@Test
	void toggleFromInventoryNeedsALivingNonSpectator() {
		class_3222 spectator = holding(ModItems.SHADOW_STANCE, 2130), dead = holding(ModItems.SHADOW_STANCE, 2140);
		spectator.spectator = true;
		dead.method_6033(0);
		ShadowStanceItem.toggleFromInventory(spectator);
		ShadowStanceItem.toggleFromInventory(dead);
		assertFalse(spectator.method_6059(SHADOW_STANCE) || dead.method_6059(SHADOW_STANCE));
	}
}
