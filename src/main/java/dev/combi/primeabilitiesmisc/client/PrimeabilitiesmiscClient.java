/*
 * Sets up the mod's client side at startup. It registers a key binding that defaults to G, adds a
 * HeadSlotFeatureRenderer to player renderers, and passes two server payloads to GraniteBlastBeams
 * and ShadowConcealmentClient. Entity-unload and disconnect events trim or empty what those two
 * classes keep. Each client tick ends by advancing the beams and then turning pending key presses
 * into toggle requests to the server.
 */
package dev.combi.primeabilitiesmisc.client;

import dev.combi.primeabilitiesmisc.network.GraniteBlastBeamPayload;
import dev.combi.primeabilitiesmisc.network.ShadowConcealmentPayload;
import dev.combi.primeabilitiesmisc.network.ToggleShadowStancePayload;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientEntityEvents;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.LivingEntityFeatureRendererRegistrationCallback;
import net.minecraft.class_1007;
import net.minecraft.class_304;
import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;

public class PrimeabilitiesmiscClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        // The returned binding is kept and checked at the end of every tick.
        class_304 toggleShadowStance = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.primeabilitiesmisc.toggle_shadow_stance",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_G,
                "key.categories.primeabilitiesmisc"));

        LivingEntityFeatureRendererRegistrationCallback.EVENT.register(
                (entityType, entityRenderer, registrationHelper, context) -> {
                    // Only renderers that match class_1007 get the feature. The pattern variable
                    // supplies the typed renderer that the constructor needs.
                    if (entityRenderer instanceof class_1007 playerRenderer) {
                        registrationHelper.register(new HeadSlotFeatureRenderer<>(
                                playerRenderer, context.method_43338()));
                    }
                });

        ClientPlayNetworking.registerGlobalReceiver(GraniteBlastBeamPayload.ID,
                (payload, context) -> GraniteBlastBeams.start(
                        payload.shooterId(), payload.origin(), payload.direction(), payload.duration()));

        ClientPlayNetworking.registerGlobalReceiver(ShadowConcealmentPayload.ID,
                (payload, context) -> ShadowConcealmentClient.handle(payload));

        // Dropping an entity's id when it unloads keeps the concealed set limited to entities the
        // client still tracks.
        ClientEntityEvents.ENTITY_UNLOAD.register((entity, world) -> ShadowConcealmentClient.forget(entity));

        // Clearing both stores on disconnect means no beam or concealment state carries over into
        // the next connection.
        ClientPlayConnectionEvents.DISCONNECT.register((handler, client) -> {
            GraniteBlastBeams.clear();
            ShadowConcealmentClient.clear();
        });

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            GraniteBlastBeams.tick(client);

            // The loop sends one toggle for each true result of method_1436, so several presses in
            // one tick each produce their own request.
            while (toggleShadowStance.method_1436()) {
                // A press is still used up when field_1724 is null or the server has not
                // registered the channel. It is dropped, not queued for later.
                if (client.field_1724 != null && ClientPlayNetworking.canSend(ToggleShadowStancePayload.ID)) {
                    ClientPlayNetworking.send(ToggleShadowStancePayload.INSTANCE);
                }
            }
        });
    }
}
