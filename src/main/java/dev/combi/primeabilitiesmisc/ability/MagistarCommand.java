/*
 * registers /magistar give for sources with permission level 2, handing a Magistar stack to the
 * named players or, with no argument, to the source's own player. give builds the stack once,
 * gives each target its own stack from it, sends one feedback line and returns the target count.
 */
package dev.combi.primeabilitiesmisc.ability;

import java.util.Collection;
import java.util.List;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_1799;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2186;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

/**
 * the {@code /magistar} command.
 */
public final class MagistarCommand {
	private MagistarCommand() {
	}

	public static void register() {
		CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) ->
				dispatcher.register(class_2170.method_9247("magistar")
						.requires(source -> source.method_9259(2))
						.then(class_2170.method_9247("give")
								.executes(context -> give(context.getSource(), List.of(context.getSource().method_9207())))
								.then(class_2170.method_9244("targets", class_2186.method_9308())
										.executes(context -> give(context.getSource(), class_2186.method_9312(context, "targets")))))));
	}

	private static int give(class_2168 source, Collection<class_3222> targets) {
		// shown never goes into an inventory; each target gets a separate method_7972 stack, so
		// shown stays available for naming the item in feedback.
		class_1799 shown = Magistar.createStack(source.method_30497());
		for (class_3222 target : targets) {
			target.method_31548().method_7398(shown.method_7972());
		}

		// one target names that player; otherwise the count is shown, so two targets give the
		// multiple message with 2.
		if (targets.size() == 1) {
			class_3222 target = targets.iterator().next();
			source.method_9226(() -> class_2561.method_43469("commands.primeabilitiesmisc.magistar.give.single", shown.method_7954(), target.method_5476()), true);
		} else {
			source.method_9226(() -> class_2561.method_43469("commands.primeabilitiesmisc.magistar.give.multiple", shown.method_7954(), targets.size()), true);
		}
		return targets.size();
	}
}
