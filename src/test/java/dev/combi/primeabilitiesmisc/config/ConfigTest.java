/*
 * Rewrites the shared config file, reloads ModConfig and checks the values and the dimension
 * blacklist. Each test restores the saved file in finally, so other tests keep the defaults. The
 * blacklist checks build worlds with made-up dimension ids and call blockedHere with a fresh
 * player, whose chat collects the refusals.
 */
package dev.combi.primeabilitiesmisc.config;

import static dev.combi.primeabilitiesmisc.ability.AbilityRestrictions.blockedHere;
import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonParser;
import dev.combi.primeabilitiesmisc.Host;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

/** The config file (defaults written, edits read, malformed files kept) and the dimension blacklist. */
class ConfigTest {
	/**
	 * The config in Host's game directory, where the boot wrote the defaults.
	 */
	static final Path CONFIG_FILE = Host.GAME_DIR.resolve("config/primeabilitiesmisc.json");

	static void load(String json) throws Exception {
		Files.writeString(CONFIG_FILE, json);
		ModConfig.load();
	}

	static boolean blocked(String id, class_3222 player) {
		return blockedHere(new class_3218(Host.server(), class_5321.method_29179(class_7924.field_41223, class_2960.method_60654(id))), player);
	}

	@Test
	void fileIsWrittenReadAndKeptWhenMalformed() throws Exception {
		String saved = Files.readString(CONFIG_FILE);
		var config = JsonParser.parseString(saved).getAsJsonObject();
		assertEquals(91, config.getAsJsonObject("magistar").get("customModelData").getAsInt());
		assertEquals("minecraft:the_backroom", config.getAsJsonArray("dimensionBlacklist").get(0).getAsString());
		PrintStream err = System.err;
		var out = new ByteArrayOutputStream();
		System.setErr(new PrintStream(out));
		try {
			// A malformed file is reported and left on disk untouched, and the previous values
			// stay in force.
			load("{");
			System.setErr(err);
			assertTrue(out.toString().contains("Could not read"));
			assertEquals("{", Files.readString(CONFIG_FILE));
			assertEquals(91, ModConfig.magistar().customModelData);
			// A file with only one setting loads that setting.
			load("{\"magistar\":{\"customModelData\":7}}");
			assertEquals(7, ModConfig.magistar().customModelData);
		} finally {
			System.setErr(err);
			load(saved);
		}
	}

	@Test
	void blacklistBlocksExactIdsAndPrefixes() throws Exception {
		String saved = Files.readString(CONFIG_FILE);
		class_3222 player = Host.join(0, 4000, 4000);
		try {
			load("{\"dimensionBlacklist\":[\"test:exact\",\"test:back*\"]}");
			// "test:back*" blocks every id starting with "test:back", including "test:back"
			// itself. "test:bac" is shorter than the prefix, and exact ids match only as a whole.
			for (String id : List.of("test:exact", "test:back", "test:backrooms")) {
				assertTrue(blocked(id, player), id);
			}
			for (String id : List.of("test:exact2", "test:bac")) {
				assertFalse(blocked(id, player), id);
			}
			assertFalse(blockedHere(Host.world(), player));
			// Three blocked calls give three messages. The unblocked calls send nothing, and the
			// new player's chat started empty.
			assertEquals(3, player.chat.size());
			for (class_2561 message : player.chat) {
				assertEquals("Abilities can't be used in this dimension.", message.getString());
				assertTrue(((class_5250) message).formatting.contains(class_124.field_1061));
			}
		} finally {
			load(saved);
		}
	}
}
