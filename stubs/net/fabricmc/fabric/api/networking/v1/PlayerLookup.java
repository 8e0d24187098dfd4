// Stand-in for Fabric API's PlayerLookup: every other player in the world tracks an entity.
package net.fabricmc.fabric.api.networking.v1;

import java.util.Collection;
import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

public final class PlayerLookup {
	public static Collection<class_3222> tracking(class_1297 entity) {
		// Gives every other player in the world, not only those tracking it.
		return ((class_3218) entity.method_37908()).method_18456().stream().filter(player -> player != entity).toList();
	}

	public static Collection<class_3222> around(class_3218 world, class_243 pos, double radius) {
		List<class_3222> players = world.method_18456();
		return players.stream().filter(player -> player.method_19538().method_1025(pos) <= radius * radius).toList();
	}
}
