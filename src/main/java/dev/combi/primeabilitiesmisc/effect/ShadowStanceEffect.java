/*
 * Defines a status effect that gives an absorption shield when applied, sends particle bursts
 * every other tick, and ends once the shield is used up. The burst size depends on whether the
 * entity moved since its previous burst, and LAST_BURST_POS stores that position, weakly keyed so
 * entities no longer referenced elsewhere drop out. The static helpers serve ShadowConcealment:
 * they test for the effect, toggle endless invisibility, hold a cooldown on an optional item from
 * another mod, and send equipment packets that blank or restore what others see.
 */
package dev.combi.primeabilitiesmisc.effect;

import com.mojang.datafixers.util.Pair;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2744;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_4081;
import net.minecraft.class_7923;

import org.jetbrains.annotations.Nullable;

public class ShadowStanceEffect extends class_1291 {

    public static final float SHIELD = 80.0F;

    private static final int MOVING_PARTICLES = 100;
    private static final int IDLE_PARTICLES = 270;
    private static final double MOVING_THRESHOLD_SQ = 0.01;

    private static final class_2960 CLOUD_IN_A_BOTTLE = class_2960.method_60655("artifacts", "cloud_in_a_bottle");
    // Long enough to keep the double jump unusable for as long as the stance lasts
    private static final int DOUBLE_JUMP_COOLDOWN = 1_728_000;

    private static final Map<class_1309, class_243> LAST_BURST_POS = new WeakHashMap<>();

    public ShadowStanceEffect() {
        super(class_4081.field_18273, 0);
    }

    @Override
    public void method_52520(class_1309 entity, int amplifier) {
        super.method_52520(entity, amplifier);
        // The shield never lowers an existing larger value. With amplifier 1 the floor is 80 + 4 =
        // 84, so a current 100 stays at 100 and a current 20 rises to 84.
        entity.method_6073(Math.max(entity.method_6067(), SHIELD + 4 * amplifier));
        // Forgetting the old position makes the first burst after applying count as idle, because
        // last is then null.
        LAST_BURST_POS.remove(entity);
    }

    public boolean method_5552(int duration, int amplifier) {
        // The update runs only on even remaining durations, which is every other tick.
        return duration % 2 == 0;
    }

    public boolean method_5572(class_1309 entity, int amplifier) {
        if (entity.method_37908() instanceof class_3218 world) {
            entity.method_5648(true);

            class_243 pos = entity.method_19538();
            class_243 last = LAST_BURST_POS.put(entity, pos);
            // Squared distance avoids a square root, so the 0.01 threshold equals 0.1 blocks. For
            // example, a move of 0.2 gives 0.04, which is over the threshold and yields 100
            // particles instead of 270.
            boolean moving = last != null && pos.method_1020(last).method_37268() > MOVING_THRESHOLD_SQ;

            world.method_14199(class_2398.field_11251,
                    entity.method_23317(), entity.method_23318() + 1.0, entity.method_23321(),
                    moving ? MOVING_PARTICLES : IDLE_PARTICLES,
                    0.5, 1.0, 0.5, 0.01);
            // The effect ends once the absorption shield is used up
            return entity.method_6067() > 0.0F;
        }
        // On a non-server world the effect is always kept, so only the server decides when it
        // ends.
        return true;
    }

    public static boolean isHidden(class_1297 entity) {
        return entity instanceof class_1309 living
                && living.method_6059(ModEffects.SHADOW_STANCE);
    }

    public static void grantInvisibility(class_1309 entity) {
        if (!entity.method_6059(class_1294.field_5905)) {
            // A duration of -1 is endless. The check prevents a new instance from replacing one on
            // every tick.
            entity.method_6092(new class_1293(class_1294.field_5905, -1, 0, true, false, true));
        }
    }

    public static void revokeInvisibility(class_1309 entity) {
        class_1293 invisibility = entity.method_6112(class_1294.field_5905);
        // Only an endless instance is removed, so a timed invisibility from another source stays
        // in place.
        if (invisibility != null && invisibility.method_48559()) {
            entity.method_6016(class_1294.field_5905);
        }
    }

    public static void disableDoubleJump(class_1657 player) {
        class_1792 cloud = cloudInABottle();
        // The cooldown is set only when none is running, so it is not restarted on each hidden
        // tick.
        if (cloud != null && !player.method_7357().method_7904(cloud)) {
            player.method_7357().method_7906(cloud, DOUBLE_JUMP_COOLDOWN);
        }
    }

    public static void restoreDoubleJump(class_1657 player) {
        class_1792 cloud = cloudInABottle();
        if (cloud != null) {
            // Clears the item's cooldown outright, including one set by something other than this
            // effect.
            player.method_7357().method_7900(cloud);
        }
    }

    @Nullable
    private static class_1792 cloudInABottle() {
        // Yields null when no item with that id is registered, which makes both double-jump
        // helpers do nothing.
        return class_7923.field_41178.method_17966(CLOUD_IN_A_BOTTLE).orElse(null);
    }

    public static void syncEquipment(class_1309 entity) {
        if (entity.method_37908() instanceof class_3218 world) {
            boolean hidden = isHidden(entity);
            class_1304[] slots = class_1304.values();
            List<Pair<class_1304, class_1799>> equipment = new ArrayList<>(slots.length);
            for (class_1304 slot : slots) {
                // Every slot is listed, with an empty stack while hidden and the entity's own
                // stack otherwise, so one method both blanks and restores the equipment shown to
                // other players.
                equipment.add(Pair.of(slot, hidden ? class_1799.field_8037 : entity.method_6118(slot).method_7972()));
            }
            world.method_14178().method_18754(entity, new class_2744(entity.method_5628(), equipment));
        }
    }
}
