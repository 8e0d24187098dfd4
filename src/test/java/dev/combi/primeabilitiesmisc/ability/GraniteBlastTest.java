/*
 * Drives the Granite Blast item and GraniteBlast.start in the shared host world. It counts
 * explosions through the world's explosion list and ticks the server to watch the beam's waves and
 * hold. Each test puts its player far from the others so their beams and mobs never meet, and it
 * kills its mobs at the end.
 */
package dev.combi.primeabilitiesmisc.ability;

import static dev.combi.primeabilitiesmisc.Host.*;
import static org.junit.jupiter.api.Assertions.*;

import dev.combi.primeabilitiesmisc.item.ModItems;
import java.util.List;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

/** Granite Blast: the item's start, the beam's waves, pins and hold, and its early ends. */
class GraniteBlastTest {
	/**
	 * A mob is pinned when the modifier with id primeabilitiesmisc:granite_blast is on its
	 * field_51580 attribute.
	 */
	static boolean pinned(class_1309 mob) {
		return mob.method_5996(class_5134.field_51580).method_6196(class_2960.method_60655("primeabilitiesmisc", "granite_blast"));
	}

	static class_1269 use(class_3222 player) {
		return ModItems.GRANITE_BLAST.method_7836(world(), player, class_1268.field_5808).method_5467();
	}

	@Test
	void itemFiresABeamThatBlastsPinsAndHoldsFor120Ticks() {
		class_3222 player = join(0, 3000, 3000);
		class_1309 hit = mob(3002, 3030, 1000), miss = mob(3006, 3030, 1000);
		player.method_5673(class_1304.field_6173, new class_1799(ModItems.GRANITE_BLAST));
		List<class_1927> all = world().explosions;
		int before = all.size();
		assertEquals(class_1269.field_21466, use(player));
		assertTrue(world().shown.contains("sound primeabilitiesmisc:granite_blast_fire"));
		// A second use does not succeed while the beam is running.
		assertEquals(class_1269.field_5814, use(player));
		tick(1);
		List<class_1927> wave = all.subList(before, all.size());
		assertEquals(14, wave.size());
		for (int i = 0; i < 14; i++) {
			// At yaw 0 the beam runs along +z. Wave i explodes 5i+5 blocks ahead of the eye, so
			// from 5 to 70 blocks.
			assertEquals(0, wave.get(i).getPosition().method_1025(player.method_33571().method_1031(0, 0, 5 * i + 5)), 1e-9);
			assertFalse(wave.get(i).hurt.contains(player));
		}
		// Wave 5 is 30 blocks ahead at z 3030, beside the mob at x 3002; the mob at x 3006 stays
		// out of its reach.
		assertTrue(wave.get(5).hurt.contains(hit));
		assertEquals(20, player.method_6032());
		assertTrue(pinned(hit));
		assertEquals(1, hit.method_5996(class_5134.field_51580).method_6194());
		assertEquals("indirectMagic", hit.method_6081().method_5525());
		assertSame(player, hit.method_6081().method_5529());
		assertEquals(9, hit.method_6112(class_1294.field_5909).method_5578());
		assertFalse(pinned(miss) || miss.method_6059(class_1294.field_5909));
		tick(4);
		// Waves come every five ticks: there are none on ticks two to five, and the next fourteen
		// come on tick six.
		assertEquals(before + 14, all.size());
		tick(1);
		assertEquals(before + 28, all.size());
		player.method_5808(3003, 0, 3001, 90, 0);
		tick(1);
		// The shooter is moved back to the spot where the beam started and turned back to yaw 0.
		assertEquals(0, player.method_19538().method_1025(new class_243(3000, 0, 3000)));
		assertEquals(0, player.method_36454());
		// The ticks so far add up to 1+4+1+1+112 = 119, so the pin lasts through tick 119 and is
		// gone on tick 120.
		tick(112);
		assertTrue(pinned(hit));
		tick(1);
		assertFalse(pinned(hit));
		assertEquals(0.85f, player.method_7357().method_7905(ModItems.GRANITE_BLAST, 0));
		hit.method_31472();
		miss.method_31472();
	}

	@Test
	void beamEndsWhenTheShooterSpectatesOrDies() {
		class_3222 player = join(0, 3300, 3300);
		class_1309 mob = mob(3300, 3320, 1000);
		assertTrue(GraniteBlast.start(player));
		tick(1);
		assertTrue(pinned(mob));
		player.spectator = true;
		tick(1);
		assertFalse(pinned(mob));
		player.spectator = false;
		assertTrue(GraniteBlast.start(player));
		player.method_6033(0);
		tick(1);
		assertTrue(GraniteBlast.start(player));
		tick(1);
		mob.method_31472();
	}
}
