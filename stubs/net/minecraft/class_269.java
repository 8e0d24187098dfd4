// Stand-in for Minecraft's Scoreboard (scoreboard.Scoreboard): teams by name.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

/**
 * method_1171 returns an existing team; the game throws.
 */
public class class_269 {
	private final Map<String, class_268> teams = new HashMap<>();

	public class_268 method_1171(String name) {
		return teams.computeIfAbsent(name, class_268::new);
	}

	@Nullable
	public class_268 method_1153(String name) {
		return teams.get(name);
	}

	public void method_1191(class_268 team) {
		teams.remove(team.method_1197());
	}
}
