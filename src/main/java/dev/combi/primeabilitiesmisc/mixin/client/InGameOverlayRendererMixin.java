/*
 * Skips the class_4603.method_23068 draw entirely when ShadowPhasing.isPhasing holds for the
 * client's camera entity.
 */
package dev.combi.primeabilitiesmisc.mixin.client;

import dev.combi.primeabilitiesmisc.ability.ShadowPhasing;

import net.minecraft.class_1058;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4603;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_4603.class)
public abstract class InGameOverlayRendererMixin {
    /** No in-wall overlay while the camera entity is phasing through terrain. */
    @Inject(method = "method_23068", at = @At("HEAD"), cancellable = true)
    private static void primeabilitiesmisc$noInWallOverlay(class_1058 sprite, class_4587 matrices,
                                                           CallbackInfo ci) {
        // The check uses the entity from class_310.method_1551().method_1560() and ignores the
        // sprite and matrices arguments; cancelling means none of the original method runs for
        // that call.
        if (ShadowPhasing.isPhasing(class_310.method_1551().method_1560())) {
            ci.cancel();
        }
    }
}
