// Stand-in for Minecraft's ServerCommandSource (server.command.ServerCommandSource).
package net.minecraft;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.function.Supplier;
import net.minecraft.server.MinecraftServer;
import org.jetbrains.annotations.Nullable;

/**
 * Holds a fixed server, world, optional player and permission level, without the position,
 * rotation and silent output that the game's source carries.
 */
public class class_2168 implements class_8839 {
	private final MinecraftServer server;
	private final class_3218 world;
	@Nullable
	private final class_3222 player;
	private final int level;

	public class_2168(MinecraftServer server, class_3218 world, @Nullable class_3222 player, int level) {
		this.server = server;
		this.world = world;
		this.player = player;
		this.level = level;
	}

	public class_3222 method_9207() throws CommandSyntaxException {
		if (player == null) {
			throw new CommandSyntaxException(() -> "A player is required to run this command here");
		}
		return player;
	}

	public class_3218 method_9225() {
		return world;
	}

	public MinecraftServer method_9211() {
		return server;
	}

	@Nullable
	public class_3222 method_44023() {
		return player;
	}

	@Override
	public boolean method_9259(int level) {
		return this.level >= level;
	}

	@Override
	public class_5455 method_30497() {
		return server.method_30611();
	}

	public void method_9226(Supplier<class_2561> feedback, boolean broadcastToOps) {
		// broadcastToOps is ignored.
		send(feedback.get());
	}

	public void method_9213(class_2561 message) {
		send(class_2561.method_43470("").method_10852(message).method_27692(class_124.field_1061));
	}

	/** To the player's chat, or the server console when no player runs the command. */
	private void send(class_2561 text) {
		if (player != null) {
			player.method_43496(text);
		} else {
			server.method_43496(text);
		}
	}
}
