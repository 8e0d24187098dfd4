/*
 * Lets NoMobSpawn block single positions in class_1948.method_24933 by returning false before any
 * of the original checks run, using only the world and the coordinates.
 */
package dev.combi.primeabilitiesmisc.mixin;

import dev.combi.primeabilitiesmisc.spawn.NoMobSpawn;

import net.minecraft.class_1948;
import net.minecraft.class_2338;
import net.minecraft.class_2791;
import net.minecraft.class_3218;
import net.minecraft.class_3730;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/** Refuses natural spawn positions blocked by {@link NoMobSpawn}. */
@Mixin(class_1948.class)
public abstract class SpawnHelperMixin {
    /**
     * The target is static, so this handler is static too; a false result ends method_24933 at its
     * head.
     */
    @Inject(method = "method_24933", at = @At("HEAD"), cancellable = true)
    private static void primeabilitiesmisc$refuseRegionPositions(class_3218 world, class_2791 chunk,
                                                                 class_2338.class_2339 pos, double squaredDistance,
                                                                 CallbackInfoReturnable<Boolean> cir) {
        // The position's three integer coordinates are read at this moment and passed with the
        // fixed reason class_3730.field_16459; the chunk and squaredDistance arguments play no
        // part in the decision.
        if (NoMobSpawn.isBlocked(world, class_3730.field_16459, pos.method_10263(), pos.method_10264(),
                pos.method_10260())) {
            cir.setReturnValue(false);
        }
    }
}
