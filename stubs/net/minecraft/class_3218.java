// Stand-in for Minecraft's ServerWorld (server.world.ServerWorld): ticks its entities and keeps what its players would see.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.networking.v1.EntityTrackingEvents;
import net.minecraft.server.MinecraftServer;

/**
 * The entity list is the world's players only; other entities are not.
 */
public class class_3218 extends class_1937 implements class_5425 {
	private final MinecraftServer server;
	private final class_3215 chunkManager = new class_3215(this);
	/** Stand-in: the explosions created here, in order. */
	public final List<class_1927> explosions = new ArrayList<>();

	public class_3218(MinecraftServer server, class_5321<class_1937> key) {
		super(false, key);
		this.server = server;
	}

	@Override
	public class_3218 method_8410() {
		return this;
	}

	public class_3215 method_14178() {
		return chunkManager;
	}

	/** Adds the entity, shown unless a player joins; every other player here starts tracking it, and a player starts tracking what is here. */
	@Override
	public boolean method_8649(class_1297 entity) {
		List<class_3222> players = method_18456();
		super.method_8649(entity);
		if (!(entity instanceof class_3222)) {
			shown.add(entity.method_5820() + " appears");
		}
		// Tracking starts at once for every player in this world, whatever the distance, whereas
		// in Minecraft it starts only for players within tracking range.
		for (class_3222 player : players) {
			EntityTrackingEvents.START_TRACKING.invoker().onStartTracking(entity, player);
			if (entity instanceof class_3222 joined) {
				EntityTrackingEvents.START_TRACKING.invoker().onStartTracking(player, joined);
			}
		}
		return true;
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<class_3222> method_18456() {
		return (List<class_3222>) super.method_18456();
	}

	public void tick() {
		for (class_1297 entity : new ArrayList<>(entities)) {
			if (!entity.method_31481()) {
				entity.method_5773();
			}
		}
		entities.removeIf(class_1297::method_31481);
	}

	@Override
	public class_1927 method_8454(class_1297 entity, class_1282 damageSource, class_5362 behavior, double x, double y, double z, float power,
			boolean createFire, class_7867 sourceType, class_2394 smallParticle, class_2394 largeParticle, class_6880<class_3414> sound) {
		class_1927 explosion = super.method_8454(entity, damageSource, behavior, x, y, z, power, createFire, sourceType, smallParticle, largeParticle, sound);
		explosions.add(explosion);
		return explosion;
	}

	public boolean method_14166(class_3222 viewer, class_2394 particle, boolean force, double x, double y, double z, int count,
			double dx, double dy, double dz, double speed) {
		shown.add(count + " " + class_7923.field_41180.method_10221(particle.method_10295()) + " particles for " + viewer.method_5820());
		return true;
	}

	public int method_14199(class_2394 particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		shown.add(count + " " + class_7923.field_41180.method_10221(particle.method_10295()) + " particles");
		// Sends no packets and counts every player in the world; Minecraft returns how many nearby
		// players it sent the particles to.
		return method_18456().size();
	}
}
