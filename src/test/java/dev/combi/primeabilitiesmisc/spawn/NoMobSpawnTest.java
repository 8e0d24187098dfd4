package dev.combi.primeabilitiesmisc.spawn;

import static dev.combi.primeabilitiesmisc.Host.*;
import static dev.combi.primeabilitiesmisc.spawn.NoMobSpawn.*;
import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.*;
import org.junit.jupiter.api.Test;

/** No-mob-spawn regions through /nomobspawn and the spawn rules. */
class NoMobSpawnTest {
	static final String NONE = "There are no no-mob-spawn regions in this dimension";

	static class_1308 mob(int x, String reason) {
		class_1308 m = new class_1308(world());
		m.method_5814(x + 0.5, 0, 6505.5);
		if (reason != null) {
			rememberSpawnReason(m, class_3730.valueOf(reason));
		}
		return m;
	}

	@Test
	void regionBlocksSpawnsInsideUntilRemoved() {
		class_3222 p = join(2, 6505, 6505);
		class_3218 w = world();
		assertEquals("Added no-mob-spawn region 1: 6500 -5 6500 to 6510 5 6510",
				run(p, "/nomobspawn add 6510 5 6510 6500 -5 6500"));
		assertEquals("There are 1 no-mob-spawn regions in this dimension:\n1: 6500 -5 6500 to 6510 5 6510",
				run(p, "/nomobspawn list"));
		assertTrue(isBlocked(w, class_3730.field_16459, 6510, 5, 6510));
		assertFalse(isBlocked(w, class_3730.field_16459, 6511, 5, 6510));
		assertTrue(rejects(w, mob(6505, "COMMAND")));
		assertTrue(rejects(w, mob(6505, null)));
		assertFalse(rejects(w, mob(6515, "COMMAND")));
		assertFalse(rejects(w, mob(6505, "SPAWN_EGG")));
		assertFalse(rejects(w, p));
		assertEquals("There is no no-mob-spawn region 2", run(p, "/nomobspawn remove 2"));
		assertEquals("Removed no-mob-spawn region 1", run(p, "/nomobspawn remove 1"));
		assertEquals(NONE, run(p, "/nomobspawn list"));
		assertEquals("Unknown or incomplete command", run(join(0, 6505, 6505), "/nomobspawn list"));
		assertFalse(rejects(w, mob(6505, "COMMAND")));
	}

	@Test
	void eachWorldHasItsOwnRegions() {
		class_3218 n = server().method_3847(class_1937.field_25180);
		assertEquals(1, add(n, new class_3341(6600, 0, 6600, 6601, 1, 6601)));
		assertTrue(isBlocked(n, class_3730.field_16459, 6600, 0, 6600));
		assertFalse(isBlocked(world(), class_3730.field_16459, 6600, 0, 6600));
		assertEquals(NONE, run(join(2, 6600, 6600), "/nomobspawn list"));
		assertTrue(remove(n, 1));
		assertEquals(0, regions(n).size());
	}
}
