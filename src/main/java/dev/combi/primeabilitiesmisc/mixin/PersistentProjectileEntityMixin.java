package dev.combi.primeabilitiesmisc.mixin;

import com.llamalad7.mixinextras.injector.ModifyExpressionValue;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import dev.combi.primeabilitiesmisc.ability.PhasingTrident;
import dev.combi.primeabilitiesmisc.ability.ShadowPhasing;

import net.minecraft.class_1297;
import net.minecraft.class_1665;
import net.minecraft.class_1922;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3726;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

/**
 * Phasing for persistent projectiles: phasing ones test blocks with their
 * entity-aware collision shape (see {@link ShadowPhasing}), and a phasing
 * {@link PhasingTrident} has its per-tick step limited and recorded.
 */
@Mixin(class_1665.class)
public abstract class PersistentProjectileEntityMixin {

	/** Phasing projectiles use their entity-aware collision shape, so blocks they phase through don't stop them. */
	@WrapOperation(method = "method_5773", at = @At(value = "INVOKE",
			target = "Lnet/minecraft/class_2680;method_26220(Lnet/minecraft/class_1922;Lnet/minecraft/class_2338;)Lnet/minecraft/class_265;"))
	private class_265 primeabilitiesmisc$noStickingWhilePhasing(class_2680 state, class_1922 world, class_2338 pos,
			Operation<class_265> original) {
		class_1297 self = (class_1297) (Object) this;

		return ShadowPhasing.isPhasing(self)
				? state.method_26194(world, pos, class_3726.method_16195(self))
				: original.call(state, world, pos);
	}

	/** Shortens a phasing trident's hit-check end point to its limited step. */
	@ModifyExpressionValue(method = "method_5773", at = @At(value = "INVOKE",
			target = "Lnet/minecraft/class_243;method_1019(Lnet/minecraft/class_243;)Lnet/minecraft/class_243;"))
	private class_243 primeabilitiesmisc$limitPhasingHitCheck(class_243 end) {
		return this instanceof PhasingTrident trident && trident.primeabilitiesmisc$isPhasing()
				? trident.primeabilitiesmisc$limitStep(((class_1297) (Object) this).method_19538(), end) : end;
	}

	/** Moves a phasing trident by its limited step and records the distance travelled. */
	@WrapOperation(method = "method_5773", at = @At(value = "INVOKE",
			target = "Lnet/minecraft/class_1665;method_5814(DDD)V"))
	private void primeabilitiesmisc$limitPhasingMove(class_1665 self, double x, double y, double z,
			Operation<Void> original) {
		if (this instanceof PhasingTrident trident && trident.primeabilitiesmisc$isPhasing()) {
			class_243 from = self.method_19538();
			class_243 to = trident.primeabilitiesmisc$limitStep(from, new class_243(x, y, z));
			trident.primeabilitiesmisc$recordStep(from.method_1022(to));
			x = to.field_1352;
			y = to.field_1351;
			z = to.field_1350;
		}

		original.call(self, x, y, z);
	}
}
