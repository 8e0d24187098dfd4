package dev.combi.primeabilitiesmisc.ability;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1541;
import net.minecraft.class_1657;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3959;
import net.minecraft.class_3965;

import org.jetbrains.annotations.Nullable;

/**
 * Drops a cluster of lit TNT high above the block a player is looking at.
 * A few stay at the centre; the rest are pushed outward in ten rings, each
 * ring faster and fuller than the one inside it.
 */
public final class NukeShot {

    /** How far above the targeted point the TNT spawns. */
    private static final double SPAWN_HEIGHT = 75.0;

    /** How far the targeting raycast reaches. */
    private static final double MAX_TARGET_DISTANCE = 1_000.0;

    /** Number of rings around the centre. */
    private static final int RINGS = 10;

    /** Fuse length of every TNT, in ticks. */
    private static final int FUSE = 95;

    /** TNT left at the centre without any push. */
    private static final int CENTRE_TNT = 5;
    /**
     * Ring r holds 70 + 10 × (r − 1) TNT, so ring 1 has 70 and ring 10 has 160. The ten rings
     * total 1150, or 1155 with the centre.
     */
    private static final int RING_TNT = 70;
    private static final int RING_TNT_STEP = 10;

    /**
     * Ring r moves at 0.025 + 0.2 × r per tick, so ring 1 moves at 0.225 and ring 10 at 2.025.
     */
    private static final double BASE_SPEED = 0.025D;
    private static final double SPEED_PER_RING = 0.2D;

    /** Ticks between firing and the TNT appearing. */
    private static final int LAUNCH_DELAY = 10;
    /** Ticks between the TNT appearing and the rings being pushed outward. */
    private static final int SPREAD_DELAY = 10;

    /** Tagged on every spawn, so a blast can be traced back to us rather than something else. */
    public static final String TNT_TAG = "nuke_shot_tnt";

    /** Amplifier of the instant damage dealt around each blast. */
    private static final int INSTANT_DAMAGE_AMPLIFIER = 3;

    /** How far around a detonation the instant damage reaches. */
    private static final double BLAST_RADIUS = 8.0;

    /** Pending delayed actions, run from the server tick. */
    private static final List<Task> TASKS = new ArrayList<>();

    private NukeShot() {
    }

    /**
     * Clearing on shutdown keeps pending tasks, with the worlds and players they hold, from
     * running in a later server.
     */
    public static void init() {
        ServerTickEvents.END_SERVER_TICK.register(server -> tickTasks());
        ServerLifecycleEvents.SERVER_STOPPING.register(server -> TASKS.clear());
    }

    /**
     * Calls the strike on the player's current crosshair target. Returns false
     * when the raycast hits nothing.
     */
    public static boolean fire(class_3218 world, class_3222 player) {
        class_243 target = raycast(world, player);
        if (target == null) {
            return false;
        }

        final double x = target.field_1352;
        final double y = target.field_1351 + SPAWN_HEIGHT;
        final double z = target.field_1350;

        // Coordinates are copied into finals so the delayed lambda can capture them. The TNT
        // appears LAUNCH_DELAY ticks after the call returns.
        schedule(LAUNCH_DELAY, () -> dropNuke(world, player, x, y, z));
        return true;
    }

    /**
     * Where the player's line of sight first meets a block within range, or null if it meets none.
     */
    @Nullable
    private static class_243 raycast(class_3218 world, class_1657 player) {
        class_243 eyes = player.method_33571();
        class_243 end = eyes.method_1019(player.method_5720().method_1021(MAX_TARGET_DISTANCE));

        class_3965 hit = world.method_17742(new class_3959(eyes, end,
                class_3959.class_3960.field_17559,
                class_3959.class_242.field_1348,
                player));
        // A miss yields null, which makes fire return false.
        return hit.method_17783() == class_239.class_240.field_1333 ? null : hit.method_17784();
    }

