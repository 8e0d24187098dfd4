package dev.combi.primeabilitiesmisc.ability;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DynamicOps;
import com.mojang.serialization.JsonOps;

import dev.combi.primeabilitiesmisc.Primeabilitiesmisc;
import dev.combi.primeabilitiesmisc.config.ModConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.minecraft.class_1282;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_156;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2394;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_5362;
import net.minecraft.class_6880;
import net.minecraft.class_7225;
import net.minecraft.class_7923;
import net.minecraft.class_8824;
import net.minecraft.class_9279;
import net.minecraft.class_9280;
import net.minecraft.class_9334;
import net.minecraft.class_9749;

import org.jetbrains.annotations.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * the Magistar: a marked mace whose hits apply the configured explosion, effects, particles,
 * and shield and elytra disabling.
 */
public final class Magistar {
	private static final Logger LOGGER = LoggerFactory.getLogger(Primeabilitiesmisc.MOD_ID);

	/**
	 * custom data that marks a mace as a Magistar - ordinary maces stay untouched.
	 */
	private static final class_2487 MARKER = class_156.method_654(new class_2487(), nbt -> nbt.method_10556("magistar", true));

	//the config, decoded - null while no server is running
	@Nullable
	private static Settings settings;

	private Magistar() {
	}

	public static void init() {
		ServerLifecycleEvents.SERVER_STARTED.register(server -> settings = Settings.decode(ModConfig.magistar(), server.method_30611()));
		// the stale settings must not be read before decoding against the next server can be done
		ServerLifecycleEvents.SERVER_STOPPED.register(server -> settings = null);
	}

	/**
	 * @return if a stack is a Magistar: a mace carrying the Magistar marker.
	 */
	public static boolean isMagistar(class_1799 stack) {
		return stack.method_31574(class_1802.field_49814)
				&& stack.method_57825(class_9334.field_49628, class_9279.field_49302).method_57460(MARKER);
	}

	/**
	 * @return a new Magistar, with the configured model data, name and glint.
	 */
	public static class_1799 createStack(class_7225.class_7874 registries) {
		ModConfig.MagistarConfig config = ModConfig.magistar();
		DynamicOps<JsonElement> ops = registries.method_57093(JsonOps.INSTANCE);

		class_1799 stack = new class_1799(class_1802.field_49814);
		stack.method_57379(class_9334.field_49628, class_9279.method_57456(MARKER));
		if (config.customModelData != null) {
			stack.method_57379(class_9334.field_49637, new class_9280(config.customModelData));
		}
		decode(class_8824.field_46597, config.name, ops, "name")
				.ifPresent(name -> stack.method_57379(class_9334.field_50239, name));
		if (config.glint) {
			stack.method_57379(class_9334.field_49641, true);
		}
		return stack;
	}

	/**
	 * a direct hit, as it lands on its target. does nothing unless the weapon is a Magistar.
	 */
	public static void onTargetDamaged(class_3218 world, class_1297 target, class_1282 source, @Nullable class_1799 weapon) {
		Settings settings = Magistar.settings;
		if (settings == null) {
			return;
		}
		if (weapon == null || !source.method_60489()
				|| !(source.method_5529() instanceof class_1309 attacker)
				|| !isMagistar(weapon)) {
			return;
		}
		if (ModConfig.isDimensionBlacklisted(world)) {
			return;
		}
		settings.apply(world, target, attacker);
	}

	/**
	 * a hit landed on a shield. disables the shield when the attacker holds a Magistar and a shield disable time is configured.
	 */
	public static void onShieldHit(class_1657 victim, class_1309 attacker) {
		Settings settings = Magistar.settings;
		if (settings == null || settings.shieldDisableTicks <= 0) {
			return;
		}
		if (!isMagistar(attacker.method_59958()) || ModConfig.isDimensionBlacklisted(victim.method_37908())) {
			return;
		}
		class_1799 shield = victim.method_6030();
		victim.method_7357().method_7906(shield.method_7960() ? class_1802.field_8255 : shield.method_7909(), settings.shieldDisableTicks);
		victim.method_6021();
		// the shield-break sound
		victim.method_37908().method_8421(victim, (byte) 30);
	}

