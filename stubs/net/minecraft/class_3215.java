// Stand-in for Minecraft's ServerChunkManager (server.world.ServerChunkManager): only entity packets to the other players.
package net.minecraft;

public class class_3215 {
	private final class_3218 world;

	public class_3215(class_3218 world) {
		this.world = world;
	}

	public void method_18754(class_1297 entity, class_2596<?> packet) {
		for (class_3222 player : world.method_18456()) {
			if (player != entity) {
				player.field_13987.method_14364(packet);
			}
		}
	}
}
