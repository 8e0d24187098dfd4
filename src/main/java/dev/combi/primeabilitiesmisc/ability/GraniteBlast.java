package dev.combi.primeabilitiesmisc.ability;

import dev.combi.primeabilitiesmisc.Primeabilitiesmisc;
import dev.combi.primeabilitiesmisc.network.GraniteBlastBeamPayload;
import dev.combi.primeabilitiesmisc.sound.ModSounds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.PlayerLookup;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1322;
import net.minecraft.class_1324;
import net.minecraft.class_1927;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3532;
import net.minecraft.class_5134;
import net.minecraft.class_5362;

/**
 * usage:
 * <pre>{@code
 * // the shooter gives up his movement for 6 seconds
 * GraniteBlast.start(player);
 * }</pre>
 *
 */
public final class GraniteBlast {
	/**
	 * how long the beam holds the shooter in place, in ticks (6 seconds).
	 */
	public static final int DURATION_TICKS = 120;

	/**
	 * how far the beam reaches, in blocks.
	 */
	public static final double RANGE = 70.0;

	/**
	 * how many ticks between each wave of explosions.
	 */
	private static final int PULSE_INTERVAL = 5;

	/**
	 * how many explosions one wave places along the beam.
	 */
	private static final int EXPLOSIONS_PER_PULSE = 14;

	/**
	 * how far apart two explosions sit along the beam, in blocks.
	 */
	private static final double EXPLOSION_SPACING = 5.0;

	/**
	 * how strong each explosion is.
	 */
	private static final float EXPLOSION_POWER = 4.0f;

	/**
	 * the amplifier used for instant damage.
	 */
	private static final int INSTANT_DAMAGE_AMPLIFIER = 3;

	/**
	 * how thick the beam is when looking for entities, in blocks.
	 */
	private static final double HIT_RADIUS = 2.5;

	/**
	 * how much knockback resistance the attribute modifier adds to a pinned entity.
	 */
	private static final double EXPLOSION_KNOCKBACK_RESISTANCE = 255.0;

	/**
	 * the id of the attribute modifier that pins a hit entity in place.
	 */
	private static final class_2960 KNOCKBACK_MODIFIER_ID = Primeabilitiesmisc.id("granite_blast");

	/**
	 * how far the shooter may drift from the locked spot before he gets yanked back, squared.
	 */
	private static final double MAX_POSITION_DRIFT_SQ = 0.01;

	/**
	 * how far the shooter may turn his head before he is snapped back.
	 */
	private static final float MAX_ANGLE_DRIFT = 2.0f;

	/**
	 * how far away a player can still see the beam, in blocks.
	 */
	private static final double VIEWER_RADIUS = 134.0;

	/**
	 * the volume of the beam's shot sound.
	 */
	private static final float FIRE_SOUND_VOLUME = 4.0f;

	/**
	 * the explosions spare the entity that caused them.
	 */
	private static final class_5362 BEHAVIOR = new class_5362() {
		@Override
		public boolean method_55504(class_1927 explosion, class_1297 entity) {
			return entity != explosion.method_8347();
		}
	};

	/**
	 * the beams in progress, one per shooter.
	 */
	private static final Map<UUID, Beam> ACTIVE = new HashMap<>();

	private GraniteBlast() {
	}

	public static void init() {
		ServerTickEvents.END_SERVER_TICK.register(server -> tickAll());
	}

	/**
	 * starts a beam from {@code player}. the player won't be able to move at all for {@link #DURATION_TICKS} ticks.
	 *
	 * @return true if the beam was started, false if an earlier beam by the same player is still in progress
	 */
	public static boolean start(class_3222 player) {
		if (ACTIVE.containsKey(player.method_5667())) {
			return false;
		}
		Beam beam = new Beam(player);
		ACTIVE.put(player.method_5667(), beam);

		beam.world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
				ModSounds.GRANITE_BLAST_FIRE, player.method_5634(), FIRE_SOUND_VOLUME, 1.0f);

