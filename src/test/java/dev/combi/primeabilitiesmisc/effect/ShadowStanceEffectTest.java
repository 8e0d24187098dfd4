/*
 * Applies SHADOW_STANCE to a joined player and checks the numbers it produces: method_6067,
 * attributes read through attr, and the smoke lines the world logs on each tick. It also checks
 * removal, and a second application with 1 as the last class_1293 argument, which method_5643 with
 * 84 then ends.
 */
package dev.combi.primeabilitiesmisc.effect;

import static dev.combi.primeabilitiesmisc.effect.ModEffects.SHADOW_STANCE;
import static org.junit.jupiter.api.Assertions.*;

import dev.combi.primeabilitiesmisc.Host;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

/** The Shadow Stance effect ticking on a player: shield, modifiers, smoke, its end. */
class ShadowStanceEffectTest {
	static double attr(class_3222 player, class_6880<class_1320> attribute) {
		return player.method_5996(attribute).method_6194();
	}

	@Test
	void shieldModifiersSmokeAndEnd() {
		class_3222 player = Host.join(0, 2200, 2200);
		player.method_6092(new class_1293(SHADOW_STANCE, -1, 0));
		assertEquals(80, player.method_6067());
		assertEquals(80, attr(player, class_5134.field_45124));
		assertEquals(0.65, attr(player, class_5134.field_23719), 1e-9);
		assertEquals(0, attr(player, class_5134.field_23721));
		List<String> smoke = new ArrayList<>();
		// shown is cleared before each of the five ticks, so only that tick's smoke is kept.
		// Together they give three lines, 270, 270 and 100, with x moved to 2201 before the fourth
		// tick (i == 3).
		for (int i = 0; i < 5; i++) {
			if (i == 3) player.method_5808(2201, 0, 2200, 0, 0);
			Host.world().shown.clear();
			player.method_5773();
			Host.world().shown.stream().filter(line -> line.endsWith("smoke particles")).forEach(smoke::add);
		}
		assertEquals(List.of("270 minecraft:smoke particles", "270 minecraft:smoke particles",
				"100 minecraft:smoke particles"), smoke);
		assertTrue(player.method_5767());
		player.method_6016(SHADOW_STANCE);
		// Removal takes field_23719 from 0.65 back to 0.1.
		assertEquals(0.1, attr(player, class_5134.field_23719), 1e-9);
		player.method_6092(new class_1293(SHADOW_STANCE, -1, 1));
		// With 1 as the last argument, method_6067 is 84 and field_45124 doubles from 80 to 160.
		assertEquals(84, player.method_6067());
		assertEquals(160, attr(player, class_5134.field_45124));
		player.method_5643(new class_1282("generic", null, null), 84);
		player.method_5773();
		assertFalse(player.method_6059(SHADOW_STANCE));
		assertEquals(20, player.method_6032());
	}
}
