package dev.combi.primeabilitiesmisc.client;

import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_4597;
import net.minecraft.class_4720;

/**
 * Wraps a vertex consumer provider so that every layer is also drawn with a
 * glint layer, when the stack has a glint.
 */
public final class SkullGlint {

    private SkullGlint() {
    }

    public static class_4597 withGlint(class_4597 vertexConsumers, class_1799 stack) {
        if (stack.method_7958()) {
            return layer -> class_4720.method_24037(
                    vertexConsumers.getBuffer(glintFor(layer)),
                    vertexConsumers.getBuffer(layer));
        }

        return vertexConsumers;
    }

    private static class_1921 glintFor(class_1921 layer) {
        return layer.method_60894() ? class_1921.method_29707() : class_1921.method_27949();
    }
}
