/*
 * Runs the launcher as a separate Java process, feeds it console lines from a file, and checks
 * what it printed. The game directory is "game" under each test's temporary directory, so these
 * runs share nothing with Host's in-process game.
 */
package dev.combi.primeabilitiesmisc;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The start: the launcher in its own JVM, as the README runs it, fed the console lines a user types. */
class LauncherTest {
	@Test
	void exampleShowsEachJob(@TempDir Path dir) throws Exception {
		String output = start(dir, """
				/primeitem 1006
				use
				tick 10
				/primeitem 0000
				/magistar give
				/headslot set @s minecraft:paper
				/headslot get @s
				/primeitem 19024912025202650
				press key.primeabilitiesmisc.toggle_shadow_stance
				tick 2
				stop
				""");
		// Each phrase only has to appear somewhere in the output; their order is not checked.
		for (String line : List.of("Gave [Granite Blast] to Dev", "sound primeabilitiesmisc:granite_blast_fire",
				"explosion x", "payload primeabilitiesmisc:granite_blast_beam arrived", "client: minecraft:dust particle",
				"Unknown prime item code", "Gave [Magistar] to Dev", "on the head of Dev", "Dev is wearing",
				"Dev gains Shadow Stance", "Stopped")) {
			assertTrue(output.contains(line), line + " in\n" + output);
		}
		assertTrue(Files.exists(dir.resolve("game/config/primeabilitiesmisc.json")));
	}

	@Test
	void nukeShotHitsOnlyWhereDevLooksAndUseWaitsForTheCooldown(@TempDir Path dir) throws Exception {
		String output = start(dir, "/primeitem 4977\nuse\ntick 10\nlook 0 90\nuse\ntick 10\nstop\n");
		// With limit -1, split keeps trailing empty pieces, so the number of pieces minus one
		// counts the matches even when the text ends with one: "aXbX" gives three pieces, so two
		// matches.
		assertEquals(1, output.split("Primed TNT appears", -1).length - 1, output);
		// NukeShotTest shows the TNT appears ten ticks after a use, so tick 20 ties it to the
		// second use, the one made after the look.
		assertTrue(output.contains("(tick 20) Primed TNT appears x1155"), output);
		output = start(dir, "/primeitem 1006\nuse\ntick 125\nuse\ntick 700\nuse\nstop\n");
		// Only two of the three uses may fire.
		assertEquals(2, output.split("granite_blast_fire", -1).length - 1, output);
	}

	/** What the launcher prints for the given console lines. */
	private static String start(Path dir, String input) throws Exception {
		File in = dir.resolve("in").toFile(), out = dir.resolve("out").toFile();
		Files.writeString(in.toPath(), input);
		// Starts the same java binary with this JVM's class path, so the child can see the mod and
		// test classes; stderr goes to the same out file.
		Process process = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(), "-cp",
				System.getProperty("java.class.path"), "standin.Launcher", dir.resolve("game").toString())
				.redirectInput(in).redirectOutput(out).redirectErrorStream(true).start();
		boolean done = process.waitFor(60, SECONDS);
		// Kills the child if it is still running; in that case done is false and the assertion
		// below fails.
		process.destroyForcibly();
		assertTrue(done);
		return Files.readString(out.toPath());
	}
}
