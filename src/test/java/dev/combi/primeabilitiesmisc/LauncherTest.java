package dev.combi.primeabilitiesmisc;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The start: the launcher in its own JVM, as the README runs it, fed issue 6's example. */
class LauncherTest {
	@Test
	void exampleShowsEachJob(@TempDir Path dir) throws Exception {
		File in = dir.resolve("in").toFile(), out = dir.resolve("out").toFile();
		Files.writeString(in.toPath(), """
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
		Process p = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(), "-cp",
				System.getProperty("java.class.path"), "standin.Launcher", dir.resolve("game").toString())
				.redirectInput(in).redirectOutput(out).redirectErrorStream(true).start();
		boolean done = p.waitFor(60, SECONDS);
		p.destroyForcibly();
		assertTrue(done);
		String s = Files.readString(out.toPath());
		for (String line : List.of("Gave [Granite Blast] to Dev", "sound primeabilitiesmisc:granite_blast_fire",
				"explosion x", "payload primeabilitiesmisc:granite_blast_beam arrived", "client: minecraft:dust particle",
				"Unknown prime item code", "Gave [Magistar] to Dev", "on the head of Dev", "Dev is wearing",
				"Dev gains Shadow Stance", "Stopped")) {
			assertTrue(s.contains(line), line + " in\n" + s);
		}
		assertTrue(Files.exists(dir.resolve("game/config/primeabilitiesmisc.json")));
	}
}
