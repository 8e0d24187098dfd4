/*
 * Makes fog black and short-range while ShadowPhasing.isBlinded holds for the camera's
 * method_19331 value. One hook zeroes the three static colour fields just before method_3210 calls
 * method_42588. Two hooks replace the values method_3211 passes to RenderSystem fog start and fog
 * end. Each hook checks blindness on its own call and keeps no state, so fog returns to normal as
 * soon as the check fails.
 */
package dev.combi.primeabilitiesmisc.mixin.client;

import com.llamalad7.mixinextras.sugar.Local;

import dev.combi.primeabilitiesmisc.ability.ShadowPhasing;

import net.minecraft.class_4184;
import net.minecraft.class_638;
import net.minecraft.class_758;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyArg;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_758.class)
public abstract class BackgroundRendererMixin {
    /**
     * Code in method_3210 after the method_42588 call works from these zeroed values while the
     * camera's entity is blinded.
     */
    @Shadow private static float field_4034;
    @Shadow private static float field_4033;
    @Shadow private static float field_4032;

    /** Blackout: pure black fog colour overrides the sky/dimension fog colour. */
    @Inject(method = "method_3210", at = @At(value = "INVOKE",
            target = "Lnet/minecraft/class_758;method_42588(Lnet/minecraft/class_1297;F)Lnet/minecraft/class_758$class_7286;"))
    private static void primeabilitiesmisc$blackFogColor(class_4184 camera, float tickDelta, class_638 world,
                                                         int renderDistance, float gamma, CallbackInfo ci) {
        if (ShadowPhasing.isBlinded(camera.method_19331())) {
            field_4034 = 0.0F;
            field_4033 = 0.0F;
            field_4032 = 0.0F;
        }
    }

    /** Blackout: closes the fog right around the player so only a few blocks are visible. */
    @ModifyArg(method = "method_3211", at = @At(value = "INVOKE",
            target = "Lcom/mojang/blaze3d/systems/RenderSystem;setShaderFogStart(F)V"))
    private static float primeabilitiesmisc$fogStart(float start, @Local(argsOnly = true) class_4184 camera,
                                                     @Local(argsOnly = true) class_758.class_4596 type) {
        if (!ShadowPhasing.isBlinded(camera.method_19331())) {
            return start;
        }
        // Both @Local parameters capture method_3211's own arguments. Example: blinded with a type
        // other than field_20945 gives a start of 2.5; with field_20945 the fog starts at 0.
        return type == class_758.class_4596.field_20945 ? 0.0F : 2.5F;
    }

    @ModifyArg(method = "method_3211", at = @At(value = "INVOKE",
            target = "Lcom/mojang/blaze3d/systems/RenderSystem;setShaderFogEnd(F)V"))
    private static float primeabilitiesmisc$fogEnd(float end, @Local(argsOnly = true) class_4184 camera,
                                                   @Local(argsOnly = true) class_758.class_4596 type) {
        if (!ShadowPhasing.isBlinded(camera.method_19331())) {
            return end;
        }
        // Paired with the start hook: field_20945 spans 0 to 8, any other type spans 2.5 to
        // ShadowPhasing.VIEW_DISTANCE.
        return type == class_758.class_4596.field_20945 ? 8.0F : ShadowPhasing.VIEW_DISTANCE;
    }
}
