/*
 * Adjusts the boolean returned by class_746.method_20303 with ShadowPhasing.isFlying for this
 * client player.
 */
package dev.combi.primeabilitiesmisc.mixin.client;

import com.llamalad7.mixinextras.injector.ModifyReturnValue;

import dev.combi.primeabilitiesmisc.ability.ShadowPhasing;

import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_746.class)
public abstract class ClientPlayerEntityMixin {
    /** No sneaking slowdown while Shadow Phasing flight is active. */
    @ModifyReturnValue(method = "method_20303", at = @At("RETURN"))
    private boolean primeabilitiesmisc$noSneakSlowdownWhileFlying(boolean slowDown) {
        // The value can only go from true to false: a false original stays false, and a true one
        // becomes false while isFlying holds.
        return slowDown && !ShadowPhasing.isFlying((class_746) (Object) this);
    }
}
