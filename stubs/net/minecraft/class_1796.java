// Stand-in for Minecraft's ItemCooldownManager (entity.player.ItemCooldownManager): cooldowns counted in ticks.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1796 {
	private final Map<class_1792, int[]> entries = new HashMap<>();
	private int tick;

	public void method_7906(class_1792 item, int duration) {
		if (duration > 0) {
			entries.put(item, new int[] { tick, tick + duration });
		}
	}

	public boolean method_7904(class_1792 item) {
		return entries.containsKey(item);
	}

	/** The part of the cooldown still to run, 1 just after it was set. */
	public float method_7905(class_1792 item, float tickDelta) {
		int[] entry = entries.get(item);
		return entry == null ? 0.0F : Math.max(0.0F, (entry[1] - (tick + tickDelta)) / (entry[1] - entry[0]));
	}

	public void method_7900(class_1792 item) {
		entries.remove(item);
	}

	public void method_7903() {
		tick++;
		entries.values().removeIf(entry -> entry[1] <= tick);
	}
}
