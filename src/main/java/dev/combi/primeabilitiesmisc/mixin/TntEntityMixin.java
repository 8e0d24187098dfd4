/*
 * Runs at the end of every method_6971 call on class_1541 instances and passes the entity to
 * NukeShot.detonated, but only when its method_5752 collection contains NukeShot.TNT_TAG, so
 * unmarked instances keep their normal behaviour.
 */
package dev.combi.primeabilitiesmisc.mixin;

import dev.combi.primeabilitiesmisc.ability.NukeShot;

import net.minecraft.class_1541;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1541.class)
public abstract class TntEntityMixin {
    @Inject(method = "method_6971", at = @At("TAIL"))
    private void primeabilitiesmisc$nukeShotInstantDamage(CallbackInfo ci) {
        class_1541 tnt = (class_1541) (Object) this;
        if (tnt.method_5752().contains(NukeShot.TNT_TAG)) {
            NukeShot.detonated(tnt);
        }
    }
}
