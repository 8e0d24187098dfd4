// Stand-in for the host (Minecraft with Fabric Loader): starts the mod from fabric.mod.json, runs a server with one
// world and an operator player joined by the local client, fires the events, and reads console lines.
package standin;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1268;
import net.minecraft.class_1792;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2394;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

public final class Launcher {
	private static Launcher instance;
	public final MinecraftServer server = new MinecraftServer();
	public final class_310 client;
	public final class_3222 player;

	private Launcher(Path gameDir) throws Exception {
		FabricLoader.getInstance().setGameDir(gameDir);
		JsonObject entrypoints;
		// Only one fabric.mod.json is read, the first on the class path; Fabric Loader reads every
		// mod's.
		try (Reader reader = new InputStreamReader(Launcher.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
			entrypoints = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints");
		}
		// A missing main or client list throws a NullPointerException here, while Fabric Loader
		// treats it as having no entrypoints.
		for (JsonElement main : entrypoints.getAsJsonArray("main")) {
			((ModInitializer) create(main)).onInitialize();
		}
		client = new class_310();
		for (JsonElement clientEntrypoint : entrypoints.getAsJsonArray("client")) {
			((ClientModInitializer) create(clientEntrypoint)).onInitializeClient();
		}
		server.start();
		// a stone floor under the spawn point
		for (int x = -16; x < 16; x++) {
			for (int z = -16; z < 16; z++) {
				server.method_30002().method_8501(new class_2338(x, -1, z), class_2246.field_10340.method_9564());
			}
		}
		player = server.join("Dev", 4);
		player.method_24830(true);
		client.connect(player);
	}

	/**
	 * Takes each entry as a plain class name with a no-argument constructor; Fabric Loader also
	 * accepts Class::member references and object entries with an adapter.
	 */
	private static Object create(JsonElement entrypoint) throws Exception {
		return Class.forName(entrypoint.getAsString()).getDeclaredConstructor().newInstance();
	}

	/** Starts the mod once in this process, in the given game folder. */
	public static synchronized Launcher boot(Path gameDir) throws Exception {
		if (instance == null) {
			instance = new Launcher(gameDir);
		}
		return instance;
	}

	public static void main(String[] args) throws Exception {
		Launcher host = boot(Path.of(args.length > 0 ? args[0] : "run"));
		host.flush("start");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null && host.run(line.trim()); ) {
		}
		host.server.stop();
		host.client.disconnect();
		System.out.println("Stopped");
	}

	/** Runs one console line; false once it says stop. */
	public boolean run(String line) {
		String[] words = line.split("\\s+");
		if (line.startsWith("/")) {
			server.method_3734().method_44252(player.method_5671(), line);
		} else if (words[0].equals("tick")) {
			for (int i = words.length > 1 ? Integer.parseInt(words[1]) : 1; i > 0; i--) {
				tick();
			}
		} else if (words[0].equals("use")) {
			class_1792 item = player.method_5998(class_1268.field_5808).method_7909();
			if (!player.method_7357().method_7904(item)) {
				item.method_7836(player.method_37908(), player, class_1268.field_5808);
			}
		} else if (words[0].equals("look") && words.length > 2) {
			player.method_5808(player.method_23317(), player.method_23318(), player.method_23321(), Float.parseFloat(words[1]), Float.parseFloat(words[2]));
		} else if (words[0].equals("press") && words.length > 1) {
			if (!class_304.press(words[1])) {
				System.out.println("No key binding " + words[1]);
			}
		} else if (words[0].equals("join") && words.length > 1) {
			server.join(words[1], 0);
		} else if (words[0].equals("stop")) {
			return false;
		} else if (!line.isEmpty()) {
			System.out.println("Lines: /command, tick N, use, look YAW PITCH, press KEY, join NAME, stop");
		}
		flush(words[0]);
		return true;
	}

	/** One server tick and one client tick. */
	public void tick() {
		server.tick();
		client.tick();
		flush("tick " + server.method_3780());
	}

	/** Prints what the players would have seen or heard, each line once with how often it happened. */
	private void flush(String when) {
		List<String> lines = new ArrayList<>();
		for (class_3218 world : server.method_3738()) {
			lines.addAll(world.shown);
			world.shown.clear();
		}
		class_1937 clientWorld = client.field_1687;
		if (clientWorld != null) {
			clientWorld.shown.forEach(line -> lines.add("client: " + line));
			clientWorld.shown.clear();
			for (class_2394 particle : client.field_1687.particles) {
				lines.add("client: " + class_7923.field_41180.method_10221(particle.method_10295()) + " particle");
			}
			client.field_1687.particles.clear();
		}
		Map<String, Integer> counts = new LinkedHashMap<>();
		lines.forEach(line -> counts.merge(line, 1, Integer::sum));
		counts.forEach((line, count) -> System.out.println("  (" + when + ") " + line + (count > 1 ? " x" + count : "")));
	}
}
