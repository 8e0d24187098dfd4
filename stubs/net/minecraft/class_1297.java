// Stand-in for Minecraft's Entity (entity.Entity): position, motion, box, flags, tags and a data tracker; no physics.
package net.minecraft;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import net.fabricmc.fabric.api.attachment.v1.AttachmentTarget;

public class class_1297 implements AttachmentTarget {
	private static final AtomicInteger NEXT_ID = new AtomicInteger();
	private int id = NEXT_ID.incrementAndGet();
	private final UUID uuid = UUID.randomUUID();
	private class_1937 world;
	private class_243 pos = class_243.field_1353;
	private class_243 velocity = class_243.field_1353;
	private float yaw;
	private float pitch;
	private boolean removed;
	private boolean sneaking;
	private boolean onGround;
	private boolean invisible;
	private final Set<String> commandTags = new HashSet<>();
	private final class_2945 dataTracker;
	protected String name = "Entity";
	protected float width = 0.6F;
	protected float height = 1.8F;
	public float field_6017;
	public boolean field_6037;

	public class_1297(class_1937 world) {
		this.world = world;
		class_2945.class_9222 builder = new class_2945.class_9222();
		method_5693(builder);
		dataTracker = builder.method_56911();
	}

	protected void method_5693(class_2945.class_9222 builder) {
	}

	public class_2945 method_5841() {
		return dataTracker;
	}

	public int method_5628() {
		return id;
	}

	public void method_5838(int id) {
		this.id = id;
	}

	public UUID method_5667() {
		return uuid;
	}

	public class_1937 method_37908() {
		return world;
	}

	public class_2561 method_5477() {
		return class_2561.method_43470(name);
	}

	public class_2561 method_5476() {
		return method_5477();
	}

	public String method_5820() {
		return name;
	}

	/** The entity's game tick: nothing moves it here. */
	public void method_5773() {
	}

	public void method_31472() {
		// Only sets the flag; Minecraft also removes the entity from its world.
		removed = true;
	}

	public boolean method_31481() {
		return removed;
	}

	public boolean method_5805() {
		return !removed;
	}

	public boolean method_7325() {
		return false;
	}

	/**
	 * Always false; Minecraft answers true while the entity rides a vehicle.
	 */
	public boolean method_5765() {
		return false;
	}

	public void method_5808(double x, double y, double z, float yaw, float pitch) {
		method_5814(x, y, z);
		this.yaw = yaw;
		this.pitch = pitch;
	}

	public void method_5814(double x, double y, double z) {
		pos = new class_243(x, y, z);
	}

	public class_243 method_19538() {
		return pos;
	}

	public double method_23317() {
		return pos.field_1352;
	}

	public double method_23318() {
		return pos.field_1351;
	}

	public double method_23321() {
		return pos.field_1350;
	}

	protected float eyeHeight() {
		return height * 0.85F;
	}

	public double method_23320() {
		return pos.field_1351 + eyeHeight();
	}

	public class_243 method_33571() {
		return new class_243(pos.field_1352, method_23320(), pos.field_1350);
	}

	public class_2338 method_24515() {
		return new class_2338(class_3532.method_15357(pos.field_1352), class_3532.method_15357(pos.field_1351), class_3532.method_15357(pos.field_1350));
	}

	public float method_17681() {
		return width;
	}

	public class_238 method_5829() {
		double half = width / 2.0;
		return new class_238(pos.field_1352 - half, pos.field_1351, pos.field_1350 - half, pos.field_1352 + half, pos.field_1351 + height, pos.field_1350 + half);
	}

	public double method_5858(class_1297 other) {
		return pos.method_1025(other.pos);
	}

	public float method_36454() {
		return yaw;
	}

	public float method_36455() {
		return pitch;
	}

	public class_243 method_5828(float tickDelta) {
		double pitchRad = pitch * Math.PI / 180.0;
		double yawRad = -yaw * Math.PI / 180.0;
		return new class_243(Math.sin(yawRad) * Math.cos(pitchRad), -Math.sin(pitchRad), Math.cos(yawRad) * Math.cos(pitchRad));
	}

	public class_243 method_5720() {
		return method_5828(1.0F);
	}

	public class_243 method_18798() {
		return velocity;
	}

	public void method_18799(class_243 velocity) {
		this.velocity = velocity;
	}

	public void method_18800(double x, double y, double z) {
		velocity = new class_243(x, y, z);
	}

	/** Turns the movement input by the yaw into velocity, as walking does. */
	public void method_5724(float speed, class_243 input) {
		double length = input.method_1033();
		if (length < 1.0E-7) {
			return;
		}
		class_243 scaled = (length > 1.0 ? input.method_1029() : input).method_1021(speed);
		double sin = Math.sin(yaw * Math.PI / 180.0);
		double cos = Math.cos(yaw * Math.PI / 180.0);
		velocity = velocity.method_1031(scaled.field_1352 * cos - scaled.field_1350 * sin, scaled.field_1351, scaled.field_1350 * cos + scaled.field_1352 * sin);
	}

	public void method_5784(class_1313 type, class_243 movement) {
		// Adds the movement with no collision; Minecraft clips it against blocks and updates
		// onGround.
		pos = pos.method_1019(movement);
	}

	public boolean method_5715() {
		return sneaking;
	}

	public void method_5660(boolean sneaking) {
		this.sneaking = sneaking;
	}

	/**
	 * Always false; Minecraft reads the entity's sprinting flag.
	 */
	public boolean method_5624() {
		return false;
	}

	public boolean method_24828() {
		return onGround;
	}

	public void method_24830(boolean onGround) {
		this.onGround = onGround;
	}

	public void method_38785() {
		field_6017 = 0.0F;
	}

	public void method_5648(boolean invisible) {
		this.invisible = invisible;
	}

	public boolean method_5767() {
		return invisible;
	}

	public Set<String> method_5752() {
		return commandTags;
	}

	public boolean method_5780(String tag) {
		return commandTags.add(tag);
	}

	public class_3419 method_5634() {
		return class_3419.field_15254;
	}

	public void method_5783(class_3414 sound, float volume, float pitch) {
		// Plays even for a silent entity; Minecraft skips the sound when the entity is silent.
		world.method_43128(null, method_23317(), method_23318(), method_23321(), sound, method_5634(), volume, pitch);
	}

	public class_1799 method_59958() {
		return null;
	}
}
