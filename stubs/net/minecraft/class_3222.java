// Stand-in for Minecraft's ServerPlayerEntity (server.network.ServerPlayerEntity).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 {
	public final MinecraftServer field_13995;
	public final class_3244 field_13987 = new class_3244(this);
	/** Stand-in: what the player saw in chat, in order. */
	public final List<class_2561> chat = new ArrayList<>();
	/** Stand-in: the player's command permission level (an operator has 4). */
	public int permissionLevel;

	public class_3222(MinecraftServer server, class_3218 world, String name) {
		super(world, name);
		this.field_13995 = server;
	}

	public class_3218 method_51469() {
		return (class_3218) method_37908();
	}

	public class_2168 method_5671() {
		return new class_2168(field_13995, method_51469(), this, permissionLevel);
	}

	public void method_43496(class_2561 message) {
		chat.add(message);
		System.out.println("[" + method_5820() + "] " + message.getString());
	}

	@Override
	public void method_7353(class_2561 message, boolean overlay) {
		method_43496(message);
	}
}
