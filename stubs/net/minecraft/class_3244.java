// Stand-in for Minecraft's ServerPlayNetworkHandler (server.network.ServerPlayNetworkHandler): keeps the packets sent to its player.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3244 {
	private final class_3222 player;
	/** Stand-in: the packets sent to the player, in order. */
	public final List<class_2596<?>> sent = new ArrayList<>();

	public class_3244(class_3222 player) {
		this.player = player;
	}

	public class_3222 method_32311() {
		return player;
	}

	public void method_14363(double x, double y, double z, float yaw, float pitch) {
		player.method_5808(x, y, z, yaw, pitch);
	}

	public void method_14364(class_2596<?> packet) {
		sent.add(packet);
	}
}
