package dev.combi.primeabilitiesmisc.item.custom;

import static dev.combi.primeabilitiesmisc.effect.ModEffects.SHADOW_STANCE;
import static org.junit.jupiter.api.Assertions.*;

import dev.combi.primeabilitiesmisc.Host;
import dev.combi.primeabilitiesmisc.item.ModItems;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

/** The Shadow Stance items toggling the stance with their sounds. */
class ShadowStanceItemTest {
	static final class_3218 W = Host.world();

	static class_3222 holding(class_1792 item, int x) {
		class_3222 p = Host.join(0, x, 2100);
		p.method_5673(class_1304.field_6173, new class_1799(item));
		return p;
	}

	static void use(class_3222 p, class_1937 world, String sound) {
		W.shown.clear();
		p.method_5998(class_1268.field_5808).method_7909().method_7836(world, p, class_1268.field_5808);
		assertTrue(W.shown.contains("sound primeabilitiesmisc:" + sound), W.shown::toString);
	}

	static void toggles(class_1792 item, int x, String exit) {
		class_3222 p = holding(item, x);
		use(p, W, "shadow_stance");
		assertTrue(p.method_6112(SHADOW_STANCE).method_48559());
		use(p, W, exit);
		assertFalse(p.method_6059(SHADOW_STANCE));
	}

	@Test
	void usingTogglesTheStance() {
		toggles(ModItems.SHADOW_STANCE, 2100, "shadow_stance");
	}

	@Test
	void shadowStance2PlaysItsOwnExitSound() {
		toggles(ModItems.SHADOW_STANCE_2, 2110, "shadow_stance_2_exit");
	}

	@Test
	void onlyTheServerToggles() {
		class_3222 p = holding(ModItems.SHADOW_STANCE, 2120);
		use(p, class_310.method_1551().field_1687, "shadow_stance");
		assertFalse(p.method_6059(SHADOW_STANCE));
	}

	@Test
	void toggleFromInventoryNeedsALivingNonSpectator() {
		class_3222 s = holding(ModItems.SHADOW_STANCE, 2130), d = holding(ModItems.SHADOW_STANCE, 2140);
		s.spectator = true;
		d.method_6033(0);
		ShadowStanceItem.toggleFromInventory(s);
		ShadowStanceItem.toggleFromInventory(d);
		assertFalse(s.method_6059(SHADOW_STANCE) || d.method_6059(SHADOW_STANCE));
	}
}
