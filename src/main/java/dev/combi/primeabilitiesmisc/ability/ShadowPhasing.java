package dev.combi.primeabilitiesmisc.ability;

import dev.combi.primeabilitiesmisc.Primeabilitiesmisc;
import dev.combi.primeabilitiesmisc.effect.ModEffects;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_2464;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3532;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

import org.jetbrains.annotations.Nullable;

/**
 * Rules for shadow phasing: which entities phase, which blocks they may pass
 * through, and how they stand, fly and see while inside terrain.
 */
public final class ShadowPhasing {

    /** Blocks in this tag can never be phased through. */
    public static final class_6862<class_2248> UNPHASABLE =
            class_6862.method_40092(class_7924.field_41254, Primeabilitiesmisc.id("unphasable"));

    public static final float VIEW_DISTANCE = 10.0F;

    public static final float FLY_SPEED = 0.1F;

    /** Highest rise above the feet that a phasing entity still treats as a floor to stand on. */
    private static final double STEP = 0.503125D;

    /** A rise no greater than this counts as level with the feet, so the block is stood on. */
    private static final double FLOOR_TOLERANCE = 0.0015D;

    private ShadowPhasing() {
    }

    /**
     * Whether the entity is phasing: living entities under the shadow stance
     * effect, or tridents that report phasing.
     */
    public static boolean isPhasing(@Nullable class_1297 entity) {
        return entity instanceof class_1309 living
                ? living.method_6059(ModEffects.SHADOW_STANCE)
                : entity instanceof PhasingTrident trident && trident.primeabilitiesmisc$isPhasing();
    }

    /**
     * Whether a block may be phased through, i.e. is not tagged {@link #UNPHASABLE}.
     */
    public static boolean canPhaseThrough(class_2680 state) {
        return !state.method_26164(UNPHASABLE);
    }

    /**
     * Whether the entity should pass through the given block shape. Non-living
     * phasers and sneaking entities always pass; otherwise a shape level with
     * the feet is stood on, one rising above {@link #STEP} is passed through,
     * and anything in between depends on whether the entity is airborne or
     * already overlapping it.
     */
    public static boolean shouldPhase(@Nullable class_1297 entity, class_2680 state, class_265 shape, class_2338 pos) {
        if (!isPhasing(entity) || !canPhaseThrough(state)) {
            return false;
        }

        if (!(entity instanceof class_1309)) {
            return true;
        }

        if (shouldPhaseDown(entity)) {
            return true;
        }

        double rise = pos.method_10264() + shape.method_1105(class_2350.class_2351.field_11052)
                - entity.method_23318();

        if (rise <= FLOOR_TOLERANCE) {
            return false;
        }

        if (rise > STEP) {
            return true;
        }

        // Airborne entities pass; grounded ones only when already overlapping the shape.
        return !entity.method_24828() || overlaps(entity.method_5829().method_1011(1.0E-7D), shape, pos);
    }

    /**
     * Whether any box of the shape, placed at the position, intersects the given box.
     */
    private static boolean overlaps(class_238 box, class_265 shape, class_2338 pos) {
        for (class_238 part : shape.method_1090()) {
            if (part.method_996(pos).method_994(box)) {
                return true;
            }
        }
        return false;
    }


    /**
     * Sneaking makes a phasing entity sink through the floor.
     */
    public static boolean shouldPhaseDown(class_1297 entity) {
        return entity.method_5715();
    }

    /**
     * Whether the entity is phasing while inside terrain.
     */
    public static boolean isFlying(@Nullable class_1297 entity) {
        return isPhasing(entity) && isInsideTerrain(entity);
    }

    /**
     * Whether the entity's box overlaps the shape of any phasable block.
     */
    public static boolean isInsideTerrain(class_1297 entity) {
        class_1937 world = entity.method_37908();
        class_238 box = entity.method_5829().method_1011(1.0E-7D);

        for (class_2338 pos : class_2338.method_10094(
                class_3532.method_15357(box.field_1323), class_3532.method_15357(box.field_1322),
                class_3532.method_15357(box.field_1321), class_3532.method_15357(box.field_1320),
                class_3532.method_15357(box.field_1325), class_3532.method_15357(box.field_1324))) {
            class_2680 state = world.method_8320(pos);

            if (!state.method_26215() && canPhaseThrough(state)
                    && overlaps(box, state.method_26220(world, pos), pos)) {
                return true;
            }
        }

        return false;
    }

    /**
     * The top of the phasable floor the entity has sunk into, if every
     * overlapping block is phasable and reaches no more than {@link #STEP}
     * above the feet, and the entity fits once lifted onto it; NaN otherwise.
     */
    public static double shallowFloorTop(class_1297 entity) {
        class_1937 world = entity.method_37908();
        class_238 box = entity.method_5829().method_1011(1.0E-7D);
        double top = Double.NaN;

        for (class_2338 pos : class_2338.method_10094(
                class_3532.method_15357(box.field_1323), class_3532.method_15357(box.field_1322),
                class_3532.method_15357(box.field_1321), class_3532.method_15357(box.field_1320),
                class_3532.method_15357(box.field_1325), class_3532.method_15357(box.field_1324))) {
            class_2680 state = world.method_8320(pos);

            if (state.method_26215()) {
                continue;
            }

            for (class_238 part : state.method_26220(world, pos).method_1090()) {
                part = part.method_996(pos);

                if (!part.method_994(box)) {
                    continue;
                }

                if (!canPhaseThrough(state) || part.field_1325 - entity.method_23318() > STEP) {
                    return Double.NaN;
                }

                top = Double.isNaN(top) ? part.field_1325 : Math.max(top, part.field_1325);
            }
        }

        if (Double.isNaN(top)) {
            return Double.NaN;
        }

        class_238 lifted = entity.method_5829().method_989(0.0D, top - entity.method_23318(), 0.0D).method_1011(1.0E-7D);
        return world.method_18026(lifted) ? top : Double.NaN;
    }

    /**
     * Whether a phasing entity's eyes are inside an opaque block.
     */
    public static boolean isBlinded(@Nullable class_1297 entity) {
        return isPhasing(entity) && isEyeInsideOpaqueBlock(entity);
    }

    /**
     * Samples eight points around the eye position and checks each block there.
     */
    private static boolean isEyeInsideOpaqueBlock(class_1297 entity) {
        class_1937 world = entity.method_37908();
        class_2338.class_2339 pos = new class_2338.class_2339();

        for (int i = 0; i < 8; i++) {
            double x = entity.method_23317() + ((i & 1) - 0.5F) * entity.method_17681() * 0.8F;
            double y = entity.method_23320() + ((i >> 1 & 1) - 0.5F) * 0.1F;
            double z = entity.method_23321() + ((i >> 2 & 1) - 0.5F) * entity.method_17681() * 0.8F;
            pos.method_10102(x, y, z);

            class_2680 state = world.method_8320(pos);
            if (state.method_26217() != class_2464.field_11455 && state.method_26230(world, pos)) {
                return true;
            }
        }

        return false;
    }
}