	/**
	 * @return if the player's elytra is on cooldown.
	 */
	public static boolean isElytraDisabled(class_1657 player) {
		return player.method_7357().method_7904(class_1802.field_8833);
	}

	/**
	 * stops a player from gliding while the elytra is disabled.
	 */
	public static void tickElytraDisable(class_1309 entity) {
		if (entity instanceof class_1657 player && player.method_6128() && isElytraDisabled(player)) {
			player.method_23670();
		}
	}

	/**
	 * a configured value - ignored, with an error in the log, when it isn't what it is meant to be.
	 */
	private static <T> Optional<T> decode(Codec<T> codec, @Nullable JsonElement json, DynamicOps<JsonElement> ops, String setting) {
		if (json == null || json.isJsonNull()) {
			return Optional.empty();
		}
		return codec.parse(ops, json).resultOrPartial(error ->
				LOGGER.error("Ignoring the Magistar's {} setting, which is invalid: {}", setting, error));
	}

	/**
	 * a configured identifier - ignored, with an error in the log, when it isn't one.
	 */
	@Nullable
	private static class_2960 id(@Nullable String id, String setting) {
		class_2960 parsed = id != null ? class_2960.method_12829(id) : null;
		if (parsed == null) {
			LOGGER.error("Ignoring the Magistar's {} setting, which is not a valid id: {}", setting, id);
		}
		return parsed;
	}

	/**
	 * a configured vector - zero, with an error in the log, when it isn't three numbers.
	 */
	private static class_243 vector(@Nullable double[] values, String setting) {
		if (values == null || values.length != 3) {
			LOGGER.error("Ignoring the Magistar's {} setting, which needs exactly three numbers", setting);
			return class_243.field_1353;
		}
		return new class_243(values[0], values[1], values[2]);
	}

	/**
	 * {@link ModConfig.MagistarConfig} with everything decoded - decoded once per server start, not per hit.
	 */
	private record Settings(int shieldDisableTicks, int elytraDisableTicks,
							@Nullable Blast blast, List<Effect> effects, List<Burst> bursts) {
		static Settings decode(ModConfig.MagistarConfig config, class_7225.class_7874 registries) {
			DynamicOps<JsonElement> ops = registries.method_57093(JsonOps.INSTANCE);

			List<Effect> effects = new ArrayList<>();
			if (config.effects != null) {
				for (ModConfig.EffectConfig effect : config.effects) {
					if (effect != null) {
						Effect.decode(effect).ifPresent(effects::add);
					}
				}
			}

			List<Burst> bursts = new ArrayList<>();
			if (config.particles != null) {
				for (ModConfig.ParticleConfig particles : config.particles) {
					if (particles != null) {
						Burst.decode(particles, ops).ifPresent(bursts::add);
					}
				}
			}

			return new Settings(
					Math.max(Math.round(config.shieldDisableSeconds * 20f), 0),
					Math.max(Math.round(config.elytraDisableSeconds * 20f), 0),
					config.explosion != null ? Blast.decode(config.explosion, ops) : null,
					List.copyOf(effects),
					List.copyOf(bursts));
		}

		void apply(class_3218 world, class_1297 target, class_1309 attacker) {
			// a player hit loses the elytra for a while, and stops gliding right away
			if (elytraDisableTicks > 0 && target instanceof class_1657 victim) {
				victim.method_7357().method_7906(class_1802.field_8833, elytraDisableTicks);
				victim.method_23670();
			}

			if (blast != null) {
				blast.explode(world, target);
			}

			if (target instanceof class_1309 living && living.method_5805()) {
				for (Effect effect : effects) {
					//the attacker is the effect's source
					living.method_37222(new class_1293(effect.type, effect.durationTicks, effect.amplifier), attacker);
				}
			}
			for (Burst burst : bursts) {
				burst.spawn(world, target.method_19538());
			}
		}

		/**
		 * the blast, if one is configured.
		 */
		@Nullable
		public Blast blast() {
			return blast;
		}
	}

