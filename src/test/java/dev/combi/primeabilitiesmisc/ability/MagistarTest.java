/*
 * Exercises Magistar through its static hooks, calling onTargetDamaged, onShieldHit and
 * tickElytraDisable directly with hand-built damage sources and players. It also runs /magistar
 * give through Host.run. The server lifecycle events are fired by hand to stop and restart the
 * feature. The test that rewrites the config restores the file, reloads it and fires the start
 * event again, so later tests see the defaults.
 */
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
	/**
	 * A plain stack that is not a Magistar, used as the wrong weapon and as the attacker's
	 * main-hand item in the shield check.
	 */
	static final class_1799 MACE = new class_1799(class_1802.field_49814);

	static class_1799 magistar() {
		return createStack(server().method_30611());
	}

	/**
	 * Builds a source with the type name "player", the given direct source and the given attacker,
	 * and passes it straight to onTargetDamaged with the weapon.
	 */
	static void hit(class_3218 world, class_1297 target, class_1297 source, class_1297 attacker, class_1799 weapon) {
		onTargetDamaged(world, target, new class_1282("player", source, attacker), weapon);
	}

	@Test
	void giveHandsOutMarkedMagistars() {
		class_3222 operator = join(2, 5000, 5000), target = join(0, 5000, 5010);
		String gave = "Gave [Magistar] to ";
		assertEquals(gave + operator.method_5820(), run(operator, "/magistar give"));
		assertEquals(gave + target.method_5820(), run(operator, "/magistar give " + target.method_5820()));
		int players = server().method_3760().method_14571().size();
		assertEquals(gave + players + " players", run(operator, "/magistar give @a"));
		// This is read before the cleanup below, so it can still be checked afterwards.
		class_1799 stack = target.method_31548().method_5438(1);
		// Removes every Magistar from each player's 36 main slots, so later tests that give or
		// count items start clean.
		for (class_3222 player : server().method_3760().method_14571()) {
			for (int i = 0; i < 36; i++) {
				if (isMagistar(player.method_31548().method_5438(i))) {
					player.method_31548().method_5447(i, class_1799.field_8037);
				}
			}
		}
		assertTrue(isMagistar(stack));
		// 91 is the default customModelData, the same value ConfigTest reads from the written
		// config.
		assertEquals(91, stack.method_57824(class_9334.field_49637).comp_2382());
		assertTrue(stack.method_7958());
		assertFalse(isMagistar(MACE));
		// A level-0 player can't run the command at all; it fails as unknown.
		assertEquals("Unknown or incomplete command", run(target, "/magistar give"));
	}

	@Test
	void aDirectMagistarHitBlastsMarksAndGrounds() {
		class_3222 attacker = join(0, 5300, 5300), victim = join(0, 5310, 5300);
		int before = world().explosions.size();
		// Puts the victim into the state that method_6128 reports, so the last check can show that
		// the hit ended it.
		victim.method_23669();
		hit(world(), victim, attacker, attacker, magistar());
		assertEquals(0, world().explosions.get(before).getPosition().method_1025(victim.method_19538()));
		class_1293 effect = victim.method_6112(class_1294.field_5901);
		assertEquals(2, effect.method_5578());
		assertEquals(980, effect.method_5584());
		// The victim starts at 20 health and loses 12.
		assertEquals(8, victim.method_6032());
		assertSame(attacker, victim.method_6081().method_5529());
		assertTrue(world().shown.contains("80 minecraft:end_rod particles for " + attacker.method_5820()));
		// The hit puts a cooldown on the field_8833 item, and the elytra checks in
		// shieldAndElytraRules depend on that cooldown.
		assertEquals(0.5f, victim.method_7357().method_7905(class_1802.field_8833, 50));
		assertFalse(victim.method_6128());
	}

	@Test
	void nothingWithoutADirectMagistarHitInAStartedServerAndAllowedDimension() {
		class_3222 attacker = join(0, 5600, 5600), victim = join(0, 5610, 5600);
		class_1799 weapon = magistar();
		int before = world().explosions.size();
		// Four hits that must do nothing: one with the wrong weapon, one whose direct source is
		// not the attacker, one in a dimension on the default blacklist, and one while the server
		// is stopped.
		hit(world(), victim, attacker, attacker, MACE);
		hit(world(), victim, new class_1297(world()), attacker, weapon);
		hit(new class_3218(server(), class_5321.method_29179(class_7924.field_41223, class_2960.method_60655("minecraft", "the_backroom"))), victim, attacker, attacker, weapon);
		SERVER_STOPPED.invoker().onServerStopped(server());
		hit(world(), victim, attacker, attacker, weapon);
		// The server is restarted before the checks, so the hit after them is the first to count
		// and sets the elytra flag.
		SERVER_STARTED.invoker().onServerStarted(server());
		assertEquals(before, world().explosions.size());
		assertEquals(20, victim.method_6032());
		assertTrue(victim.method_6026().isEmpty());
		assertFalse(isElytraDisabled(victim));
		hit(world(), victim, attacker, attacker, weapon);
		assertTrue(isElytraDisabled(victim));
	}

	@Test
	void anInvalidEffectIsLoggedAndSkipped() throws IOException {
		class_3222 attacker = join(0, 5900, 5900), victim = join(0, 5910, 5900);
		Path file = GAME_DIR.resolve("config/primeabilitiesmisc.json");
		String saved = Files.readString(file);
		PrintStream err = System.err;
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		try {
			// The JSON uses single quotes. The first effect names nothing that exists, and the
			// second replaces the default list with one 40-tick effect.
			Files.writeString(file, "{'magistar':{'effects':[{'effect':'minecraft:nope'},{'effect':'minecraft:slowness','durationTicks':40}]}}");
			ModConfig.load();
			// The warning is written during the start event, not during load, so stderr is
			// captured only around that call.
			System.setErr(new PrintStream(log));
			SERVER_STARTED.invoker().onServerStarted(server());
			System.setErr(err);
			hit(world(), victim, attacker, attacker, magistar());
			assertTrue(log.toString().contains("Ignoring the Magistar effect minecraft:nope, which does not exist"));
			assertEquals(1, victim.method_6026().size());
			assertEquals(40, victim.method_6112(class_1294.field_5909).method_5584());
		} finally {
			System.setErr(err);
			Files.writeString(file, saved);
			ModConfig.load();
			// Firing the start event again rebuilds the effects from the restored config for the
			// tests that follow.
			SERVER_STARTED.invoker().onServerStarted(server());
		}
	}

	@Test
	void shieldAndElytraRules() {
		class_3222 attacker = join(0, 5000, 5900), victim = join(0, 5010, 5900);
		victim.method_5673(class_1304.field_6171, new class_1799(class_1802.field_8255));
		// The victim raises the offhand item, so onShieldHit has an active shield to act on.
		victim.method_6019(class_1268.field_5810);
		attacker.method_5673(class_1304.field_6173, MACE);
		onShieldHit(victim, attacker);
		// A hit from something other than a Magistar leaves no cooldown.
		assertFalse(victim.method_7357().method_7904(class_1802.field_8255));
		attacker.method_5673(class_1304.field_6173, magistar());
		onShieldHit(victim, attacker);
		assertEquals(0.5f, victim.method_7357().method_7905(class_1802.field_8255, 50));
		// The victim's active item is cleared.
		assertTrue(victim.method_6030().method_7960());
		assertTrue(world().shown.contains("status 30 for " + victim.method_5820()));
		victim.method_23669();
		tickElytraDisable(victim);
		assertTrue(victim.method_6128());
		// Once this cooldown is set, tickElytraDisable ends the flight; without it the flight goes
		// on.
		victim.method_7357().method_7906(class_1802.field_8833, 1);
		tickElytraDisable(victim);
		assertFalse(victim.method_6128());
	}
}
