/*
 * Changes two block-state behaviours for entities that ShadowPhasing treats as phasing. The
 * collision-shape query's result becomes an empty shape when the context comes from an entity and
 * ShadowPhasing.shouldPhase accepts that entity, this state, the original shape and the position.
 * Contexts that are not class_3727 keep the vanilla shape. Inside method_26178, the block's
 * entity-contact call is skipped only when the entity is phasing and canPhaseThrough accepts the
 * state.
 */
package dev.combi.primeabilitiesmisc.mixin;

import com.llamalad7.mixinextras.injector.ModifyReturnValue;
import com.llamalad7.mixinextras.injector.v2.WrapWithCondition;

import dev.combi.primeabilitiesmisc.ability.ShadowPhasing;

import net.minecraft.class_1297;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3726;
import net.minecraft.class_3727;
import net.minecraft.class_4970;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

/**
 * Lets phasing entities pass through the blocks {@link ShadowPhasing} allows
 * (empty collision shape), and skips those blocks' entity-contact callback
 * for them.
 */
@Mixin(class_4970.class_4971.class)
public abstract class AbstractBlockStateMixin {

	@ModifyReturnValue(method = "method_26194(Lnet/minecraft/class_1922;Lnet/minecraft/class_2338;"
			+ "Lnet/minecraft/class_3726;)Lnet/minecraft/class_265;", at = @At("RETURN"))
	private class_265 primeabilitiesmisc$phaseThroughBlocks(class_265 shape, class_1922 world, class_2338 pos,
			class_3726 context) {
		// The (class_2680) (Object) this cast works because the mixin is merged into the state
		// class at runtime. The original shape is passed to shouldPhase so it can judge the
		// block's real shape before it is replaced.
		return context instanceof class_3727 entityContext
				&& ShadowPhasing.shouldPhase(entityContext.method_32480(), (class_2680) (Object) this, shape, pos)
				? class_259.method_1073() : shape;
	}

	@WrapWithCondition(method = "method_26178", at = @At(value = "INVOKE",
			target = "Lnet/minecraft/class_2248;method_9548(Lnet/minecraft/class_2680;"
					+ "Lnet/minecraft/class_1937;Lnet/minecraft/class_2338;Lnet/minecraft/class_1297;)V"))
	private boolean primeabilitiesmisc$noBlockContactWhilePhasing(class_2248 block, class_2680 state, class_1937 world,
			class_2338 pos, class_1297 entity) {
		// Returns false, skipping the call, only when both checks hold. For example, a phasing
		// entity touching a block it cannot pass through still gets the callback.
		return !ShadowPhasing.isPhasing(entity) || !ShadowPhasing.canPhaseThrough(state);
	}
}
