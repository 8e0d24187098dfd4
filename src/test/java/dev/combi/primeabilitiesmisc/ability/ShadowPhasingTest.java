/*
 * Calls ShadowPhasing's checks on mobs placed at x 6000.5, z 6000.5, with or without the Shadow
 * Stance effect. Blocks are set in the column at x 6000, and the tests ask whether a block is
 * phased through, whether the mob counts as inside terrain or blinded, and where a shallow floor's
 * top is. The last test drives the phasing trident's step limit through an anonymous
 * TridentEntityMixin.
 */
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
		class_1308 mob = new class_1308(Host.world());
		mob.method_5814(6000.5, y, 6000.5);
		if (phasing) {
			// A duration of -1 keeps the effect for the whole test.
			mob.method_6092(new class_1293(ModEffects.SHADOW_STANCE, -1, 0));
		}
		return mob;
	}

	static class_2338 pos(int dx, int y) {
		return new class_2338(6000 + dx, y, 6000);
	}

	static boolean at(class_1308 mob, class_2248 block, int dx, int y) {
		class_2680 state = block.method_9564();
		// Passes the block's own collision shape, computed with no world.
		return shouldPhase(mob, state, state.method_26220(null, pos(dx, y)), pos(dx, y));
	}

	static void set(int y, class_2248 block) {
		Host.world().method_8501(pos(0, y), block.method_9564());
	}

	/**
	 * The tests share one world, so the blocks set at y 64 to 66 are cleared after each test.
	 */
	@AfterEach
	void clear() {
		for (int y = 64; y < 67; y++) {
			set(y, field_10124);
		}
	}

	@Test
	void phasingRules() {
		assertFalse(at(mob(64, false), field_10340, 0, 64));
		class_1308 mob = mob(64, true);
		assertTrue(at(mob, field_10340, 0, 64));
		assertFalse(at(mob, field_9987, 0, 64));
		// A block under the feet is the floor and is not phased through. The next two lines show
		// the tolerance lies between 0.001 and 0.002 below its top.
		assertFalse(at(mob, field_10340, 0, 63));
		assertFalse(at(mob(63.999, true), field_10340, 0, 63));
		assertTrue(at(mob(63.998, true), field_10340, 0, 63));
		mob.method_24830(true);
		// On the ground, with method_5660 off and feet at y 64, a field_10136 block two to the
		// side is refused. Each of the following cases drops one of those conditions, and the
		// block is phased through again.
		assertFalse(at(mob, field_10136, 2, 64));
		assertTrue(at(mob, field_10136, 0, 64));
		mob.method_5660(true);
		assertTrue(at(mob, field_10136, 2, 64));
		mob.method_5660(false);
		mob.method_24830(false);
		assertTrue(at(mob, field_10136, 2, 64));
		mob.method_24830(true);
		mob.method_5814(6000.5, 63.99, 6000.5);
		assertTrue(at(mob, field_10136, 2, 64));
	}

	@Test
	void terrainFloorAndBlindness() {
		class_1308 mob = mob(64, true);
		assertFalse(isInsideTerrain(mob));
		set(65, field_9987);
		// Bedrock right above the feet does not count as terrain.
		assertFalse(isInsideTerrain(mob));
		set(65, field_10499);
		// Neither a barrier nor field_10033 in that spot blinds the mob.
		assertFalse(isBlinded(mob));
		set(65, field_10033);
		assertFalse(isBlinded(mob));
		set(65, field_10340);
		assertTrue(isInsideTerrain(mob));
		assertTrue(isBlinded(mob));
		assertFalse(isBlinded(mob(64, false)));
		set(65, field_10124);
		mob.method_5814(6000.5, 64.6, 6000.5);
		set(64, field_10340);
		// Feet 0.4 below a stone top give 65. JUnit treats NaN as equal to NaN, so the NaN asserts
		// below work.
		assertEquals(65, shallowFloorTop(mob));
		set(64, field_9987);
		// An unphasable floor gives no shallow top.
		assertEquals(Double.NaN, shallowFloorTop(mob));
		mob.method_5814(6000.5, 64.1, 6000.5);
		set(64, field_10340);
		// At 64.1 the feet are 0.9 below the stone top, which is too deep.
		assertEquals(Double.NaN, shallowFloorTop(mob));
		set(64, field_10136);
		// The field_10136 block tops out at 64.5, so the feet are again 0.4 below the top.
		assertEquals(64.5, shallowFloorTop(mob));
		set(66, field_10340);
		// A block two above the floor also makes the result NaN.
		assertEquals(Double.NaN, shallowFloorTop(mob));
	}

	@Test
	void tridentPhasesOneBlockInAll() {
		PhasingTrident trident = new TridentEntityMixin() {};
		class_243 before = new class_243(1, 2, 3), after = new class_243(1.6, 2, 3);
		// With no step recorded yet, the move is not limited.
		assertEquals(1.6, trident.primeabilitiesmisc$limitStep(before, after).field_1352);
		trident.primeabilitiesmisc$recordStep(0.6);
		class_243 limited = trident.primeabilitiesmisc$limitStep(before, new class_243(2, 2, 3));
		// After 0.6 is recorded, a move of 1.0 is cut to the 0.4 left of a one-block total, in the
		// same direction.
		assertEquals(1.4, limited.field_1352, 1e-9);
		assertEquals(3, limited.field_1350);
		trident.primeabilitiesmisc$recordStep(0.4);
		// Once the whole block is used up, the trident stays at its start.
		assertEquals(1, trident.primeabilitiesmisc$limitStep(before, after).field_1352);
	}
}