		GraniteBlastBeamPayload payload = new GraniteBlastBeamPayload(player.method_5628(), beam.origin, beam.direction, DURATION_TICKS);
		for (class_3222 viewer : PlayerLookup.around(beam.world, beam.origin, VIEWER_RADIUS)) {
			ServerPlayNetworking.send(viewer, payload);
		}
		return true;
	}

	private static void tickAll() {
		if (ACTIVE.isEmpty()) {
			return;
		}
		Iterator<Beam> iterator = ACTIVE.values().iterator();
		while (iterator.hasNext()) {
			Beam beam = iterator.next();
			if (!beam.tick()) {
				beam.release();
				iterator.remove();
			}
		}
	}

	/**
	 * one beam in progress.
	 */
	private static final class Beam {
		// where the beam comes from, and where it points while the shooter is held in place
		private final class_3222 shooter;
		private final class_3218 world;
		private final class_243 origin;
		private final class_243 direction;
		// where the shooter was standing when the beam started
		private final class_243 lockPos;
		private final float lockYaw;
		private final float lockPitch;
		// the entities this beam took the knockback away from
		private final Set<class_1309> pinned = Collections.newSetFromMap(new IdentityHashMap<>());

		private int ticksLeft = DURATION_TICKS;

		private Beam(class_3222 shooter) {
			this.shooter = shooter;
			this.world = shooter.method_51469();
			this.origin = shooter.method_33571();
			this.direction = shooter.method_5828(1.0f).method_1029();
			this.lockPos = shooter.method_19538();
			this.lockYaw = shooter.method_36454();
			this.lockPitch = shooter.method_36455();
		}

		/**
		 * @return if the beam goes on
		 */
		private boolean tick() {
			if (shooter.method_31481() || !shooter.method_5805() || shooter.method_7325() || shooter.method_51469() != world) {
				// the shooter died, left, became a spectator, or changed worlds
				return false;
			}

			hold();
			if (ticksLeft % PULSE_INTERVAL == 0) {
				pulse();
			}

			return --ticksLeft > 0;
		}

		/**
		 * keeps the shooter standing still and looking where the beam points.
		 */
		private void hold() {
			// no movement at all, and no fall distance piling up
			shooter.method_18799(class_243.field_1353);
			shooter.field_6037 = true;
			shooter.field_6017 = 0.0f;

			// pulled back once he drifts off, and snapped back once his head turns
			boolean drifted = shooter.method_19538().method_1025(lockPos) > MAX_POSITION_DRIFT_SQ
					|| Math.abs(class_3532.method_15393(shooter.method_36454() - lockYaw)) > MAX_ANGLE_DRIFT
					|| Math.abs(shooter.method_36455() - lockPitch) > MAX_ANGLE_DRIFT;
			if (drifted) {
				shooter.field_13987.method_14363(lockPos.field_1352, lockPos.field_1351, lockPos.field_1350, lockYaw, lockPitch);
			}
		}

		/**
		 * a wave of explosions along the beam, and the effects of the beam itself.
		 */
		private void pulse() {
			List<class_1309> targets = findTargets();

			// the attribute pins the targets in place while the explosions shove at them
			for (class_1309 target : targets) {
				pin(target);
			}

			// a chain of explosions creeping along the beam
			for (int i = 1; i <= EXPLOSIONS_PER_PULSE; i++) {
				class_243 pos = origin.method_1019(direction.method_1021(i * EXPLOSION_SPACING));
				if (!world.method_31601(class_3532.method_15357(pos.field_1351))) {
					world.method_8454(shooter, null, BEHAVIOR, pos.field_1352, pos.field_1351, pos.field_1350,
							EXPLOSION_POWER, false, class_1937.class_7867.field_40891,
							class_2398.field_11236, class_2398.field_11236,
							ModSounds.GRANITE_BLAST_EXPLODE);
				}
			}

			// direct hits - the beam hurts while the explosions do their damage
			for (class_1309 target : targets) {
				if (target.method_5805()) {
					target.method_37222(new class_1293(class_1294.field_5921, 1, INSTANT_DAMAGE_AMPLIFIER), shooter);
					target.method_37222(new class_1293(class_1294.field_5909, 300, 9), shooter);
				}
			}
		}

		/**
		 * @return the living entities the beam currently passes through
		 */
		private List<class_1309> findTargets() {
			class_238 search = new class_238(origin, origin.method_1019(direction.method_1021(RANGE))).method_1014(HIT_RADIUS);
			List<class_1309> targets = new ArrayList<>();
			for (class_1297 entity : world.method_8333(shooter, search,
					e -> e instanceof class_1309 living && living.method_5805() && !living.method_7325())) {
				if (touchesBeam(entity)) {
					targets.add((class_1309) entity);
				}
			}
			return targets;
		}

		/**
		 * if an entity's hitbox is within the beam.
		 */
		private boolean touchesBeam(class_1297 entity) {
			class_243 center = entity.method_5829().method_1005();
			// clamped to the beam's length, so nothing behind the shooter or past the end counts
			double along = class_3532.method_15350(center.method_1020(origin).method_1026(direction), 0.0, RANGE);
			class_243 closest = origin.method_1019(direction.method_1021(along));
			return entity.method_5829().method_1014(HIT_RADIUS).method_1006(closest);
		}

		/**
		 * gives an entity the attribute that takes all knockback away from it, for the rest of the beam.
		 */
		private void pin(class_1309 target) {
			pinned.add(target);
			class_1324 attribute = target.method_5996(class_5134.field_51580);
			if (attribute != null && !attribute.method_6196(KNOCKBACK_MODIFIER_ID)) {
				attribute.method_26835(new class_1322(KNOCKBACK_MODIFIER_ID,
						EXPLOSION_KNOCKBACK_RESISTANCE, class_1322.class_1323.field_6328));
			}
		}

		/**
		 * takes the attribute away from everyone this beam pinned.
		 */
		private void release() {
			for (class_1309 target : pinned) {
				class_1324 attribute = target.method_5996(class_5134.field_51580);
				if (attribute != null) {
					attribute.method_6200(KNOCKBACK_MODIFIER_ID);
				}
			}
			pinned.clear();
		}
	}
}
