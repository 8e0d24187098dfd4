/*
 * Draws the cosmetic head item on a player's model. Each render call looks up the stack with
 * HeadSlot.get, skips an empty stack, moves the pose onto the model's head part, and draws the
 * stack with the held-item renderer.
 */
package dev.combi.primeabilitiesmisc.client;

import dev.combi.primeabilitiesmisc.cosmetic.HeadSlot;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_3882;
import net.minecraft.class_3883;
import net.minecraft.class_3887;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_583;
import net.minecraft.class_759;
import net.minecraft.class_811;
import net.minecraft.class_976;

/**
 * Draws the cosmetic head slot's item on the head of any player who has one
 * equipped.
 */
public class HeadSlotFeatureRenderer<T extends class_1657, M extends class_583<T> & class_3882>
        extends class_3887<T, M> {

    private final class_759 heldItemRenderer;

    public HeadSlotFeatureRenderer(class_3883<T, M> context, class_759 heldItemRenderer) {
        super(context);
        this.heldItemRenderer = heldItemRenderer;
    }

    @Override
    public void method_4199(class_4587 matrices, class_4597 vertexConsumers, int light, T entity,
            float limbAngle, float limbDistance, float tickDelta, float animationProgress,
            float headYaw, float headPitch) {
        class_1799 stack = HeadSlot.get(entity);

        // With an empty stack nothing is pushed, so the early return leaves the matrices
        // untouched.
        if (stack.method_7960()) {
            return;
        }

        // The state is saved here and restored at the end, so the head transform applied below
        // does not carry into features drawn after this one.
        matrices.method_22903();
        method_17165().method_2838().method_22703(matrices);

        class_976.method_32798(matrices, false);
        heldItemRenderer.method_3233(
                entity, stack, class_811.field_4316,
                false, matrices, vertexConsumers, light);

        matrices.method_22909();
    }
}
