package dev.combi.primeabilitiesmisc.mixin.client;

import dev.combi.primeabilitiesmisc.ability.ShadowPhasing;
import dev.combi.primeabilitiesmisc.client.GraniteBlastBeams;

import net.minecraft.class_1313;
import net.minecraft.class_1657;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1657.class)
public abstract class PlayerEntityTravelMixin {
    /** Hold still during the aimed blast: zero the velocity and skip travel. */
    @Inject(method = "method_6091", at = @At("HEAD"), cancellable = true)
    private void primeabilitiesmisc$holdStillWhileBlasting(class_243 movementInput, CallbackInfo ci) {
        // Only the client's own player is frozen; other player entities in the client world travel
        // normally.
        if ((class_1657) (Object) this == class_310.method_1551().field_1724
                && GraniteBlastBeams.isLocked()) {
            ((class_1657) (Object) this).method_18799(class_243.field_1353);
            ci.cancel();
        }
    }

    /** Moves the local player by hand while Shadow Phasing flight is active. */
    @Inject(method = "method_6091", at = @At("HEAD"), cancellable = true)
    private void primeabilitiesmisc$flyThroughTerrain(class_243 movementInput, CallbackInfo ci) {
        class_746 player = class_310.method_1551().field_1724;
        // Falls back to normal travel for other players, when field_7479 is set, while method_5765
        // holds, or when not flying.
        if ((class_1657) (Object) this != player
                || player.method_31549().field_7479
                || player.method_5765()
                || !ShadowPhasing.isFlying(player)) {
            return;
        }
        // A NaN top means there is no shallow floor; otherwise the player is snapped onto it with
        // vertical velocity zeroed, skipping flight this tick.
        if (!ShadowPhasing.shouldPhaseDown(player)) {
            double top = ShadowPhasing.shallowFloorTop(player);
            if (!Double.isNaN(top)) {
                // Rest on top of the shallow floor instead of sinking into it.
                player.method_5814(player.method_23317(), top, player.method_23321());
                player.method_18799(player.method_18798().method_18805(1.0, 0.0, 1.0));
                return;
            }
        }
        float speed = ShadowPhasing.FLY_SPEED;
        // +1 for field_3904, -1 for field_3903, 0 for both or neither; the vertical push is three
        // times FLY_SPEED.
        int vertical = (player.field_3913.field_3904 ? 1 : 0) - (player.field_3913.field_3903 ? 1 : 0);
        player.method_18799(player.method_18798().method_1031(0.0, vertical * speed * 3.0, 0.0));
        // Sprinting doubles the flight speed.
        player.method_5724(player.method_5624() ? speed * 2.0F : speed, movementInput);
        player.method_5784(class_1313.field_6308, player.method_18798());
        // With these factors, horizontal speed halves in about 7 ticks (0.91^7 ≈ 0.52).
        class_243 velocity = player.method_18798();
        // Drag, so the player coasts to a stop when the keys are released.
        player.method_18800(velocity.field_1352 * 0.91, velocity.field_1351 * 0.6, velocity.field_1350 * 0.91);
        player.method_29242(false);
        // Cancelling skips the original travel, so the move above is the only one this tick.
        ci.cancel();
    }
}
