/*
 * Gives class_1685 instances a synced PHASING flag and a per-instance phasedDistance budget, and
 * implements PhasingTrident. The flag is registered with a default of false and set on the server
 * at construction when the owner is phasing and the entity starts inside terrain. On each
 * method_5773 call the server clears it once the entity leaves terrain or the budget runs out.
 * limitStep only reads phasedDistance and recordStep only adds to it, so the budget check depends
 * on recordStep receiving each step's length.
 */
package dev.combi.primeabilitiesmisc.mixin;

import dev.combi.primeabilitiesmisc.ability.PhasingTrident;
import dev.combi.primeabilitiesmisc.ability.ShadowPhasing;

import net.minecraft.class_1309;
import net.minecraft.class_1685;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1685.class)
public abstract class TridentEntityMixin implements PhasingTrident {
    /**
     * Static, so the key is created once for the class and shared by all instances; each entity
     * holds its own value in its method_5841 tracker.
     */
    @Unique
    private static final class_2940<Boolean> PHASING = class_2945.method_12791(
            class_1685.class, class_2943.field_13323
    );
    /**
     * Summed step lengths can land a rounding hair below MAX_PHASING_DISTANCE even when limitStep
     * clamped exactly, so anything within this tolerance counts as used up.
     */
    @Unique
    private static final double PHASED_OUT_EPSILON = 0.0001;

    /**
     * Kept only on this side and never synced through PHASING; it starts at zero and is never
     * reset, even after phasing stops.
     */
    @Unique
    private double phasedDistance;

    @Inject(method = "method_5693", at = @At("TAIL"))
    private void primeabilitiesmisc$trackPhasing(class_2945.class_9222 builder, CallbackInfo ci) {
        // Without this default entry, reading or writing PHASING on this entity's tracker would
        // find no value.
        builder.method_56912(PHASING, false);
    }

    @Inject(method = "<init>(Lnet/minecraft/class_1937;Lnet/minecraft/class_1309;Lnet/minecraft/class_1799;)V",
            at = @At("TAIL"))
    private void primeabilitiesmisc$phaseWhenThrownFromTerrain(class_1937 world, class_1309 owner, class_1799 stack,
                                                               CallbackInfo ci) {
        class_1685 self = (class_1685) (Object) this;
        // Decided once, at construction: a trident thrown in open air never gains PHASING, even if
        // it later enters terrain.
        if (!world.field_9236 && ShadowPhasing.isPhasing(owner) && ShadowPhasing.isInsideTerrain(self)) {
            self.method_5841().method_12778(PHASING, true);
        }
    }

    @Inject(method = "method_5773", at = @At("HEAD"))
    private void primeabilitiesmisc$stopPhasing(CallbackInfo ci) {
        class_1685 self = (class_1685) (Object) this;
        // Only the server clears the flag; clients see the change through the synced value.
        if (self.method_37908().field_9236 || !primeabilitiesmisc$isPhasing()) {
            return;
        }
        // Out of the terrain, or the phasing distance is used up.
        if (!ShadowPhasing.isInsideTerrain(self) || phasedDistance >= MAX_PHASING_DISTANCE - PHASED_OUT_EPSILON) {
            self.method_5841().method_12778(PHASING, false);
        }
    }

    @Override
    public boolean primeabilitiesmisc$isPhasing() {
        return ((class_1685) (Object) this).method_5841().method_12789(PHASING);
    }

    @Override
    public class_243 primeabilitiesmisc$limitStep(class_243 before, class_243 after) {
        // This can be zero or negative if recordStep was given more than the remaining budget.
        double remaining = MAX_PHASING_DISTANCE - phasedDistance;
        class_243 traveled = after.method_1020(before);
        double length = traveled.method_1033();
        if (length <= remaining) {
            return after;
        }
        // Cut the step short where the remaining phasing distance runs out.
        return remaining > 0.0 ? before.method_1019(traveled.method_1021(remaining / length)) : before;
    }

    @Override
    public void primeabilitiesmisc$recordStep(double length) {
        phasedDistance += length;
    }
}
