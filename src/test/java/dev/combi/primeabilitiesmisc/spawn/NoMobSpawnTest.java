/*
 * Checks no-mob-spawn regions through the /nomobspawn replies and through NoMobSpawn's static
 * isBlocked, rejects, add, remove and regions. Regions are kept separately for each world.
 */
package dev.combi.primeabilitiesmisc.spawn;

import static dev.combi.primeabilitiesmisc.Host.*;
import static dev.combi.primeabilitiesmisc.spawn.NoMobSpawn.*;
import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.*;
import org.junit.jupiter.api.Test;

/** No-mob-spawn regions through /nomobspawn and the spawn rules. */
class NoMobSpawnTest {
	static final String NONE = "There are no no-mob-spawn regions in this dimension";

	/**
	 * Places a new class_1308 at x + 0.5, 0, 6505.5 and records a reason only when one is given,
	 * so the no-reason case can be tested too.
	 */
	static class_1308 mob(int x, String reason) {
		class_1308 mob = new class_1308(world());
		mob.method_5814(x + 0.5, 0, 6505.5);
		if (reason != null) {
			rememberSpawnReason(mob, class_3730.valueOf(reason));
		}
		return mob;
	}

	@Test
	void regionBlocksSpawnsInsideUntilRemoved() {
		class_3222 player = join(2, 6505, 6505);
		class_3218 world = world();
		// The corners are given high-first, yet the reply and the list show the lower corner
		// first: 6500 -5 6500 to 6510 5 6510.
		assertEquals("Added no-mob-spawn region 1: 6500 -5 6500 to 6510 5 6510",
				run(player, "/nomobspawn add 6510 5 6510 6500 -5 6500"));
		assertEquals("There are 1 no-mob-spawn regions in this dimension:\n1: 6500 -5 6500 to 6510 5 6510",
				run(player, "/nomobspawn list"));
		// The far corner counts as inside: 6510 is blocked, 6511 is not.
		assertTrue(isBlocked(world, class_3730.field_16459, 6510, 5, 6510));
		assertFalse(isBlocked(world, class_3730.field_16459, 6511, 5, 6510));
		// Inside the region, COMMAND and no recorded reason are rejected. SPAWN_EGG, a mob at 6515
		// and the player are not.
		assertTrue(rejects(world, mob(6505, "COMMAND")));
		assertTrue(rejects(world, mob(6505, null)));
		assertFalse(rejects(world, mob(6515, "COMMAND")));
		assertFalse(rejects(world, mob(6505, "SPAWN_EGG")));
		assertFalse(rejects(world, player));
		assertEquals("There is no no-mob-spawn region 2", run(player, "/nomobspawn remove 2"));
		assertEquals("Removed no-mob-spawn region 1", run(player, "/nomobspawn remove 1"));
		assertEquals(NONE, run(player, "/nomobspawn list"));
		// A player joined with 0 gets the unknown-command reply.
		assertEquals("Unknown or incomplete command", run(join(0, 6505, 6505), "/nomobspawn list"));
		assertFalse(rejects(world, mob(6505, "COMMAND")));
	}

	@Test
	void eachWorldHasItsOwnRegions() {
		class_3218 nether = server().method_3847(class_1937.field_25180);
		// Ids start at 1 in the nether as well, and a player in world() still sees no regions
		// there.
		assertEquals(1, add(nether, new class_3341(6600, 0, 6600, 6601, 1, 6601)));
		assertTrue(isBlocked(nether, class_3730.field_16459, 6600, 0, 6600));
		assertFalse(isBlocked(world(), class_3730.field_16459, 6600, 0, 6600));
		assertEquals(NONE, run(join(2, 6600, 6600), "/nomobspawn list"));
		assertTrue(remove(nether, 1));
		assertEquals(0, regions(nether).size());
	}
}
