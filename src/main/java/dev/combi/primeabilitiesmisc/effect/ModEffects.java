/*
 * Registers one status effect, shadow_stance, with three attribute modifiers, while ModEffects is
 * statically initialized. The holder returned by registration is exposed as SHADOW_STANCE, and
 * init exists to trigger that initialization.
 */
package dev.combi.primeabilitiesmisc.effect;

import dev.combi.primeabilitiesmisc.Primeabilitiesmisc;

import net.minecraft.class_1291;
import net.minecraft.class_1322;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5134;
import net.minecraft.class_6880;
import net.minecraft.class_7923;

public final class ModEffects {

    /**
     * Declared before SHADOW_STANCE because static fields initialize in text order; placed below
     * it, this field would still be null when the effect is built.
     */
    private static final class_2960 SHADOW_STANCE_ID = Primeabilitiesmisc.id("shadow_stance");

    /**
     * The effect id is also used as the id of each modifier, so all three share it.
     */
    public static final class_6880<class_1291> SHADOW_STANCE = register(SHADOW_STANCE_ID,
            new ShadowStanceEffect()
                    .method_5566(class_5134.field_23719, SHADOW_STANCE_ID, 5.5,
                            class_1322.class_1323.field_6331)
                    .method_5566(class_5134.field_23721, SHADOW_STANCE_ID, -4.0,
                            class_1322.class_1323.field_6328)
                    .method_5566(class_5134.field_45124, SHADOW_STANCE_ID, ShadowStanceEffect.SHIELD,
                            class_1322.class_1323.field_6328));

    private ModEffects() {
    }

    private static class_6880<class_1291> register(class_2960 id, class_1291 effect) {
        return class_2378.method_47985(class_7923.field_41174, id, effect);
    }

    /**
     * Has no body: calling it initializes the class, which runs the registration above once.
     */
    public static void init() {
    }
}