	/**
	 * {@link ModConfig.ExplosionConfig} with everything decoded.
	 */
	private record Blast(float radius, class_1937.class_7867 blockInteraction,
						 boolean createFire, class_2394 smallParticle, class_2394 largeParticle,
						 class_6880<class_3414> sound, class_5362 behavior) {
		static Blast decode(ModConfig.ExplosionConfig config, DynamicOps<JsonElement> ops) {
			class_1937.class_7867 blockInteraction = class_1937.class_7867.field_40888;
			if (config.blockInteraction != null) {
				blockInteraction = Magistar.decode(class_1937.class_7867.field_51780, new JsonPrimitive(config.blockInteraction), ops, "explosion.blockInteraction")
						.orElse(blockInteraction);
			}

			var soundId = id(config.sound, "explosion.sound");
			class_6880<class_3414> sound = soundId == null
					? class_3417.field_15152
					: class_7923.field_41172.method_55841(soundId)
							.map(entry -> (class_6880<class_3414>) entry)
							.orElseGet(() -> class_6880.method_40223(class_3414.method_47908(soundId)));

			return new Blast(
					Math.max(config.radius, 0),
					blockInteraction,
					config.createFire,
					Magistar.decode(class_2398.field_25125, config.smallParticle, ops, "explosion.smallParticle").orElse(class_2398.field_11236),
					Magistar.decode(class_2398.field_25125, config.largeParticle, ops, "explosion.largeParticle").orElse(class_2398.field_11221),
					sound,
					new class_9749(
							blockInteraction != class_1937.class_7867.field_40888,
							false,
							config.knockback == 1f ? Optional.empty() : Optional.of(Math.max(config.knockback, 0)),
							Optional.empty()));
		}

		void explode(class_3218 world, class_1297 target) {
			world.method_8454(target, null, behavior,
					target.method_23317(), target.method_23318(), target.method_23321(),
					radius, createFire, blockInteraction,
					smallParticle, largeParticle, sound);
		}
	}

	/**
	 * {@link ModConfig.EffectConfig} with the effect looked up.
	 */
	private record Effect(class_6880<class_1291> type, int amplifier, int durationTicks) {
		static Optional<Effect> decode(ModConfig.EffectConfig config) {
			var id = id(config.effect, "effects.effect");
			if (id == null) {
				return Optional.empty();
			}
			var type = class_7923.field_41174.method_55841(id);
			if (type.isEmpty()) {
				LOGGER.error("Ignoring the Magistar effect {}, which does not exist", id);
				return Optional.empty();
			}
			return Optional.of(new Effect(type.get(), Math.max(config.amplifier, 0), Math.max(config.durationTicks, 1)));
		}
	}

	/**
	 * {@link ModConfig.ParticleConfig} with the particle decoded.
	 */
	private record Burst(class_2394 particle, class_243 offset, class_243 spread,
						 double speed, int count, boolean force) {
		static Optional<Burst> decode(ModConfig.ParticleConfig config, DynamicOps<JsonElement> ops) {
			return Magistar.decode(class_2398.field_25125, config.particle, ops, "particles.particle")
					.map(particle -> new Burst(particle,
							vector(config.offset, "particles.offset"),
							vector(config.spread, "particles.spread"),
							config.speed, Math.max(config.count, 0), config.force));
		}

		void spawn(class_3218 world, class_243 at) {
			class_243 pos = at.method_1019(offset);
			for (class_3222 player : world.method_18456()) {
				//sent to every player in the world, one by one
				world.method_14166(player, particle, force,
						pos.field_1352, pos.field_1351, pos.field_1350, count,
						spread.field_1352, spread.field_1351, spread.field_1350, speed);
			}
		}
	}
}
