/*
 * Cancels class_1007.method_4215 at its head for players that should not be drawn, so none of that
 * renderer's work runs for them.
 */
package dev.combi.primeabilitiesmisc.mixin.client;

import dev.combi.primeabilitiesmisc.client.ShadowConcealmentClient;
import dev.combi.primeabilitiesmisc.effect.ModEffects;

import net.minecraft.class_1007;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_742;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1007.class)
public abstract class PlayerEntityRendererMixin {
    @Inject(method = "method_4215(Lnet/minecraft/class_742;FFLnet/minecraft/class_4587;Lnet/minecraft/class_4597;I)V",
            at = @At("HEAD"), cancellable = true)
    private void primeabilitiesmisc$hideInShadowStance(class_742 player, float yaw, float tickDelta,
                                                       class_4587 matrices, class_4597 vertexConsumers,
                                                       int light, CallbackInfo ci) {
        // Either condition alone cancels the call: method_6059 finds ModEffects.SHADOW_STANCE on
        // the player, or ShadowConcealmentClient.isConcealed reports it. Unlike
        // LivingEntityRendererMixin, this tests the effect directly rather than through
        // ShadowStanceEffect.isHidden.
        if (player.method_6059(ModEffects.SHADOW_STANCE) || ShadowConcealmentClient.isConcealed(player)) {
            ci.cancel();
        }
    }
}
