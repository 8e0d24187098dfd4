/*
 * Keeps one item stack per player in a registered Fabric attachment that is saved with the player,
 * carried over on death and synced to all clients. Reads fall back to a default stack when nothing
 * is attached, and writes of an empty stack remove the attachment instead of storing it.
 */
package dev.combi.primeabilitiesmisc.cosmetic;

import dev.combi.primeabilitiesmisc.Primeabilitiesmisc;

import net.fabricmc.fabric.api.attachment.v1.AttachmentRegistry;
import net.fabricmc.fabric.api.attachment.v1.AttachmentSyncPredicate;
import net.fabricmc.fabric.api.attachment.v1.AttachmentType;
import net.minecraft.class_1657;
import net.minecraft.class_1799;

public final class HeadSlot {

    private static final AttachmentType<class_1799> ATTACHMENT = AttachmentRegistry.<class_1799>builder()
            .persistent(class_1799.field_49266)
            .copyOnDeath()
            .syncWith(class_1799.field_49268, AttachmentSyncPredicate.all())
            .buildAndRegister(Primeabilitiesmisc.id("head_slot"));

    private HeadSlot() {
    }

    public static class_1799 get(class_1657 player) {
        return player.getAttachedOrElse(ATTACHMENT, class_1799.field_8037);
    }

    public static void set(class_1657 player, class_1799 stack) {
        // An empty stack means clear, so an empty value never sits in the attachment and get falls
        // through to its default.
        if (stack.method_7960()) {
            clear(player);
        } else {
            player.setAttached(ATTACHMENT, stack.method_7972());
        }
    }

    public static void clear(class_1657 player) {
        player.removeAttached(ATTACHMENT);
    }

    /**
     * Empty on purpose: calling it loads the class, which runs the static ATTACHMENT initializer
     * and registers the attachment at a known point during startup.
     */
    public static void init() {
    }
}
