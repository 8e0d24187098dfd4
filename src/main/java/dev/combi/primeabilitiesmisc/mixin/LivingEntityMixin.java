/*
 * Hooks on class_1309 for two abilities. Magistar.tickElytraDisable runs at the head of
 * method_6053. The other hooks serve Shadow Stance: the method_6059 result inside method_6027 is
 * ORed with isHidden, and equipment packets sent from method_30123 are withheld while the entity
 * is hidden. After a SHADOW_STANCE effect is added through method_6020 or removed through
 * method_6129, ShadowStanceEffect.syncEquipment runs.
 */
package dev.combi.primeabilitiesmisc.mixin;

import com.llamalad7.mixinextras.injector.ModifyExpressionValue;
import com.llamalad7.mixinextras.injector.v2.WrapWithCondition;

import dev.combi.primeabilitiesmisc.ability.Magistar;
import dev.combi.primeabilitiesmisc.effect.ModEffects;
import dev.combi.primeabilitiesmisc.effect.ShadowStanceEffect;

import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_2596;
import net.minecraft.class_3215;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Magistar's elytra handling and Shadow Stance's invisibility and equipment
 * hiding for living entities.
 */
@Mixin(class_1309.class)
public abstract class LivingEntityMixin {

	@Inject(method = "method_6053", at = @At("HEAD"))
	private void primeabilitiesmisc$magistarStopsElytra(CallbackInfo ci) {
		Magistar.tickElytraDisable((class_1309) (Object) this);
	}

	@ModifyExpressionValue(method = "method_6027", at = @At(value = "INVOKE",
			target = "Lnet/minecraft/class_1309;method_6059(Lnet/minecraft/class_6880;)Z"))
	private boolean primeabilitiesmisc$shadowStanceInvisibility(boolean invisible) {
		// The value is only ever widened: a vanilla true stays true, and isHidden can turn false
		// into true.
		return invisible || ShadowStanceEffect.isHidden((class_1309) (Object) this);
	}

	@Inject(method = "method_6020", at = @At("TAIL"))
	private void primeabilitiesmisc$hideEquipment(class_1293 effect, @Nullable class_1297 source,
			CallbackInfo ci) {
		// Comparing the effect's method_5579 value with ModEffects.SHADOW_STANCE means adding any
		// other effect leaves equipment alone.
		if (ModEffects.SHADOW_STANCE.equals(effect.method_5579())) {
			ShadowStanceEffect.syncEquipment((class_1309) (Object) this);
		}
	}

	/**
	 * Mirrors the add hook, also running at TAIL, after vanilla has handled the removal.
	 */
	@Inject(method = "method_6129", at = @At("TAIL"))
	private void primeabilitiesmisc$revealEquipment(class_1293 effect, CallbackInfo ci) {
		if (ModEffects.SHADOW_STANCE.equals(effect.method_5579())) {
			ShadowStanceEffect.syncEquipment((class_1309) (Object) this);
		}
	}

	/**
	 * Returning false skips only this send call for the current packet; the rest of method_30123
	 * still runs.
	 */
	@WrapWithCondition(method = "method_30123(Ljava/util/Map;)V", at = @At(value = "INVOKE",
			target = "Lnet/minecraft/class_3215;method_18754(Lnet/minecraft/class_1297;"
					+ "Lnet/minecraft/class_2596;)V"))
	private boolean primeabilitiesmisc$suppressEquipmentUpdates(class_3215 chunkManager, class_1297 entity,
			class_2596<?> packet) {
		return !ShadowStanceEffect.isHidden(entity);
	}
}
