/*
 * Keeps the set of entity ids that the server has reported as concealed, which renderers or other
 * code can check through isConcealed. Payloads add or remove ids, unloaded entities are forgotten,
 * and clear empties the set.
 */
package dev.combi.primeabilitiesmisc.client;

import dev.combi.primeabilitiesmisc.network.ShadowConcealmentPayload;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.class_1297;

/**
 * The client's record of which entity ids the server has marked as concealed.
 */
public final class ShadowConcealmentClient {

    private static final Set<Integer> concealed = new HashSet<>();

    private ShadowConcealmentClient() {
    }

    /**
     * Any entity the server never reported returns false.
     */
    public static boolean isConcealed(class_1297 entity) {
        return concealed.contains(entity.method_5628());
    }

    /**
     * Set semantics make repeated payloads harmless: adding twice or removing an absent id leaves
     * the set unchanged.
     */
    static void handle(ShadowConcealmentPayload payload) {
        if (payload.concealed()) {
            concealed.add(payload.entityId());
        } else {
            concealed.remove(payload.entityId());
        }
    }

    static void forget(class_1297 entity) {
        concealed.remove(entity.method_5628());
    }

    static void clear() {
        concealed.clear();
    }
}
