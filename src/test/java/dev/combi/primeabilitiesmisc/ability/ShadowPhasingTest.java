package dev.combi.primeabilitiesmisc.ability;

import static dev.combi.primeabilitiesmisc.ability.ShadowPhasing.*;
import static net.minecraft.class_2246.*;
import static org.junit.jupiter.api.Assertions.*;

import dev.combi.primeabilitiesmisc.Host;
import dev.combi.primeabilitiesmisc.effect.ModEffects;
import dev.combi.primeabilitiesmisc.mixin.TridentEntityMixin;
import net.minecraft.*;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** Shadow phasing rules and the phasing trident's step limit. */
class ShadowPhasingTest {
	static class_1308 mob(double y, boolean phasing) {
		class_1308 m = new class_1308(Host.world());
		m.method_5814(6000.5, y, 6000.5);
		if (phasing) {
			m.method_6092(new class_1293(ModEffects.SHADOW_STANCE, -1, 0));
		}
		return m;
	}

	static class_2338 pos(int dx, int y) {
		return new class_2338(6000 + dx, y, 6000);
	}

	static boolean at(class_1308 m, class_2248 b, int dx, int y) {
		class_2680 s = b.method_9564();
		return shouldPhase(m, s, s.method_26220(null, pos(dx, y)), pos(dx, y));
	}

	static void set(int y, class_2248 b) {
		Host.world().method_8501(pos(0, y), b.method_9564());
	}

	@AfterEach
	void clear() {
		for (int y = 64; y < 67; y++) {
			set(y, field_10124);
		}
	}

	@Test
	void phasingRules() {
		assertFalse(at(mob(64, false), field_10340, 0, 64));
		class_1308 m = mob(64, true);
		assertTrue(at(m, field_10340, 0, 64));
		assertFalse(at(m, field_9987, 0, 64));
		assertFalse(at(m, field_10340, 0, 63));
		assertFalse(at(mob(63.999, true), field_10340, 0, 63));
		assertTrue(at(mob(63.998, true), field_10340, 0, 63));
		m.method_24830(true);
		assertFalse(at(m, field_10136, 2, 64));
		assertTrue(at(m, field_10136, 0, 64));
		m.method_5660(true);
		assertTrue(at(m, field_10136, 2, 64));
		m.method_5660(false);
		m.method_24830(false);
		assertTrue(at(m, field_10136, 2, 64));
		m.method_24830(true);
		m.method_5814(6000.5, 63.99, 6000.5);
		assertTrue(at(m, field_10136, 2, 64));
	}

	@Test
	void terrainFloorAndBlindness() {
		class_1308 m = mob(64, true);
		assertFalse(isInsideTerrain(m));
		set(65, field_9987);
		assertFalse(isInsideTerrain(m));
		set(65, field_10499);
		assertFalse(isBlinded(m));
		set(65, field_10033);
		assertFalse(isBlinded(m));
		set(65, field_10340);
		assertTrue(isInsideTerrain(m));
		assertTrue(isBlinded(m));
		assertFalse(isBlinded(mob(64, false)));
		set(65, field_10124);
		m.method_5814(6000.5, 64.6, 6000.5);
		set(64, field_10340);
		assertEquals(65, shallowFloorTop(m));
		set(64, field_9987);
		assertEquals(Double.NaN, shallowFloorTop(m));
		m.method_5814(6000.5, 64.1, 6000.5);
		set(64, field_10340);
		assertEquals(Double.NaN, shallowFloorTop(m));
		set(64, field_10136);
		assertEquals(64.5, shallowFloorTop(m));
		set(66, field_10340);
		assertEquals(Double.NaN, shallowFloorTop(m));
	}

	@Test
	void tridentPhasesOneBlockInAll() {
		PhasingTrident t = new TridentEntityMixin() {};
		class_243 a = new class_243(1, 2, 3), b = new class_243(1.6, 2, 3);
		assertEquals(1.6, t.primeabilitiesmisc$limitStep(a, b).field_1352);
		t.primeabilitiesmisc$recordStep(0.6);
		class_243 c = t.primeabilitiesmisc$limitStep(a, new class_243(2, 2, 3));
		assertEquals(1.4, c.field_1352, 1e-9);
		assertEquals(3, c.field_1350);
		t.primeabilitiesmisc$recordStep(0.4);
		assertEquals(1, t.primeabilitiesmisc$limitStep(a, b).field_1352);
	}
}
