/*
 * Checks Nuke Shot's use, the delayed TNT drop above the hit, the rings the TNT spreads into, and
 * the damage from NukeShot.detonated. The TNT is found by tag and owner inside a tiny box and then
 * grouped into rings by speed.
 */
package dev.combi.primeabilitiesmisc.ability;

import static dev.combi.primeabilitiesmisc.Host.*;
import static java.util.stream.Collectors.*;
import static org.junit.jupiter.api.Assertions.*;

import dev.combi.primeabilitiesmisc.item.ModItems;
import java.util.*;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

/** Nuke Shot: a miss, a hit's TNT drop and spread, and the detonation's damage. */
class NukeShotTest {
	/**
	 * Groups the TNT by speed times 40, rounded, and counts each group: a speed of 0.225 falls
	 * under key 9, which is ring 1, and TNT at rest fall under key 0.
	 */
	static Map<Long, Long> rings(List<class_1541> tnt) {
		return tnt.stream().collect(groupingBy(entity -> Math.round(entity.method_18798().method_1033() * 40), TreeMap::new, counting()));
	}

	@Test
	void missFailsFreeAndHitDropsTheNukeAndBreaksTheItem() {
		class_3222 player = join(0, 4000.5, 4000.5);
		class_1799 stack = new class_1799(ModItems.NUKE_SHOT);
		player.method_5673(class_1304.field_6173, stack);
		// With nothing within reach, the use fails and the stack takes no damage.
		assertEquals(class_1269.field_5814, ModItems.NUKE_SHOT.method_7836(world(), player, class_1268.field_5808).method_5467());
		assertEquals(0, stack.method_7919());
		// A block in the player's line of sight at z 4003 gives the shot something to hit; it is
		// removed again after the use.
		class_2338 pos = new class_2338(4000, 1, 4003);
		world().method_8501(pos, class_2246.field_10340.method_9564());
		assertEquals(class_1269.field_21466, ModItems.NUKE_SHOT.method_7836(world(), player, class_1268.field_5808).method_5467());
		world().method_8501(pos, class_2246.field_10124.method_9564());
		assertTrue(stack.method_7960());
		// The drop point is 75 blocks above the eye and 2.5 blocks ahead along z, level with the
		// block's near face.
		class_243 centre = player.method_33571().method_1031(0, 75, 2.5);
		class_238 box = new class_238(centre, centre).method_1014(0.01);
		tick(9);
		assertTrue(world().method_8390(class_1541.class, box, entity -> true).isEmpty());
		tick(1);
		List<class_1541> tnt = world().method_8390(class_1541.class, box, entity -> entity.method_5752().contains("nuke_shot_tnt") && entity.method_6970() == player);
		// Ten ticks after the use, all 1155 TNT are in place and at rest.
		assertEquals(Map.of(0L, 1155L), rings(tnt));
		tick(9);
		assertEquals(Map.of(0L, 1155L), rings(tnt));
		tick(1);
		// Ten ticks later they spread. Five stay still, and ring r holds 60+10r TNT moving at
		// (1+8r)/40. That adds up to 5 + 600 + 550 = 1155.
		Map<Long, Long> want = new TreeMap<>(Map.of(0L, 5L));
		for (long ring = 1; ring <= 10; ring++) {
			want.put(1 + 8 * ring, 60 + 10 * ring);
		}
		assertEquals(want, rings(tnt));
		tnt.forEach(class_1297::method_31472);
	}

	@Test
	void detonationHurtsTheLivingWithin8BlocksForTheOwner() {
		class_3222 owner = join(0, 4500, 4500), spectator = join(0, 4303, 4300);
		spectator.spectator = true;
		class_1309 near = mob(4305, 4300, 100), far = mob(4306, 4306, 100);
		// The TNT is 5 blocks from near, about 8.49 from far (6 and 6 off on the two axes), and 3
		// from the spectator. Near loses 48 of its 100 health.
		NukeShot.detonated(new class_1541(world(), 4300, 0, 4300, owner));
		assertEquals(52, near.method_6032());
		assertSame(owner, near.method_6081().method_5529());
		assertEquals(20, spectator.method_6032());
		assertEquals(100, far.method_6032());
		near.method_31472();
		far.method_31472();
	}
}
