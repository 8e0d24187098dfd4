/*
 * Checks what the shared Host server's tick does with SHADOW_STANCE. The first test applies it to
 * a player carrying ModItems.GREAT_WHEEL. It then follows class_1294.field_5905, method_7904 for
 * the cloud item and the class_2744 updates a second player receives, through one tick, forty more
 * and the stance's removal. The second test shows a field_5905 effect given with 1000 surviving
 * that removal. The third fires SERVER_STARTED by hand and checks that primeabilitiesmisc_hidden
 * is gone from the board.
 */
package dev.combi.primeabilitiesmisc.effect;

import static dev.combi.primeabilitiesmisc.effect.ModEffects.SHADOW_STANCE;
import static org.junit.jupiter.api.Assertions.*;

import dev.combi.primeabilitiesmisc.Host;
import dev.combi.primeabilitiesmisc.item.ModItems;
import java.util.List;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

/** Shadow concealment reconciled on the server tick, and the legacy team removed at start. */
class ShadowConcealmentTest {
	/**
	 * The item is looked up in field_41178 and registered only when absent, so the test works
	 * whether or not it already exists.
	 */
	static final class_2960 CLOUD = class_2960.method_60655("artifacts", "cloud_in_a_bottle");

	/**
	 * Reads the viewer's whole sent list, so the counts asserted below are running totals: 1 after
	 * the first tick, 3 after forty more, 4 after removal.
	 */
	static List<class_2744> equipment(class_3222 viewer, class_3222 player) {
		return viewer.field_13987.sent.stream().filter(packet -> packet instanceof class_2744 update && update.method_11820() == player.method_5628())
				.map(packet -> (class_2744) packet).toList();
	}

	/**
	 * An update with no pairs also counts as blank, since allMatch is true on an empty stream.
	 */
	static boolean blank(class_2744 update) {
		return update.method_30145().stream().allMatch(slot -> slot.getSecond().method_7960());
	}

	@Test
	void concealsOnTheServerTick() {
		class_1792 cloud = class_7923.field_41178.method_17966(CLOUD).orElseGet(
				() -> class_2378.method_10230(class_7923.field_41178, CLOUD, new class_1792(new class_1792.class_1793())));
		class_3222 player = Host.join(0, 2300, 2300), viewer = Host.join(0, 2310, 2300);
		player.method_5673(class_1304.field_6169, new class_1799(ModItems.GREAT_WHEEL));
		player.method_6092(new class_1293(SHADOW_STANCE, -1, 0));
		Host.tick(1);
		assertTrue(player.method_6112(class_1294.field_5905).method_48559());
		assertTrue(player.method_7357().method_7904(cloud));
		assertEquals(1, equipment(viewer, player).size());
		Host.tick(40);
		List<class_2744> sent = equipment(viewer, player);
		assertEquals(3, sent.size());
		assertTrue(sent.stream().allMatch(ShadowConcealmentTest::blank));
		assertTrue(player.method_7357().method_7904(cloud));
		player.method_6016(SHADOW_STANCE);
		Host.tick(1);
		assertFalse(player.method_6059(class_1294.field_5905));
		assertFalse(player.method_7357().method_7904(cloud));
		sent = equipment(viewer, player);
		// The fourth update, sent when the stance ends, is the only one that is not blank.
		assertEquals(4, sent.size());
		assertFalse(blank(sent.get(3)));
	}

	@Test
	void aTimedInvisibilityOutlastsTheStance() {
		class_3222 player = Host.join(0, 2320, 2300);
		player.method_6092(new class_1293(class_1294.field_5905, 1000, 0));
		player.method_6092(new class_1293(SHADOW_STANCE, -1, 0));
		Host.tick(1);
		player.method_6016(SHADOW_STANCE);
		Host.tick(1);
		assertFalse(player.method_6112(class_1294.field_5905).method_48559());
		player.method_6016(class_1294.field_5905);
	}

	@Test
	void theLegacyTeamIsRemovedAtStart() {
		class_269 board = Host.server().method_3845();
		board.method_1171("primeabilitiesmisc_hidden");
		ServerLifecycleEvents.SERVER_STARTED.invoker().onServerStarted(Host.server());
		assertNull(board.method_1153("primeabilitiesmisc_hidden"));
	}
}
