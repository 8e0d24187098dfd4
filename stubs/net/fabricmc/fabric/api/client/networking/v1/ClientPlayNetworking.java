// Stand-in for Fabric API's ClientPlayNetworking: payloads between the local client and the server.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_746;
import net.minecraft.class_8710;

public final class ClientPlayNetworking {
	private static final Map<class_8710.class_9154<?>, PlayPayloadHandler<?>> RECEIVERS = new HashMap<>();

	public static <T extends class_8710> boolean registerGlobalReceiver(class_8710.class_9154<T> id, PlayPayloadHandler<T> handler) {
		return RECEIVERS.putIfAbsent(id, handler) == null;
	}

	public static boolean canSend(class_8710.class_9154<?> id) {
		return class_310.method_1551().field_1724 != null && ServerPlayNetworking.hasReceiver(id);
	}

	/**
	 * Hands the payload straight to the integrated server's player with the same entity id; Fabric
	 * API sends it over the connection instead, which also works with a remote server.
	 */
	public static void send(class_8710 payload) {
		class_8710 received = PayloadTypeRegistry.playC2S().transfer(payload);
		class_310 client = class_310.method_1551();
		for (class_3222 player : client.method_1576().method_3760().method_14571()) {
			if (player.method_5628() == client.field_1724.method_5628()) {
				ServerPlayNetworking.receive(player, received);
			}
		}
	}

	/** Stand-in: whether the client registered a receiver for the id. */
	public static boolean hasReceiver(class_8710.class_9154<?> id) {
		return RECEIVERS.containsKey(id);
	}

	/** Stand-in: a payload from the server arrives. */
	@SuppressWarnings("unchecked")
	public static <T extends class_8710> void receive(T payload) {
		class_310 client = class_310.method_1551();
		client.field_1687.shown.add("payload " + payload.method_56479().id() + " arrived");
		PlayPayloadHandler<T> handler = (PlayPayloadHandler<T>) RECEIVERS.get(payload.method_56479());
		if (handler != null) {
			handler.receive(payload, new Context(client));
		}
	}

	public interface PlayPayloadHandler<T extends class_8710> {
		void receive(T payload, Context context);
	}

	public record Context(class_310 client) {
		public class_746 player() {
			return client.field_1724;
		}
	}
}