    private static void dropNuke(class_3218 world, class_3222 player, double x, double y, double z) {
        for (int i = 0; i < CENTRE_TNT; i++) {
            spawnTnt(world, player, x, y, z);
        }

        // Kept until the spread task runs, so it can push exactly the TNT spawned here.
        List<Bomb> bombs = new ArrayList<>();

        for (int ring = 1; ring <= RINGS; ring++) {
            final double speed = BASE_SPEED + SPEED_PER_RING * ring;
            final int ringCount = RING_TNT + RING_TNT_STEP * (ring - 1);
            for (int i = 0; i < ringCount; i++) {
                // Each TNT gets its own random angle, so rings are scattered rather than evenly
                // spaced.
                final double angle = world.field_9229.method_43058() * Math.PI * 2;
                bombs.add(new Bomb(
                        spawnTnt(world, player, x, y, z),
                        new class_243(Math.cos(angle) * speed, 0.0D, Math.sin(angle) * speed)));
            }
        }

        // Fuse is counted from spawn, so the push lands at tick 10 of 95 and the rings travel for
        // the remaining 85 ticks.
        schedule(SPREAD_DELAY, () -> {
            for (Bomb bomb : bombs) {
                // The push is skipped for any TNT that fails this check.
                if (!bomb.tnt.method_31481()) {
                    bomb.tnt.method_18799(bomb.velocity);
                    bomb.tnt.field_6037 = true;
                }
            }
        });
    }

    private static class_1541 spawnTnt(class_3218 world, class_3222 player, double x, double y, double z) {
        class_1541 tnt = new class_1541(world, x, y, z, player);
        tnt.method_6967(FUSE);
        // Spawned still, so the cluster falls together until the spread pushes it.
        tnt.method_18799(class_243.field_1353);
        tnt.method_5780(TNT_TAG);
        world.method_8649(tnt);
        return tnt;
    }

    /**
     * Applies instant damage to living, non-spectating entities around a
     * detonating TNT, credited to the TNT's owner.
     */
    public static void detonated(class_1541 tnt) {
        if (!(tnt.method_37908() instanceof class_3218 world)) {
            return;
        }

        // Comparing squared distances avoids a square root. The inflated box is a coarse search,
        // and this test trims it to a sphere of radius 8.
        double reachSq = BLAST_RADIUS * BLAST_RADIUS;
        List<class_1309> targets = world.method_8390(class_1309.class,
                tnt.method_5829().method_1014(BLAST_RADIUS),
                entity -> entity.method_5805() && !entity.method_7325() && entity.method_5858(tnt) <= reachSq);

        class_1309 owner = tnt.method_6970();
        for (class_1309 target : targets) {
            // A one-tick effect, credited to the TNT's owner.
            target.method_37222(new class_1293(class_1294.field_5921, 1, INSTANT_DAMAGE_AMPLIFIER), owner);
        }
    }

    private static void schedule(int delay, Runnable action) {
        TASKS.add(new Task(delay, action));
    }

    private static void tickTasks() {
        if (TASKS.isEmpty()) {
            return;
        }

        // Due tasks are run only after the iteration ends. A running task may schedule another, as
        // dropNuke does, and adding to TASKS mid-iteration would break the iterator.
        List<Task> due = new ArrayList<>();
        Iterator<Task> tasks = TASKS.iterator();
        while (tasks.hasNext()) {
            Task task = tasks.next();
            // A delay of n runs on the n-th tick after scheduling. A delay of 0 or less runs on
            // the next tick.
            if (--task.delay <= 0) {
                due.add(task);
                tasks.remove();
            }
        }

        for (Task task : due) {
            task.action.run();
        }
    }

    private record Bomb(class_1541 tnt, class_243 velocity) {
    }

    private static final class Task {

        private int delay;

        private final Runnable action;

        private Task(int delay, Runnable action) {
            this.delay = delay;
            this.action = action;
        }
    }
}
