/*
 * Keeps a set of players currently treated as hidden by the shadow stance and, at the end of every
 * server tick, compares it with the live effect state. On a change it sends a
 * ShadowConcealmentPayload to each tracking client, resyncs equipment and switches invisibility
 * and the double-jump cooldown through ShadowStanceEffect. Clients that begin tracking a hidden
 * player get the flag at once, and a scoreboard team with the legacy name is deleted when the
 * server starts. init registers all four callbacks and must run before the server starts.
 */
package dev.combi.primeabilitiesmisc.effect;

import dev.combi.primeabilitiesmisc.network.ShadowConcealmentPayload;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.EntityTrackingEvents;
import net.fabricmc.fabric.api.networking.v1.PlayerLookup;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_268;
import net.minecraft.class_269;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

public final class ShadowConcealment {

    private static final String LEGACY_TEAM_NAME = "primeabilitiesmisc_hidden";
    /**
     * In ticks. The stance re-blanks equipment whenever the server tick count is a multiple of
     * this, for example on ticks 20 and 40 but not on tick 30.
     */
    private static final int RE_BLANK_INTERVAL = 20;

    /**
     * Holds the UUIDs that have already been broadcast as hidden. Comparing this set with isHidden
     * is how reconcile detects the moment a player enters or leaves the stance.
     */
    private static final Set<UUID> concealed = new HashSet<>();

    private ShadowConcealment() {
    }

    public static void init() {
        ServerTickEvents.END_SERVER_TICK.register(ShadowConcealment::reconcile);
        ServerLifecycleEvents.SERVER_STARTED.register(ShadowConcealment::removeLegacyTeam);

        // Without this removal, a player who rejoins still under the effect would already count as
        // concealed, and no hidden broadcast would go out for them.
        ServerPlayConnectionEvents.DISCONNECT.register((handler, server) -> concealed.remove(handler.method_32311().method_5667()));

        // Viewers that start tracking a hidden player need to be told right away
        EntityTrackingEvents.START_TRACKING.register((entity, viewer) -> {
            if (entity instanceof class_3222 player && ShadowStanceEffect.isHidden(player)) {
                send(viewer, player, true);
            }
        });
    }

    private static void reconcile(MinecraftServer server) {
        boolean reBlankTick = server.method_3780() % RE_BLANK_INTERVAL == 0;
        for (class_3222 player : server.method_3760().method_14571()) {
            boolean hidden = ShadowStanceEffect.isHidden(player);
            boolean wasConcealed = concealed.contains(player.method_5667());
            // These run on every hidden tick, not only on the transition, so invisibility or the
            // cooldown is put back on the next tick if something else removes it. Both helpers
            // skip the work when it is already in place.
            if (hidden) {
                ShadowStanceEffect.grantInvisibility(player);
                ShadowStanceEffect.disableDoubleJump(player);
            }
            if (hidden && !wasConcealed) {
                concealed.add(player.method_5667());
                broadcast(player, true);
                ShadowStanceEffect.syncEquipment(player);
            } else if (!hidden && wasConcealed) {
                // The player leaves the set before syncEquipment runs, and because syncEquipment
                // rereads isHidden, which is now false, it sends the player's real gear.
                concealed.remove(player.method_5667());
                broadcast(player, false);
                ShadowStanceEffect.syncEquipment(player);
                ShadowStanceEffect.revokeInvisibility(player);
                ShadowStanceEffect.restoreDoubleJump(player);
            } else if (hidden && reBlankTick) {
                // Periodically resend blank equipment in case a vanilla update revealed it
                ShadowStanceEffect.syncEquipment(player);
            }
        }
    }

    private static void broadcast(class_3222 player, boolean hidden) {
        for (class_3222 viewer : PlayerLookup.tracking(player)) {
            send(viewer, player, hidden);
        }
    }

    private static void send(class_3222 viewer, class_3222 player, boolean hidden) {
        // Only viewers whose connection accepts this payload id are sent it, and other viewers are
        // skipped without error.
        if (ServerPlayNetworking.canSend(viewer, ShadowConcealmentPayload.ID)) {
            ServerPlayNetworking.send(viewer, new ShadowConcealmentPayload(player.method_5628(), hidden));
        }
    }

    private static void removeLegacyTeam(MinecraftServer server) {
        class_269 scoreboard = server.method_3845();
        class_268 team = scoreboard.method_1153(LEGACY_TEAM_NAME);
        // A null team means no team with that name exists, so there is nothing to remove.
        if (team != null) {
            scoreboard.method_1191(team);
        }
    }
}
