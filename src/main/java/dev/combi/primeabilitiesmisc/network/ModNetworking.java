/*
 * Registers the three payload types with their codecs, two server to client and one client to
 * server, then routes the client's Shadow Stance key payload to
 * ShadowStanceItem.toggleFromInventory.
 */
package dev.combi.primeabilitiesmisc.network;

import dev.combi.primeabilitiesmisc.item.custom.ShadowStanceItem;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;

/** Registers this mod's payload types and the server's receiver for the Shadow Stance key. */
public final class ModNetworking {

	private ModNetworking() {}

	public static void init() {
		PayloadTypeRegistry.playS2C().register(GraniteBlastBeamPayload.ID, GraniteBlastBeamPayload.CODEC);
		PayloadTypeRegistry.playS2C().register(ShadowConcealmentPayload.ID, ShadowConcealmentPayload.CODEC);
		PayloadTypeRegistry.playC2S().register(ToggleShadowStancePayload.ID, ToggleShadowStancePayload.CODEC);

		// The payload has no fields, so the handler needs only the sending player from the
		// context.
		ServerPlayNetworking.registerGlobalReceiver(ToggleShadowStancePayload.ID,
				(payload, context) -> ShadowStanceItem.toggleFromInventory(context.player()));
	}
}
