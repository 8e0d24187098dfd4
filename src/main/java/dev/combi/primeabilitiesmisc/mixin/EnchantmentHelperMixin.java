/*
 * Appends a call to Magistar.onTargetDamaged at the end of the static method_60619 in class_1890.
 * It forwards the world, target, damage source and weapon unchanged. Because it injects at TAIL,
 * Magistar runs after the vanilla handling; the weapon may be null and is passed through as it is.
 */
package dev.combi.primeabilitiesmisc.mixin;

import dev.combi.primeabilitiesmisc.ability.Magistar;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1799;
import net.minecraft.class_1890;
import net.minecraft.class_3218;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Passes every target-damaged notification on to {@link Magistar} once the
 * vanilla handling has run.
 */
@Mixin(class_1890.class)
public abstract class EnchantmentHelperMixin {

	/**
	 * The full descriptor selects one overload, and the handler's parameters must repeat its
	 * arguments in order, followed by CallbackInfo.
	 */
	@Inject(method = "method_60619(Lnet/minecraft/class_3218;Lnet/minecraft/class_1297;"
			+ "Lnet/minecraft/class_1282;Lnet/minecraft/class_1799;)V", at = @At("TAIL"))
	private static void primeabilitiesmisc$magistar(class_3218 world, class_1297 target, class_1282 damageSource,
			@Nullable class_1799 weapon, CallbackInfo ci) {
		Magistar.onTargetDamaged(world, target, damageSource, weapon);
	}
}
