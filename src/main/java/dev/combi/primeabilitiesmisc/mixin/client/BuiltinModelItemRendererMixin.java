/*
 * Changes one argument of a render call inside class_756.method_3166. The class_836.method_32161
 * call still runs through the original Operation, but its vertexConsumers argument is replaced by
 * whatever SkullGlint.withGlint returns for the item stack. The stack comes from method_3166's own
 * parameters through @Local(argsOnly = true), so the mixin keeps no state of its own.
 */
package dev.combi.primeabilitiesmisc.mixin.client;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;
import com.llamalad7.mixinextras.sugar.Local;

import dev.combi.primeabilitiesmisc.client.SkullGlint;

import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_2350;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5598;
import net.minecraft.class_756;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_756.class)
public abstract class BuiltinModelItemRendererMixin {
    /** Renders skull items through {@link SkullGlint}, which can add an enchantment glint. */
    @WrapOperation(
            method = "method_3166",
            at = @At(value = "INVOKE",
                    target = "Lnet/minecraft/class_836;method_32161(Lnet/minecraft/class_2350;FFLnet/minecraft/class_4587;Lnet/minecraft/class_4597;ILnet/minecraft/class_5598;Lnet/minecraft/class_1921;)V")
    )
    private void primeabilitiesmisc$skullGlint(class_2350 direction, float yaw, float animationProgress,
                                               class_4587 matrices, class_4597 vertexConsumers,
                                               int light, class_5598 model, class_1921 renderLayer,
                                               Operation<Void> original,
                                               @Local(argsOnly = true) class_1799 stack) {
        // All other arguments pass through unchanged and in their original order. Calling original
        // exactly once keeps any other wrappers of the same call in the chain. If withGlint
        // returns the provider it was given, the render matches the unwrapped call.
        original.call(direction, yaw, animationProgress, matrices,
                SkullGlint.withGlint(vertexConsumers, stack), light, model, renderLayer);
    }
}
