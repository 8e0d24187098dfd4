/*
 * Hooks four methods of class_1657 so that the ability and effect classes decide parts of player
 * behaviour. Each handler is a stateless check that passes this player to ShadowStanceEffect,
 * ShadowPhasing or Magistar. Depending on the result, it skips one inner call, cancels a method at
 * its head, forces a false return, or runs code at the end of a method.
 */
package dev.combi.primeabilitiesmisc.mixin;

import com.llamalad7.mixinextras.injector.v2.WrapWithCondition;

import dev.combi.primeabilitiesmisc.ability.Magistar;
import dev.combi.primeabilitiesmisc.ability.ShadowPhasing;
import dev.combi.primeabilitiesmisc.effect.ShadowStanceEffect;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_243;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1657.class)
public abstract class PlayerEntityMixin {
    /**
     * WrapWithCondition runs the wrapped method_7322 call only when this handler returns true, so
     * while ShadowStanceEffect.isHidden reports the player, that call and its float argument are
     * dropped; the rest of method_6043 still runs.
     */
    @WrapWithCondition(
            method = "method_6043",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1657;method_7322(F)V")
    )
    private boolean primeabilitiesmisc$noJumpExhaustion(class_1657 player, float exhaustion) {
        return !ShadowStanceEffect.isHidden(player);
    }

    /**
     * Cancelling at HEAD skips the whole method_6091 body for that call. All four conditions must
     * hold: the player is a class_3222, field_7479 of method_31549 is false, method_5765 is false,
     * and ShadowPhasing.isFlying is true. If any one of them fails, the normal path runs.
     */
    @Inject(method = "method_6091", at = @At("HEAD"), cancellable = true)
    private void primeabilitiesmisc$noServerPhysicsWhileFlying(class_243 movementInput, CallbackInfo ci) {
        class_1657 self = (class_1657) (Object) this;
        if (self instanceof class_3222
                && !self.method_31549().field_7479
                && !self.method_5765()
                && ShadowPhasing.isFlying(self)) {
            ci.cancel();
        }
    }

    /**
     * TAIL places the call just before the final return, so paths of method_6090 that return
     * earlier never reach Magistar.onShieldHit.
     */
    @Inject(method = "method_6090", at = @At("TAIL"))
    private void primeabilitiesmisc$magistarDisablesShield(class_1309 attacker, CallbackInfo ci) {
        Magistar.onShieldHit((class_1657) (Object) this, attacker);
    }

    /**
     * Setting a return value at HEAD returns false without running method_23668; when
     * isElytraDisabled is false, the original body decides.
     */
    @Inject(method = "method_23668", at = @At("HEAD"), cancellable = true)
    private void primeabilitiesmisc$magistarDisablesElytra(CallbackInfoReturnable<Boolean> cir) {
        if (Magistar.isElytraDisabled((class_1657) (Object) this)) {
            cir.setReturnValue(false);
        }
    }
}
