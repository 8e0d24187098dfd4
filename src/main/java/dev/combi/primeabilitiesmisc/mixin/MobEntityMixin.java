/*
 * Passes each mob and the class_3730 reason it receives to NoMobSpawn.rememberSpawnReason at the
 * head of method_5943 on class_1308. The hook never cancels, so vanilla initialization always
 * continues afterwards; how the reason is stored and used is left to NoMobSpawn.
 */
package dev.combi.primeabilitiesmisc.mixin;

import dev.combi.primeabilitiesmisc.spawn.NoMobSpawn;

import net.minecraft.class_1266;
import net.minecraft.class_1308;
import net.minecraft.class_1315;
import net.minecraft.class_3730;
import net.minecraft.class_5425;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Hands each mob's spawn reason to {@link NoMobSpawn} as the mob is
 * initialized.
 */
@Mixin(class_1308.class)
public abstract class MobEntityMixin {

	@Inject(method = "method_5943", at = @At("HEAD"))
	private void primeabilitiesmisc$rememberSpawnReason(class_5425 world, class_1266 difficulty,
			class_3730 spawnReason, @Nullable class_1315 entityData, CallbackInfoReturnable<class_1315> cir) {
		// The cast works because the mixin is applied to class_1308 itself, and the call runs
		// before any of the vanilla body.
		NoMobSpawn.rememberSpawnReason((class_1308) (Object) this, spawnReason);
	}
}
