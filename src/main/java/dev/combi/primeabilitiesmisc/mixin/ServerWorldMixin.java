/*
 * Lets NoMobSpawn veto an entity before class_3218.method_14175 processes it, by answering false
 * at the method's head.
 */
package dev.combi.primeabilitiesmisc.mixin;

import dev.combi.primeabilitiesmisc.spawn.NoMobSpawn;

import net.minecraft.class_1297;
import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_3218.class)
public abstract class ServerWorldMixin {
    /** Refuses entities that {@link NoMobSpawn} rejects for this world. */
    @Inject(method = "method_14175", at = @At("HEAD"), cancellable = true)
    private void primeabilitiesmisc$refuseSpawnsInRegions(class_1297 entity, CallbackInfoReturnable<Boolean> cir) {
        // When rejects is true, the method returns false at once and none of its body runs for
        // that entity; otherwise the callback is left untouched and the original code proceeds.
        if (NoMobSpawn.rejects((class_3218) (Object) this, entity)) {
            cir.setReturnValue(false);
        }
    }
}
