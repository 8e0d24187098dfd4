// Stand-in for Minecraft's MinecraftClient (client.MinecraftClient): the local client joined to the stand-in server.
package net.minecraft;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.rendering.v1.LivingEntityFeatureRendererRegistrationCallback;
import net.minecraft.server.MinecraftServer;

/**
 * There is no window, rendering or world ticking here, unlike the game's client.
 */
public class class_310 {
	private static class_310 instance;
	public class_746 field_1724;
	public class_638 field_1687;
	public final class_759 heldItemRenderer = new class_759();
	private class_1007 playerRenderer;
	private MinecraftServer server;

	public class_310() {
		instance = this;
	}

	public static class_310 method_1551() {
		return instance;
	}

	public class_1297 method_1560() {
		// Always the local player, though the game's camera can follow another entity when
		// spectating.
		return field_1724;
	}

	public MinecraftServer method_1576() {
		return server;
	}

	// Stand-in: joins the server player's world as its client, with a local player of the same id and position.
	public void connect(class_3222 serverPlayer) {
		server = serverPlayer.field_13995;
		field_1687 = new class_638(serverPlayer.method_37908().method_27983());
		field_1724 = new class_746(field_1687, serverPlayer.method_5820());
		field_1724.method_5838(serverPlayer.method_5628());
		class_243 pos = serverPlayer.method_19538();
		field_1724.method_5808(pos.field_1352, pos.field_1351, pos.field_1350, serverPlayer.method_36454(), serverPlayer.method_36455());
		field_1687.add(field_1724);
	}

	public void tick() {
		// Only the end-tick event fires here.
		ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
	}

	public void disconnect() {
		ClientPlayConnectionEvents.DISCONNECT.invoker().onPlayDisconnect(new class_634(), this);
		server = null;
		field_1724 = null;
		field_1687 = null;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	public class_1007 playerRenderer() {
		if (playerRenderer == null) {
			class_1007 renderer = playerRenderer = new class_1007();
			LivingEntityFeatureRendererRegistrationCallback.EVENT.invoker().registerRenderers(class_1299.field_6097, renderer,
					feature -> renderer.features.add((class_3887) feature), new class_5617.class_5618(heldItemRenderer));
		}
		return playerRenderer;
	}
}
