package dev.combi.primeabilitiesmisc.spawn;

import dev.combi.primeabilitiesmisc.Primeabilitiesmisc;
import dev.combi.primeabilitiesmisc.config.ModConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

import net.fabricmc.fabric.api.attachment.v1.AttachmentRegistry;
import net.fabricmc.fabric.api.attachment.v1.AttachmentType;
import net.minecraft.class_1297;
import net.minecraft.class_1308;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_3341;
import net.minecraft.class_3730;

/**
 * Block boxes where mobs may not spawn, kept per world as a persistent
 * attachment. Spawn reasons listed in the config are never refused.
 */
public final class NoMobSpawn {

	private static final AttachmentType<List<class_3341>> REGIONS = AttachmentRegistry.<List<class_3341>>builder()
			.persistent(class_3341.field_29325.listOf())
			.buildAndRegister(Primeabilitiesmisc.id("no_mob_spawn"));

	/** Weak keys, so a remembered reason never keeps its mob alive; mobs may be made off the server thread. */
	private static final Map<class_1308, class_3730> spawnReasons = Collections.synchronizedMap(new WeakHashMap<>());

	private NoMobSpawn() {}

	public static List<class_3341> regions(class_3218 world) {
		return world.getAttachedOrElse(REGIONS, List.of());
	}

	/** Adds a region and answers its number, counting from 1. */
	public static int add(class_3218 world, class_3341 box) {
		List<class_3341> regions = new ArrayList<>(regions(world));
		regions.add(box);
		world.setAttached(REGIONS, List.copyOf(regions));
		return regions.size();
	}

	/** Removes the region with this number; false when there is none. */
	public static boolean remove(class_3218 world, int number) {
		List<class_3341> regions = new ArrayList<>(regions(world));
		if (number < 1 || number > regions.size()) {
			return false;
		}
		regions.remove(number - 1);
		world.setAttached(REGIONS, List.copyOf(regions));
		return true;
	}

	/** A spawn for this reason at (x, y, z) is refused; a null reason is not exempt. */
	public static boolean isBlocked(class_3218 world, class_3730 reason, int x, int y, int z) {
		List<String> exempt = ModConfig.noMobSpawn().exemptSpawnReasons;
		if (reason != null && exempt != null && exempt.contains(reason.name().toLowerCase(Locale.ROOT))) {
			return false;
		}
		return regions(world).stream().anyMatch(box -> box.method_47593(x, y, z));
	}

	public static void rememberSpawnReason(class_1308 mob, class_3730 reason) {
		spawnReasons.put(mob, reason);
	}

	/** Only mobs are ever rejected: those whose spawn reason is blocked where they stand. */
	public static boolean rejects(class_3218 world, class_1297 entity) {
		if (!(entity instanceof class_1308 mob)) {
			return false;
		}
		class_2338 pos = mob.method_24515();
		return isBlocked(world, spawnReasons.get(mob), pos.method_10263(), pos.method_10264(), pos.method_10260());
	}

	/** No-op; loading the class registers the attachment. */
	public static void init() {}
}
