/*
 * Applies the same ShadowStanceEffect.isHidden check as PlayerEntityMixin to the method_7322 call
 * inside class_3222.method_54720.
 */
package dev.combi.primeabilitiesmisc.mixin;

import com.llamalad7.mixinextras.injector.v2.WrapWithCondition;

import dev.combi.primeabilitiesmisc.effect.ShadowStanceEffect;

import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

/** The movement exhaustion counterpart of {@link PlayerEntityMixin}, for the server copy of the
    player. */
@Mixin(class_3222.class)
public abstract class ServerPlayerEntityMixin {
    /**
     * Returning false skips only that one wrapped call; everything else in method_54720 runs as
     * usual, including for hidden players.
     */
    @WrapWithCondition(
            method = "method_54720",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/class_3222;method_7322(F)V")
    )
    private boolean primeabilitiesmisc$noMovementExhaustion(class_3222 player, float exhaustion) {
        return !ShadowStanceEffect.isHidden(player);
    }
}
