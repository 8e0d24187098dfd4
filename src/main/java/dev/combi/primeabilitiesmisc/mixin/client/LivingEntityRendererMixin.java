/*
 * Narrows the boolean that class_922.method_4055 returns for a class_1309 by checking
 * ShadowStanceEffect.isHidden.
 */
package dev.combi.primeabilitiesmisc.mixin.client;

import com.llamalad7.mixinextras.injector.ModifyReturnValue;

import dev.combi.primeabilitiesmisc.effect.ShadowStanceEffect;

import net.minecraft.class_1309;
import net.minecraft.class_922;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_922.class)
public abstract class LivingEntityRendererMixin {
    /** Hides the nametag of entities that Shadow Stance keeps hidden. */
    @ModifyReturnValue(method = "method_4055(Lnet/minecraft/class_1309;)Z", at = @At("RETURN"))
    private boolean primeabilitiesmisc$hideNameInShadowStance(boolean original, class_1309 entity) {
        // The entity is the target method's own argument. The result is true only if the original
        // was true and the entity is not hidden, so this never turns a false into a true.
        return original && !ShadowStanceEffect.isHidden(entity);
    }
}
