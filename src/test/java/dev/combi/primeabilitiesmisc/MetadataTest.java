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

	static JsonObject json(String f) throws IOException {
		return JsonParser.parseString(Files.readString(RES.resolve(f))).getAsJsonObject();
	}

	static Set<String> mixins(String dir, String prefix) throws IOException {
		try (Stream<Path> s = Files.list(SRC.resolve(dir))) {
			return s.map(f -> f.getFileName().toString()).filter(f -> f.endsWith(".java"))
					.map(f -> prefix + f.replace(".java", "")).collect(toSet());
		}
	}

	static Set<String> listed(JsonObject c, String k) {
		Set<String> s = new HashSet<>();
		c.getAsJsonArray(k).forEach(e -> s.add(e.getAsString()));
		return s;
	}

	@Test
	void everyTranslationKeyIsInTheLangFile() throws IOException {
		List<String> keys = new ArrayList<>(List.of(ModEffects.SHADOW_STANCE.value().method_5567()));
		Stream.of(ModItems.SHADOW_STANCE, ModItems.SHADOW_STANCE_2, ModItems.GRANITE_BLAST, ModItems.NUKE_SHOT,
				ModItems.GREAT_WHEEL).map(class_1792::method_7876).forEach(keys::add);
		Pattern p = Pattern.compile("\"(\\w+(\\.\\w+)*\\.primeabilitiesmisc(\\.\\w+)*)\"");
		try (Stream<Path> s = Files.walk(SRC)) {
			for (Path f : s.filter(Files::isRegularFile).toList()) {
				p.matcher(Files.readString(f)).results().forEach(r -> keys.add(r.group(1)));
			}
		}
		assertTrue(keys.size() > 20);
		keys.removeAll(json("assets/primeabilitiesmisc/lang/en_us.json").keySet());
		assertEquals(List.of(), keys);
	}

	@Test
	void everyMixinIsInTheMixinConfig() throws IOException {
		JsonObject c = json("primeabilitiesmisc.mixins.json");
		assertEquals("dev.combi.primeabilitiesmisc.mixin", c.get("package").getAsString());
		assertEquals(mixins("mixin", ""), listed(c, "mixins"));
		assertEquals(mixins("mixin/client", "client."), listed(c, "client"));
	}

	@Test
	void bedrockAndBarrierCannotBePhasedThroughButStoneCan() {
		assertFalse(canPhaseThrough(class_2246.field_9987.method_9564()));
		assertFalse(canPhaseThrough(class_2246.field_10499.method_9564()));
		assertTrue(canPhaseThrough(class_2246.field_10340.method_9564()));
	}
}
