/*
 * Keeps the mod's settings in one static Data snapshot read from primeabilitiesmisc.json in the
 * Fabric config directory. load reads the file with Gson, replaces the snapshot when parsing
 * yields an object, then writes the snapshot back. The accessors read whatever snapshot is
 * current, so any call made before load sees the built-in defaults. Nested public classes map
 * directly to JSON objects, and JSON-valued fields are kept as parsed trees.
 */
package dev.combi.primeabilitiesmisc.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import dev.combi.primeabilitiesmisc.Primeabilitiesmisc;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1937;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ModConfig {

	private static final Logger LOGGER = LoggerFactory.getLogger(Primeabilitiesmisc.MOD_ID);
	private static final String FILE_NAME = "primeabilitiesmisc.json";
	private static final Gson GSON = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().serializeNulls().create();

	private static final List<String> DEFAULT_DIMENSION_BLACKLIST = List.of(
			"minecraft:the_backroom",
			"jsws_josan:the_bacr0000ms",
			"jsws_josan:the_bacr000ms",
			"jsws_josan:the_bacr00ms");

	/**
	 * Replaced as a whole by load and never merged; starting with defaults gives early callers
	 * usable values.
	 */
	private static Data data = new Data();

	private ModConfig() {
	}

	public static void load() {
		Path path = FabricLoader.getInstance().getConfigDir().resolve(FILE_NAME);
		if (Files.exists(path)) {
			try (Reader reader = Files.newBufferedReader(path)) {
				Data read = GSON.fromJson(reader, Data.class);
				// An empty file parses to null, so the current snapshot is kept and then written
				// out.
				if (read != null) {
					data = read;
				}
			} catch (IOException | JsonParseException e) {
				LOGGER.error("Could not read {}, using the defaults until it is fixed", path, e);
				// Returning here skips the write, so a file that fails to parse is left untouched
				// instead of being overwritten with defaults.
				return;
			}
		}
		// Runs after a successful read or when no file exists, so the first run creates the file
		// with every default in it.
		write(path, data);
	}

	public static boolean isDimensionBlacklisted(class_1937 world) {
		// The list is null when the file sets it to null, and that is treated as an empty
		// blacklist.
		List<String> blacklist = data.dimensionBlacklist;
		if (blacklist == null) {
			return false;
		}
		String id = world.method_27983().method_29177().toString();
		// Example: the entry "mod:*" is cut to the prefix "mod:" and blocks both "mod:a" and
		// "mod:b"; a lone "*" leaves an empty prefix and blocks every id; any other entry must
		// equal the id exactly.
		for (String entry : blacklist) {
			// A trailing '*' matches every dimension id with that prefix
			boolean blocked = entry.endsWith("*")
					? id.startsWith(entry.substring(0, entry.length() - 1))
					: id.equals(entry);
			if (blocked) {
				return true;
			}
		}
		return false;
	}

	public static MagistarConfig magistar() {
		// A null section yields a fresh default object that is not stored, so changes made to it
		// are not kept.
		return data.magistar != null ? data.magistar : new MagistarConfig();
	}

	public static NoMobSpawnConfig noMobSpawn() {
		return data.noMobSpawn != null ? data.noMobSpawn : new NoMobSpawnConfig();
	}

	private static void write(Path path, Data data) {
		try {
			// Failures are only logged, so a failed write never throws out of load.
			Files.createDirectories(path.getParent());
			try (Writer writer = Files.newBufferedWriter(path)) {
				GSON.toJson(data, writer);
			}
		} catch (IOException e) {
			LOGGER.error("Could not write {}", path, e);
		}
	}

	/**
	 * Parses literal JSON text so that defaults are held as JSON trees and written as nested
	 * objects rather than as quoted strings.
	 */
	private static JsonElement json(String json) {
		return JsonParser.parseString(json);
	}

	private static final class Data {
		/**
		 * A mutable copy, so the snapshot never holds the shared immutable List.of constant.
		 */
		private List<String> dimensionBlacklist = new ArrayList<>(DEFAULT_DIMENSION_BLACKLIST);
		private MagistarConfig magistar = new MagistarConfig();
		private NoMobSpawnConfig noMobSpawn = new NoMobSpawnConfig();
	}

	public static final class NoMobSpawnConfig {
		public List<String> exemptSpawnReasons = new ArrayList<>(List.of("spawner", "trial_spawner", "spawn_egg",
				"breeding"));
	}

	public static final class MagistarConfig {
		public Integer customModelData = 91;
		public JsonElement name = json("{\"text\":\"Magistar\",\"color\":\"light_purple\",\"italic\":false}");
		public boolean glint = true;
		public float shieldDisableSeconds = 5.0F;
		public float elytraDisableSeconds = 5.0F;
		public ExplosionConfig explosion = new ExplosionConfig();
		public List<EffectConfig> effects = new ArrayList<>(List.of(
				new EffectConfig("minecraft:instant_damage", 1, 120),
				new EffectConfig("minecraft:mining_fatigue", 2, 980)));
		public List<ParticleConfig> particles = new ArrayList<>(List.of(new ParticleConfig()));
	}

	public static final class ExplosionConfig {
		public float radius = 3.0F;
		public String blockInteraction = "tnt";
		public boolean createFire = false;
		public float knockback = 0.0F;
		public JsonElement smallParticle = json("{\"type\":\"minecraft:explosion\"}");
		public JsonElement largeParticle = json("{\"type\":\"minecraft:explosion_emitter\"}");
		public String sound = "minecraft:entity.generic.explode";
	}

	public static final class EffectConfig {
		public String effect;
		public int amplifier;
		public int durationTicks;

		/**
		 * This no-argument form lets Gson create entries while reading the effects list; code
		 * builds the defaults through the three-argument constructor.
		 */
		@SuppressWarnings("unused")
		private EffectConfig() {
		}

		private EffectConfig(String effect, int amplifier, int durationTicks) {
			this.effect = effect;
			this.amplifier = amplifier;
			this.durationTicks = durationTicks;
		}
	}

	public static final class ParticleConfig {
		public JsonElement particle = json("{\"type\":\"minecraft:end_rod\"}");
		public double[] offset = { 0.0, 1.0, 0.0 };
		public double[] spread = { 1.5, 0.5, 1.5 };
		public double speed = 0.15;
		public int count = 80;
		public boolean force = true;
	}
}
