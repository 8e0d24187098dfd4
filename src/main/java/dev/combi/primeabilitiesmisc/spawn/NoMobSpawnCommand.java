/*
 * Registers /nomobspawn, open only to sources passing method_9259(2), which edits the current
 * world's no-mob-spawn regions through NoMobSpawn. Add stores the box spanned by two block
 * positions, list prints each box with its number from 1, and remove drops the box with such a
 * number. Every message is a translation key, and describe fills one with a number and six box
 * coordinates.
 */
package dev.combi.primeabilitiesmisc.spawn;

import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.DynamicCommandExceptionType;

import java.util.List;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2262;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_3341;

/** {@code /nomobspawn add|list|remove}: edits the no-mob-spawn regions of the source's world. */
public final class NoMobSpawnCommand {

	/**
	 * Thrown by remove when no region has the number; the number fills the message.
	 */
	private static final DynamicCommandExceptionType UNKNOWN = new DynamicCommandExceptionType(
			number -> class_2561.method_43469("commands.primeabilitiesmisc.nomobspawn.unknown", number));

	private NoMobSpawnCommand() {}

	public static void register() {
		CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> dispatcher.register(
				class_2170.method_9247("nomobspawn")
						.requires(source -> source.method_9259(2))
						.then(class_2170.method_9247("add")
								.then(class_2170.method_9244("from", class_2262.method_9698())
										.then(class_2170.method_9244("to", class_2262.method_9698())
												.executes(NoMobSpawnCommand::add))))
						.then(class_2170.method_9247("list")
								.executes(NoMobSpawnCommand::list))
						.then(class_2170.method_9247("remove")
								.then(class_2170.method_9244("number", IntegerArgumentType.integer(1))
										.executes(NoMobSpawnCommand::remove)))));
	}

	private static int add(CommandContext<class_2168> context) throws CommandSyntaxException {
		class_2338 from = class_2262.method_48299(context, "from");
		class_2338 to = class_2262.method_48299(context, "to");
		class_3341 box = class_3341.method_34390(from, to);
		class_2168 source = context.getSource();
		// NoMobSpawn.add appends the box and returns the list's new size, so with two regions
		// stored the new one is number 3, the number remove takes.
		int number = NoMobSpawn.add(source.method_9225(), box);
		source.method_9226(() -> describe("commands.primeabilitiesmisc.nomobspawn.add", number, box), true);
		return 1;
	}

	private static int list(CommandContext<class_2168> context) {
		class_2168 source = context.getSource();
		List<class_3341> regions = NoMobSpawn.regions(source.method_9225());
		// An empty list gives a result of 0 and one message; otherwise the result is the region
		// count.
		if (regions.isEmpty()) {
			source.method_9226(() -> class_2561.method_43471("commands.primeabilitiesmisc.nomobspawn.list.empty"), false);
			return 0;
		}
		source.method_9226(() -> class_2561.method_43469("commands.primeabilitiesmisc.nomobspawn.list",
				regions.size()), false);
		for (int i = 0; i < regions.size(); i++) {
			// Copied into locals on each pass because the feedback lambda may capture only
			// effectively final values; index 0 shows as region 1, matching remove.
			int number = i + 1;
			class_3341 box = regions.get(i);
			source.method_9226(() -> describe("commands.primeabilitiesmisc.nomobspawn.list.entry", number, box), false);
		}
		return regions.size();
	}

	private static int remove(CommandContext<class_2168> context) throws CommandSyntaxException {
		// The argument rejects numbers below 1 while parsing; the upper bound is checked by
		// NoMobSpawn.remove.
		int number = IntegerArgumentType.getInteger(context, "number");
		class_2168 source = context.getSource();
		if (!NoMobSpawn.remove(source.method_9225(), number)) {
			// For example, remove 5 with three regions stored: NoMobSpawn.remove returns false and
			// the command fails with this message.
			throw UNKNOWN.create(number);
		}
		// NoMobSpawn.remove deletes by list index, so later regions move down one: after removing
		// 2, region 3 becomes 2.
		source.method_9226(() -> class_2561.method_43469("commands.primeabilitiesmisc.nomobspawn.remove", number), true);
		return 1;
	}

	/**
	 * The key gets the number first, then the six box coordinates in the order the box accessors
	 * are called.
	 */
	private static class_2561 describe(String key, int number, class_3341 box) {
		return class_2561.method_43469(key, number, box.method_35415(), box.method_35416(), box.method_35417(),
				box.method_35418(), box.method_35419(), box.method_35420());
	}
}
