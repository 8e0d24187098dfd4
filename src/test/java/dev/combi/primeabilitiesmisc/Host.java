package dev.combi.primeabilitiesmisc;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.class_1309;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

import standin.Launcher;

/**
 * The mod booted once for every test, as the launcher boots it: entrypoints from fabric.mod.json, a server with the
 * operator Dev joined by the local client.
 */
public final class Host {
	public static final Path GAME_DIR;
	public static final Launcher LAUNCHER;
	private static int joined;

	static {
		try {
			// A fresh temporary game directory for each JVM run, so a run never reads config or
			// world files left by an earlier one.
			GAME_DIR = Files.createTempDirectory("primeabilitiesmisc");
			LAUNCHER = Launcher.boot(GAME_DIR);
		} catch (Exception exception) {
			// The fields are final and every test needs them, so a failed boot must fail class
			// initialisation outright.
			throw new ExceptionInInitializerError(exception);
		}
	}

	private Host() {
	}

	public static MinecraftServer server() {
		return LAUNCHER.server;
	}

	public static class_3218 world() {
		return LAUNCHER.server.method_30002();
	}

	/** Dev, the operator whose client is the local one. */
	public static class_3222 dev() {
		return LAUNCHER.player;
	}

	/** A new player, without a client, at the given permission level, standing at (x, 0, z). */
	public static class_3222 join(int permissionLevel, double x, double z) {
		// The counter is incremented before use, so names start at Player1 and never repeat within
		// one JVM.
		class_3222 player = server().join("Player" + ++joined, permissionLevel);
		player.method_5808(x, 0, z, 0, 0);
		return player;
	}

	/** A living entity in the overworld at (x, 0, z) with the given health. */
	public static class_1309 mob(double x, double z, float health) {
		class_1309 mob = new class_1309(world());
		mob.method_5814(x, 0, z);
		mob.method_6033(health);
		world().method_8649(mob);
		return mob;
	}

	/** Runs a command as the player and answers what it said to them, a line each. */
	public static String run(class_3222 player, String command) {
		// Chat received before the command is skipped. Only lines appended by this command are
		// returned.
		int before = player.chat.size();
		server().method_3734().method_44252(player.method_5671(), command);
		List<class_2561> said = player.chat.subList(before, player.chat.size());
		return said.stream().map(class_2561::getString).collect(Collectors.joining("\n"));
	}

	public static void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			LAUNCHER.tick();
		}
	}
}
