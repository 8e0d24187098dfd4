/*
 * Adds a command that looks up an item by a one-word code and gives a separate stack of it to each
 * target. With no targets argument, the only target is the source's player from method_9207.
 * register adds one callback, and each time it fires it builds the literal, the permission check
 * and both argument branches, all ending in give. give fails with UNKNOWN_CODE before touching any
 * inventory, then sends feedback and returns the number of targets.
 */
package dev.combi.primeabilitiesmisc.item;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2186;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

/**
 * The {@code /primeitem <code> [targets]} command: gives the ability item
 * mapped to {@code code} to the targets, or to the executing player when no
 * targets are given. Requires permission level 2.
 *
 * <p>Registered via {@link #register()}.
 */
public final class PrimeItemCommand {

	/** Code → ability item handed out for it. */
	private static final Map<String, class_1792> ITEMS_BY_CODE = Map.of(
			"19024912025202650", ModItems.SHADOW_STANCE,
			"190249120252026509", ModItems.SHADOW_STANCE_2,
			"1006", ModItems.GRANITE_BLAST,
			"4977", ModItems.NUKE_SHOT);

	/**
	 * The error is built on demand through create(), using a translatable message key.
	 */
	private static final SimpleCommandExceptionType UNKNOWN_CODE = new SimpleCommandExceptionType(
			class_2561.method_43471("commands.primeabilitiesmisc.primeitem.unknown_code"));

	private PrimeItemCommand() {}

	/** Hooks the command into every dispatcher the server builds. */
	public static void register() {
		// The two executes blocks differ only in where the target collection comes from; both
		// branches share the code argument.
		CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) ->
				dispatcher.register(class_2170.method_9247("primeitem")
						.requires(source -> source.method_9259(2))
						.then(class_2170.method_9244("code", StringArgumentType.word())
								.executes(context -> give(context,
										List.of(context.getSource().method_9207())))
								.then(class_2170.method_9244("targets", class_2186.method_9308())
										.executes(context -> give(context,
												class_2186.method_9312(context, "targets")))))));
	}

	private static int give(CommandContext<class_2168> context, Collection<class_3222> targets)
			throws CommandSyntaxException {
		// Matching is exact on a single word, so a code with spaces or any other unmapped string
		// gives null here.
		class_1792 item = ITEMS_BY_CODE.get(StringArgumentType.getString(context, "code"));

		if (item == null) {
			throw UNKNOWN_CODE.create();
		}

		// Each target below receives its own stack from method_7972 rather than shown itself, and
		// shown then supplies the item name for the feedback.
		class_1799 shown = new class_1799(item);

		for (class_3222 target : targets) {
			target.method_31548().method_7398(shown.method_7972());
		}

		class_2168 source = context.getSource();
		// One target names the player in the message; any other count is shown as a number. For
		// example, three targets give the multiple message with 3, and a size of 0 would also take
		// this branch.
		if (targets.size() == 1) {
			class_3222 target = targets.iterator().next();
			source.method_9226(() -> class_2561.method_43469(
					"commands.primeabilitiesmisc.primeitem.give.single", shown.method_7954(),
					target.method_5476()), true);
		} else {
			source.method_9226(() -> class_2561.method_43469(
					"commands.primeabilitiesmisc.primeitem.give.multiple", shown.method_7954(),
					targets.size()), true);
		}
		// Brigadier uses this as the command's result, so it equals the number of players that
		// received the item.
		return targets.size();
	}
}
