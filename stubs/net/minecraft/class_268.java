// Stand-in for Minecraft's Team (scoreboard.Team).
package net.minecraft;

public class class_268 {
	private final String name;

	public class_268(String name) {
		this.name = name;
	}

	public String method_1197() {
		return name;
	}
}
