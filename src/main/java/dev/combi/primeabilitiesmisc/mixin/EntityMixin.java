/*
 * Two hooks on class_1297, both keyed on ShadowPhasing state. In method_30022, phasing entities
 * get method_26194 with an entity shape context in place of the wrapped method_26220 call, while
 * all other entities keep the original call. method_5623 is cancelled at its head for entities
 * that ShadowPhasing.isFlying accepts.
 */
package dev.combi.primeabilitiesmisc.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import dev.combi.primeabilitiesmisc.ability.ShadowPhasing;

import net.minecraft.class_1297;
import net.minecraft.class_1922;
import net.minecraft.class_2338;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3726;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Phasing entities check walls against their entity-aware collision shape
 * (see {@link ShadowPhasing}), and flying ones skip fall handling.
 */
@Mixin(class_1297.class)
public abstract class EntityMixin {

	@WrapOperation(method = "method_30022", at = @At(value = "INVOKE",
			target = "Lnet/minecraft/class_2680;method_26220(Lnet/minecraft/class_1922;Lnet/minecraft/class_2338;)Lnet/minecraft/class_265;"))
	private class_265 primeabilitiesmisc$noSuffocationWhilePhasing(class_2680 state, class_1922 world, class_2338 pos,
			Operation<class_265> original) {
		class_1297 self = (class_1297) (Object) this;

		// The entity-aware call goes through the method that AbstractBlockStateMixin hooks, so a
		// block the entity may phase through yields an empty shape here too.
		return ShadowPhasing.isPhasing(self)
				? state.method_26194(world, pos, class_3726.method_16195(self))
				: original.call(state, world, pos);
	}

	@Inject(method = "method_5623", at = @At("HEAD"), cancellable = true)
	private void primeabilitiesmisc$noFallWhileFlying(double heightDifference, boolean onGround, class_2680 state,
			class_2338 landedPosition, CallbackInfo ci) {
		class_1297 self = (class_1297) (Object) this;

		// Cancelling at HEAD means none of the vanilla body runs for flying entities; method_38785
		// is still called on each such call.
		if (ShadowPhasing.isFlying(self)) {
			self.method_38785();
			ci.cancel();
		}
	}
}
