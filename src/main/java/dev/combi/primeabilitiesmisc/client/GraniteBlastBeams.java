package dev.combi.primeabilitiesmisc.client;

import dev.combi.primeabilitiesmisc.ability.GraniteBlast;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraft.class_2390;
import net.minecraft.class_2394;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_5819;
import net.minecraft.class_638;

import org.joml.Vector3f;

/**
 * Client-side particle beams for the Granite Blast. Each beam is drawn as
 * rings of particles along its axis, widening over the first blocks and
 * reaching seventy blocks out.
 */
public final class GraniteBlastBeams {

    /** Spacing between rings along the beam. */
    private static final double STEP = 0.6D;
    /**
     * Fill colours alternate by index, giving three FILL and two EMBER per ring.
     */
    private static final int FILL_PER_RING = 5;

    /** Full radius, reached {@link #RAMP} blocks along the beam. */
    private static final double BEAM_RADIUS = 4.0D;
    /**
     * Radius is 4 × min(1, along / 10). The first ring at 1.5 has radius 0.6, at 5 it is 2, and
     * from 10 on it stays at 4.
     */
    private static final double RAMP = 10.0D;

    /** Distance from the origin at which the first ring is drawn. */
    private static final double START_OFFSET = 1.5D;

    /** Random jitter of the core particles around the axis. */
    private static final double CORE_SPREAD = 0.25D;

    private static final class_2394 CORE = new class_2390(new Vector3f(1.0F, 0.58F, 0.25F), 3.0F);
    private static final class_2394 FILL = new class_2390(new Vector3f(0.86F, 0.09F, 0.06F), 4.0F);
    private static final class_2394 EMBER = new class_2390(new Vector3f(1.0F, 0.22F, 0.06F), 4.0F);

    private static final List<Beam> ACTIVE = new ArrayList<>();

    /** Ticks the local player stays locked by their own beam. */
    private static int lockTicks;

    private GraniteBlastBeams() {
    }

    public static void start(int shooterId, class_243 origin, class_243 direction, int duration) {
        // Normalised so that along counts blocks along the beam.
        ACTIVE.add(new Beam(origin, direction.method_1029(), duration));

        // Only the shooter's own client is locked.
        class_310 client = class_310.method_1551();
        if (client.field_1724 != null && client.field_1724.method_5628() == shooterId) {
            lockTicks = duration;
        }
    }

    public static boolean isLocked() {
        return lockTicks > 0;
    }

    public static void tick(class_310 client) {
        if (lockTicks > 0) {
            // The lock ends at once when there is no local player or the player is dead.
            lockTicks = client.field_1724 != null && client.field_1724.method_5805() ? lockTicks - 1 : 0;
        }

        if (ACTIVE.isEmpty()) {
            return;
        }

        class_638 world = client.field_1687;
        if (world == null) {
            // Without a world the beams are dropped, so none reappear in the next world.
            ACTIVE.clear();
            return;
        }

        Iterator<Beam> beams = ACTIVE.iterator();
        while (beams.hasNext()) {
            Beam beam = beams.next();

            // Drawn before the countdown, so a duration of n draws n times, and a duration of 0 or
            // less still draws once.
            beam.spawnParticles(world);

            if (--beam.ticksLeft <= 0) {
                beams.remove();
            }
        }
    }

    public static void clear() {
        ACTIVE.clear();
        lockTicks = 0;
    }

    private static final class Beam {

        private final class_243 origin;

        private final class_243 direction;

        private final class_243 right;

        private final class_243 up;

        private int ticksLeft;

        private Beam(class_243 origin, class_243 direction, int duration) {
            this.origin = origin;
            this.direction = direction;
            this.ticksLeft = duration;

            // Crossing with a nearly parallel vector gives a near-zero result that cannot be
            // normalised. Nearly vertical beams use the x axis instead.
            class_243 reference = Math.abs(direction.field_1351) > 0.999D
                    ? new class_243(1.0D, 0.0D, 0.0D)
                    : new class_243(0.0D, 1.0D, 0.0D);
            // right and up are unit vectors at right angles to the beam and to each other,
            // spanning each ring's disc.
            this.right = direction.method_1036(reference).method_1029();
            this.up = direction.method_1036(this.right).method_1029();
        }

        private void spawnParticles(class_638 world) {
            class_5819 random = world.field_9229;

            int ring = 0;
            // ring counts up with along, so ring 0, the first ring, also gets the extra particle.
            for (double along = START_OFFSET; along <= GraniteBlast.RANGE; along += STEP, ring++) {
                class_243 axis = origin.method_1019(direction.method_1021(along));
                double radius = BEAM_RADIUS * Math.min(1.0D, along / RAMP);

                // Core particle near the axis
                add(world, CORE,
                        axis.field_1352 + offset(random, CORE_SPREAD),
                        axis.field_1351 + offset(random, CORE_SPREAD),
                        axis.field_1350 + offset(random, CORE_SPREAD));

                // Fill particles scattered over the ring's disc, alternating colours.
                for (int i = 0; i < FILL_PER_RING; i++) {
                    double angle = random.method_43058() * Math.PI * 2.0D;
                    // The square root spreads the fill evenly over the disc rather than bunching at the centre
                    double distance = radius * Math.sqrt(random.method_43058());

                    class_243 point = axis
                            .method_1019(right.method_1021(Math.cos(angle) * distance))
                            .method_1019(up.method_1021(Math.sin(angle) * distance))
                            .method_1019(direction.method_1021(offset(random, 0.3D)));

                    add(world, (i & 1) == 0 ? FILL : EMBER, point.field_1352, point.field_1351, point.field_1350);
                }

                // Every seventh ring adds one more particle somewhere on the disc.
                if (ring % 7 == 0) {
                    double angle = random.method_43058() * Math.PI * 2.0D;
                    double distance = radius * Math.sqrt(random.method_43058());

                    class_243 point = axis
                            .method_1019(right.method_1021(Math.cos(angle) * distance))
                            .method_1019(up.method_1021(Math.sin(angle) * distance));

                    add(world, class_2398.field_11240, point.field_1352, point.field_1351, point.field_1350);
                }
            }
        }

        private static double offset(class_5819 random, double spread) {
            // Uniform in [-spread, spread).
            return (random.method_43058() - 0.5D) * 2.0D * spread;
        }

        private static void add(class_638 world, class_2394 effect, double x, double y, double z) {
            world.method_8466(effect, true, x, y, z, 0.0D, 0.0D, 0.0D);
        }
    }
}
