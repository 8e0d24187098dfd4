// Stand-in for Minecraft's MinecraftServer: worlds, players, commands, ticks and the lifecycle events.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_1937;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_2995;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3324;
import net.minecraft.class_5321;
import net.minecraft.class_5455;
import net.minecraft.class_7157;

public class MinecraftServer {
	private final Map<class_5321<class_1937>, class_3218> worlds = new LinkedHashMap<>();
	private final class_3324 playerManager = new class_3324();
	private final class_2995 scoreboard = new class_2995();
	private final class_5455.class_6890 registries = new class_5455.class_6890();
	private class_2170 commandManager;
	private int ticks;

	/**
	 * Only two worlds exist here; Minecraft creates one for every dimension it loads.
	 */
	public MinecraftServer() {
		worlds.put(class_1937.field_25179, new class_3218(this, class_1937.field_25179));
		worlds.put(class_1937.field_25180, new class_3218(this, class_1937.field_25180));
	}

	/** Stand-in: builds the commands, then tells the mods the server started. */
	public void start() {
		commandManager = new class_2170(new class_7157());
		ServerLifecycleEvents.SERVER_STARTED.invoker().onServerStarted(this);
	}

	/** Stand-in: a player joins the overworld at the given permission level. */
	public class_3222 join(String name, int permissionLevel) {
		class_3222 player = new class_3222(this, method_30002(), name);
		player.permissionLevel = permissionLevel;
		playerManager.method_14571().add(player);
		method_30002().method_8649(player);
		return player;
	}

	/** Stand-in: one server tick: the worlds, then the end-of-tick event. */
	public void tick() {
		// Only END_SERVER_TICK fires here; Fabric also fires START_SERVER_TICK before the worlds
		// tick.
		ticks++;
		worlds.values().forEach(class_3218::tick);
		ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
	}

	/** Stand-in: stops the server, disconnecting every player. */
	public void stop() {
		ServerLifecycleEvents.SERVER_STOPPING.invoker().onServerStopping(this);
		for (class_3222 player : new ArrayList<>(playerManager.method_14571())) {
			ServerPlayConnectionEvents.DISCONNECT.invoker().onPlayDisconnect(player.field_13987, this);
			playerManager.method_14571().remove(player);
			player.method_31472();
		}
		ServerLifecycleEvents.SERVER_STOPPED.invoker().onServerStopped(this);
	}

	public Iterable<class_3218> method_3738() {
		return worlds.values();
	}

	public class_3218 method_30002() {
		return worlds.get(class_1937.field_25179);
	}

	public class_3218 method_3847(class_5321<class_1937> key) {
		return worlds.get(key);
	}

	public class_3324 method_3760() {
		return playerManager;
	}

	public class_2995 method_3845() {
		return scoreboard;
	}

	public class_5455.class_6890 method_30611() {
		return registries;
	}

	/**
	 * Null until start runs, whereas Minecraft has its command manager from the moment the server
	 * is built.
	 */
	public class_2170 method_3734() {
		return commandManager;
	}

	public int method_3780() {
		return ticks;
	}

	public void method_43496(class_2561 message) {
		System.out.println("[Server] " + message.getString());
	}
}
