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
	static final class_2960 CLOUD = class_2960.method_60655("artifacts", "cloud_in_a_bottle");

	static List<class_2744> equipment(class_3222 v, class_3222 p) {
		return v.field_13987.sent.stream().filter(s -> s instanceof class_2744 e && e.method_11820() == p.method_5628())
				.map(s -> (class_2744) s).toList();
	}

	static boolean blank(class_2744 e) {
		return e.method_30145().stream().allMatch(s -> s.getSecond().method_7960());
	}

	@Test
	void concealsOnTheServerTick() {
		class_1792 cloud = class_7923.field_41178.method_17966(CLOUD).orElseGet(
				() -> class_2378.method_10230(class_7923.field_41178, CLOUD, new class_1792(new class_1792.class_1793())));
		class_3222 p = Host.join(0, 2300, 2300), v = Host.join(0, 2310, 2300);
		p.method_5673(class_1304.field_6169, new class_1799(ModItems.GREAT_WHEEL));
		p.method_6092(new class_1293(SHADOW_STANCE, -1, 0));
		Host.tick(1);
		assertTrue(p.method_6112(class_1294.field_5905).method_48559());
		assertTrue(p.method_7357().method_7904(cloud));
		assertEquals(1, equipment(v, p).size());
		Host.tick(40);
		List<class_2744> sent = equipment(v, p);
		assertEquals(3, sent.size());
		assertTrue(sent.stream().allMatch(ShadowConcealmentTest::blank));
		assertTrue(p.method_7357().method_7904(cloud));
		p.method_6016(SHADOW_STANCE);
		Host.tick(1);
		assertFalse(p.method_6059(class_1294.field_5905));
		assertFalse(p.method_7357().method_7904(cloud));
		sent = equipment(v, p);
		assertEquals(4, sent.size());
		assertFalse(blank(sent.get(3)));
	}

	@Test
	void aTimedInvisibilityOutlastsTheStance() {
		class_3222 p = Host.join(0, 2320, 2300);
		p.method_6092(new class_1293(class_1294.field_5905, 1000, 0));
		p.method_6092(new class_1293(SHADOW_STANCE, -1, 0));
		Host.tick(1);
		p.method_6016(SHADOW_STANCE);
		Host.tick(1);
		assertFalse(p.method_6112(class_1294.field_5905).method_48559());
		p.method_6016(class_1294.field_5905);
	}

	@Test
	void theLegacyTeamIsRemovedAtStart() {
		class_269 board = Host.server().method_3845();
		board.method_1171("primeabilitiesmisc_hidden");
		ServerLifecycleEvents.SERVER_STARTED.invoker().onServerStarted(Host.server());
		assertNull(board.method_1153("primeabilitiesmisc_hidden"));
	}
}
