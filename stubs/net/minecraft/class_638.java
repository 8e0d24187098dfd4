// Stand-in for Minecraft's ClientWorld (client.world.ClientWorld): keeps the particles added to it; removing an entity unloads it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientEntityEvents;

public class class_638 extends class_1937 {
	public final List<class_2394> particles = new ArrayList<>();

	public class_638(class_5321<class_1937> key) {
		super(true, key);
	}

	@Override
	public void method_8466(class_2394 particle, boolean force, double x, double y, double z, double vx, double vy, double vz) {
		particles.add(particle);
	}

	public void add(class_1297 entity) {
		entities.add(entity);
	}

	public void remove(class_1297 entity) {
		if (entities.remove(entity)) ClientEntityEvents.ENTITY_UNLOAD.invoker().onUnload(entity, this);
	}
}
