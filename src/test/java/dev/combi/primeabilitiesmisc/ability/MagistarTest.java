package dev.combi.primeabilitiesmisc.ability;

import static dev.combi.primeabilitiesmisc.Host.*;
import static dev.combi.primeabilitiesmisc.ability.Magistar.*;
import static net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents.*;
import static org.junit.jupiter.api.Assertions.*;

import dev.combi.primeabilitiesmisc.config.ModConfig;
import java.io.*;
import java.nio.file.*;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

/** Magistar: the give command, the stack, and the hit, shield and elytra rules. */
class MagistarTest {
	static final class_1799 MACE = new class_1799(class_1802.field_49814);

	static class_1799 magistar() {
		return createStack(server().method_30611());
	}

	static void hit(class_3218 w, class_1297 target, class_1297 source, class_1297 attacker, class_1799 weapon) {
		onTargetDamaged(w, target, new class_1282("player", source, attacker), weapon);
	}

	@Test
	void giveHandsOutMarkedMagistars() {
		class_3222 p = join(2, 5000, 5000), q = join(0, 5000, 5010);
		String gave = "Gave [Magistar] to ";
		assertEquals(gave + p.method_5820(), run(p, "/magistar give"));
		assertEquals(gave + q.method_5820(), run(p, "/magistar give " + q.method_5820()));
		int n = server().method_3760().method_14571().size();
		assertEquals(gave + n + " players", run(p, "/magistar give @a"));
		class_1799 s = q.method_31548().method_5438(1);
		for (class_3222 x : server().method_3760().method_14571()) {
			for (int i = 0; i < 36; i++) {
				if (isMagistar(x.method_31548().method_5438(i))) {
					x.method_31548().method_5447(i, class_1799.field_8037);
				}
			}
		}
		assertTrue(isMagistar(s));
		assertEquals(91, s.method_57824(class_9334.field_49637).comp_2382());
		assertTrue(s.method_7958());
		assertFalse(isMagistar(MACE));
		assertEquals("Unknown or incomplete command", run(q, "/magistar give"));
	}

	@Test
	void aDirectMagistarHitBlastsMarksAndGrounds() {
		class_3222 a = join(0, 5300, 5300), v = join(0, 5310, 5300);
		int n = world().explosions.size();
		v.method_23669();
		hit(world(), v, a, a, magistar());
		assertEquals(0, world().explosions.get(n).getPosition().method_1025(v.method_19538()));
		class_1293 f = v.method_6112(class_1294.field_5901);
		assertEquals(2, f.method_5578());
		assertEquals(980, f.method_5584());
		assertEquals(8, v.method_6032());
		assertSame(a, v.method_6081().method_5529());
		assertTrue(world().shown.contains("80 minecraft:end_rod particles for " + a.method_5820()));
		assertEquals(0.5f, v.method_7357().method_7905(class_1802.field_8833, 50));
		assertFalse(v.method_6128());
	}

	@Test
	void nothingWithoutADirectMagistarHitInAStartedServerAndAllowedDimension() {
		class_3222 a = join(0, 5600, 5600), v = join(0, 5610, 5600);
		class_1799 m = magistar();
		int n = world().explosions.size();
		hit(world(), v, a, a, MACE);
		hit(world(), v, new class_1297(world()), a, m);
		hit(new class_3218(server(), class_5321.method_29179(class_7924.field_41223, class_2960.method_60655("minecraft", "the_backroom"))), v, a, a, m);
		SERVER_STOPPED.invoker().onServerStopped(server());
		hit(world(), v, a, a, m);
		SERVER_STARTED.invoker().onServerStarted(server());
		assertEquals(n, world().explosions.size());
		assertEquals(20, v.method_6032());
		assertTrue(v.method_6026().isEmpty());
		assertFalse(isElytraDisabled(v));
		hit(world(), v, a, a, m);
		assertTrue(isElytraDisabled(v));
	}

	@Test
	void anInvalidEffectIsLoggedAndSkipped() throws IOException {
		class_3222 a = join(0, 5900, 5900), v = join(0, 5910, 5900);
		Path f = GAME_DIR.resolve("config/primeabilitiesmisc.json");
		String saved = Files.readString(f);
		PrintStream err = System.err;
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		try {
			Files.writeString(f, "{'magistar':{'effects':[{'effect':'minecraft:nope'},{'effect':'minecraft:slowness','durationTicks':40}]}}");
			ModConfig.load();
			System.setErr(new PrintStream(log));
			SERVER_STARTED.invoker().onServerStarted(server());
			System.setErr(err);
			hit(world(), v, a, a, magistar());
			assertTrue(log.toString().contains("Ignoring the Magistar effect minecraft:nope, which does not exist"));
			assertEquals(1, v.method_6026().size());
			assertEquals(40, v.method_6112(class_1294.field_5909).method_5584());
		} finally {
			System.setErr(err);
			Files.writeString(f, saved);
			ModConfig.load();
			SERVER_STARTED.invoker().onServerStarted(server());
		}
	}

	@Test
	void shieldAndElytraRules() {
		class_3222 a = join(0, 5000, 5900), v = join(0, 5010, 5900);
		v.method_5673(class_1304.field_6171, new class_1799(class_1802.field_8255));
		v.method_6019(class_1268.field_5810);
		a.method_5673(class_1304.field_6173, MACE);
		onShieldHit(v, a);
		assertFalse(v.method_7357().method_7904(class_1802.field_8255));
		a.method_5673(class_1304.field_6173, magistar());
		onShieldHit(v, a);
		assertEquals(0.5f, v.method_7357().method_7905(class_1802.field_8255, 50));
		assertTrue(v.method_6030().method_7960());
		assertTrue(world().shown.contains("status 30 for " + v.method_5820()));
		v.method_23669();
		tickElytraDisable(v);
		assertTrue(v.method_6128());
		v.method_7357().method_7906(class_1802.field_8833, 1);
		tickElytraDisable(v);
		assertFalse(v.method_6128());
	}
}
