/*
 * Drives the mod's payloads between the Host server and the client of Host.dev(). A key press goes
 * through class_304.press and one tick. A GraniteBlast started for DEV must give client particles
 * for 120 iterations and then release the GraniteBlastBeams lock. ShadowConcealmentClient must
 * follow SHADOW_STANCE on a player DEV tracks.
 */
package dev.combi.primeabilitiesmisc.network;

import static dev.combi.primeabilitiesmisc.effect.ModEffects.SHADOW_STANCE;
import static org.junit.jupiter.api.Assertions.*;

import dev.combi.primeabilitiesmisc.Host;
import dev.combi.primeabilitiesmisc.ability.GraniteBlast;
import dev.combi.primeabilitiesmisc.client.GraniteBlastBeams;
import dev.combi.primeabilitiesmisc.client.ShadowConcealmentClient;
import dev.combi.primeabilitiesmisc.item.ModItems;
import java.util.List;
import net.fabricmc.fabric.api.networking.v1.EntityTrackingEvents;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

/** The mod's payloads between the server and Dev's client. */
class ModNetworkingTest {
	static final class_3222 DEV = Host.dev();

	static boolean press() {
		class_304.press("key.primeabilitiesmisc.toggle_shadow_stance");
		Host.tick(1);
		return DEV.method_6059(SHADOW_STANCE);
	}

	@Test
	void theKeyTogglesACarriedShadowStance() {
		// With nothing in slot 9 yet, the press leaves DEV without the stance.
		assertFalse(press());
		DEV.method_31548().method_5447(9, new class_1799(ModItems.SHADOW_STANCE));
		try {
			assertTrue(press());
			assertFalse(press());
		} finally {
			// DEV is shared by every test, so slot 9, the stance and the values set through
			// method_6073 and method_5648 are reset here, then checked by method_6026 below.
			DEV.method_31548().method_5447(9, class_1799.field_8037);
			DEV.method_6016(SHADOW_STANCE);
			Host.tick(1);
			DEV.method_6073(0);
			DEV.method_5648(false);
		}
		assertTrue(DEV.method_6026().isEmpty());
	}

	@Test
	void aGraniteBlastReachesTheClient() {
		class_310 client = class_310.method_1551();
		List<class_2394> particles = client.field_1687.particles;
		assertTrue(GraniteBlast.start(DEV));
		assertTrue(GraniteBlastBeams.isLocked());
		// Particles are cleared before each server-then-client tick, so each check sees one
		// iteration: iterations 0 to 119 show particles and 120 shows none.
		for (int i = 0; i <= 120; i++) {
			particles.clear();
			Host.server().tick();
			client.tick();
			assertEquals(i < 120, !particles.isEmpty(), "tick " + i);
		}
		assertFalse(GraniteBlastBeams.isLocked());
		Host.tick(1);
	}

	@Test
	void concealmentReachesATrackingClient() {
		class_3222 player = Host.join(0, 2400, 2400);
		for (int tracked = 0; tracked < 2; tracked++) {
			player.method_6092(new class_1293(SHADOW_STANCE, -1, 0));
			// The first pass never fires START_TRACKING, so the tick alone must conceal. The
			// second fires it before any tick and expects concealment at once.
			if (tracked > 0) {
				EntityTrackingEvents.START_TRACKING.invoker().onStartTracking(player, DEV);
				assertTrue(ShadowConcealmentClient.isConcealed(player));
			}
			Host.tick(1);
			assertTrue(ShadowConcealmentClient.isConcealed(player));
			player.method_6016(SHADOW_STANCE);
			Host.tick(1);
			assertFalse(ShadowConcealmentClient.isConcealed(player));
		}
	}
}
