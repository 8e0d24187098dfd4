// Stand-in for Fabric API's ServerPlayNetworking: payloads between the server and the local client.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.server.MinecraftServer;

public final class ServerPlayNetworking {
	private static final Map<class_8710.class_9154<?>, PlayPayloadHandler<?>> RECEIVERS = new HashMap<>();

	public static <T extends class_8710> boolean registerGlobalReceiver(class_8710.class_9154<T> id, PlayPayloadHandler<T> handler) {
		return RECEIVERS.putIfAbsent(id, handler) == null;
	}

	public static void send(class_3222 player, class_8710 payload) {
		class_8710 received = PayloadTypeRegistry.playS2C().transfer(payload);
		if (hasClient(player)) {
			ClientPlayNetworking.receive(received);
		}
	}

	public static boolean canSend(class_3222 player, class_8710.class_9154<?> id) {
		return hasClient(player) && ClientPlayNetworking.hasReceiver(id);
	}

	/** Stand-in: the local client plays as this player (a joined player has no client). */
	private static boolean hasClient(class_3222 player) {
		class_310 client = class_310.method_1551();
		return client != null && client.field_1724 != null && client.field_1724.method_5628() == player.method_5628();
	}

	/** Stand-in: whether the server registered a receiver for the id. */
	public static boolean hasReceiver(class_8710.class_9154<?> id) {
		return RECEIVERS.containsKey(id);
	}

	/** Stand-in: a payload from the player's client arrives. */
	@SuppressWarnings("unchecked")
	public static <T extends class_8710> void receive(class_3222 player, T payload) {
		PlayPayloadHandler<T> handler = (PlayPayloadHandler<T>) RECEIVERS.get(payload.method_56479());
		if (handler != null) {
			handler.receive(payload, new Context(player));
		}
	}

	public interface PlayPayloadHandler<T extends class_8710> {
		void receive(T payload, Context context);
	}

	public record Context(class_3222 player) {
		public MinecraftServer server() {
			return player.field_13995;
		}
	}
}
