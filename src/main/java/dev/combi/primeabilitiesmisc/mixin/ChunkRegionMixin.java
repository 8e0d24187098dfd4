/*
 * Cancels entity additions made through class_3233 before the vanilla body runs, making the call
 * return false, whenever NoMobSpawn.rejects refuses the entity for the region's class_3218 world.
 */
package dev.combi.primeabilitiesmisc.mixin;

import dev.combi.primeabilitiesmisc.spawn.NoMobSpawn;

import net.minecraft.class_1297;
import net.minecraft.class_3218;
import net.minecraft.class_3233;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Refuses entities added through a chunk region when
 * {@link NoMobSpawn#rejects} rejects them for the region's world.
 */
@Mixin(class_3233.class)
public abstract class ChunkRegionMixin {

	/**
	 * Shadowing lets the handler call the target's own method_8410 to get the world that is passed
	 * to NoMobSpawn.
	 */
	@Shadow
	public abstract class_3218 method_8410();

	@Inject(method = "method_8649", at = @At("HEAD"), cancellable = true)
	private void primeabilitiesmisc$refuseSpawnsInRegions(class_1297 entity, CallbackInfoReturnable<Boolean> cir) {
		if (NoMobSpawn.rejects(method_8410(), entity)) {
			// Setting the return value on a cancellable HEAD inject ends the method with false, so
			// the entity is never added; otherwise vanilla continues.
			cir.setReturnValue(false);
		}
	}
}
