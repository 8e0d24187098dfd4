/*
 * Checks the mod's resources against its sources. Every translation key the code uses must be in
 * the English lang file, and the mixin config must list exactly the mixin classes found on disk.
 * The phasing check must refuse the blocks the test name gives. The paths are relative, so these
 * tests must run from the project root.
 */
package dev.combi.primeabilitiesmisc;

import static dev.combi.primeabilitiesmisc.ability.ShadowPhasing.canPhaseThrough;
import static java.util.stream.Collectors.toSet;
import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import dev.combi.primeabilitiesmisc.effect.ModEffects;
import dev.combi.primeabilitiesmisc.item.ModItems;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import net.minecraft.class_1792;
import net.minecraft.class_2246;
import org.junit.jupiter.api.Test;

/** Mod metadata: the lang file, the mixin config and the unphasable tag. */
class MetadataTest {
	static final Path SRC = Path.of("src/main/java/dev/combi/primeabilitiesmisc"), RES = Path.of("src/main/resources");

	static JsonObject json(String file) throws IOException {
		return JsonParser.parseString(Files.readString(RES.resolve(file))).getAsJsonObject();
	}

	/**
	 * Looks only at the directory's direct children, so the client subfolder is left out here.
	 * Each .java name loses its extension and gains the prefix: "Foo.java" with "client." becomes
	 * "client.Foo".
	 */
	static Set<String> mixins(String dir, String prefix) throws IOException {
		try (Stream<Path> files = Files.list(SRC.resolve(dir))) {
			return files.map(file -> file.getFileName().toString()).filter(name -> name.endsWith(".java"))
					.map(name -> prefix + name.replace(".java", "")).collect(toSet());
		}
	}

	/**
	 * Builds a set, so order and duplicates in the config array don't affect the comparison.
	 */
	static Set<String> listed(JsonObject config, String key) {
		Set<String> names = new HashSet<>();
		config.getAsJsonArray(key).forEach(element -> names.add(element.getAsString()));
		return names;
	}

	@Test
	void everyTranslationKeyIsInTheLangFile() throws IOException {
		List<String> keys = new ArrayList<>(List.of(ModEffects.SHADOW_STANCE.value().method_5567()));
		Stream.of(ModItems.SHADOW_STANCE, ModItems.SHADOW_STANCE_2, ModItems.GRANITE_BLAST, ModItems.NUKE_SHOT,
				ModItems.GREAT_WHEEL).map(class_1792::method_7876).forEach(keys::add);
		// Matches quoted literals made of dot-separated word segments in which
		// "primeabilitiesmisc" is a segment after the first, such as
		// "key.primeabilitiesmisc.toggle_shadow_stance". A literal like "primeabilitiesmisc:x" is
		// not matched.
		Pattern pattern = Pattern.compile("\"(\\w+(\\.\\w+)*\\.primeabilitiesmisc(\\.\\w+)*)\"");
		try (Stream<Path> files = Files.walk(SRC)) {
			for (Path file : files.filter(Files::isRegularFile).toList()) {
				pattern.matcher(Files.readString(file)).results().forEach(match -> keys.add(match.group(1)));
			}
		}
		// Guards against a pattern or path that finds almost nothing and so passes trivially.
		assertTrue(keys.size() > 20);
		keys.removeAll(json("assets/primeabilitiesmisc/lang/en_us.json").keySet());
		// Any key left after removeAll has no lang entry, and comparing with an empty list prints
		// those keys on failure.
		assertEquals(List.of(), keys);
	}

	@Test
	void everyMixinIsInTheMixinConfig() throws IOException {
		JsonObject config = json("primeabilitiesmisc.mixins.json");
		assertEquals("dev.combi.primeabilitiesmisc.mixin", config.get("package").getAsString());
		// The sets are compared exactly, so an extra config entry fails just as an absent one
		// does.
		assertEquals(mixins("mixin", ""), listed(config, "mixins"));
		assertEquals(mixins("mixin/client", "client."), listed(config, "client"));
	}

	@Test
	void bedrockAndBarrierCannotBePhasedThroughButStoneCan() {
		assertFalse(canPhaseThrough(class_2246.field_9987.method_9564()));
		assertFalse(canPhaseThrough(class_2246.field_10499.method_9564()));
		assertTrue(canPhaseThrough(class_2246.field_10340.method_9564()));
	}
}
