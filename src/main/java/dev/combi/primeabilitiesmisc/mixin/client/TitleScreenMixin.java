/*
 * Draws a fixed line of text on class_442 after its own method_25394 has run, reusing one prebuilt
 * text component styled with class_124.field_1067.
 */
package dev.combi.primeabilitiesmisc.mixin.client;

import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_437;
import net.minecraft.class_442;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_442.class)
public abstract class TitleScreenMixin extends class_437 {
    /**
     * Built once when the class loads and shared by every draw, so no text object is created per
     * render call.
     */
    private static final class_2561 TITLE = class_2561.method_43470("Official ReturnSMP Modpack")
            .method_27692(class_124.field_1067);

    /**
     * Extending class_437 lets the handler read field_22793 and field_22789 as inherited fields.
     * Java then requires a constructor with a super call, and this private one supplies it.
     */
    private TitleScreenMixin() {
        super(null);
    }

    /** Draws the modpack name centered at the top of the title screen. */
    @Inject(method = "method_25394", at = @At("TAIL"))
    private void primeabilitiesmisc$drawModpackTitle(class_332 context, int mouseX, int mouseY, float delta,
                                                     CallbackInfo ci) {
        // x is field_22789 / 2 by integer division, so a width of 427 gives 213. y is fixed at 4,
        // and the colour 0xFFFFFFFF has every bit set. Running at TAIL puts this on top of what
        // the screen already drew.
        context.method_27534(field_22793, TITLE, field_22789 / 2, 4, 0xFFFFFFFF);
    }
}
