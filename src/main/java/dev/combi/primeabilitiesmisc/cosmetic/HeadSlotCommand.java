/*
 * Registers a /headslot command with set, clear and get branches behind a source requirement, each
 * handing its parsed players and item to HeadSlot. Set and clear take a multi-player selector,
 * while get takes exactly one player. Each handler sends feedback with a translation key chosen by
 * how many players matched, and returns a count as the command result. register only adds an event
 * callback, so it has to run before command registration fires.
 */
package dev.combi.primeabilitiesmisc.cosmetic;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Collection;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_1799;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2186;
import net.minecraft.class_2287;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

public final class HeadSlotCommand {

    private HeadSlotCommand() {
    }

    public static void register() {
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> dispatcher.register(
                class_2170.method_9247("headslot")
                        .requires(source -> source.method_9259(2))
                        .then(class_2170.method_9247("set")
                                .then(class_2170.method_9244("targets", class_2186.method_9308())
                                        .then(class_2170.method_9244("item", class_2287.method_9776(registryAccess))
                                                .executes(HeadSlotCommand::set))))
                        .then(class_2170.method_9247("clear")
                                .then(class_2170.method_9244("targets", class_2186.method_9308())
                                        .executes(HeadSlotCommand::clear)))
                        .then(class_2170.method_9247("get")
                                .then(class_2170.method_9244("target", class_2186.method_9305())
                                        .executes(HeadSlotCommand::get)))));
    }

    private static int set(CommandContext<class_2168> context) throws CommandSyntaxException {
        Collection<class_3222> targets = class_2186.method_9312(context, "targets");
        // Builds one stack of count 1 from the item argument, and that same instance is handed to
        // each target in the loop.
        class_1799 stack = class_2287.method_9777(context, "item").method_9781(1, false);
        for (class_3222 target : targets) {
            HeadSlot.set(target, stack);
        }
        class_2168 source = context.getSource();
        // One match names the player in the message, while several matches report only the count.
        // For example, three targets gives the multiple key with 3. The true flag shares this
        // feedback more widely, unlike get's false.
        if (targets.size() == 1) {
            // The size is exactly 1 here, so next() returns the only element.
            class_3222 target = targets.iterator().next();
            source.method_9226(() -> class_2561.method_43469("commands.primeabilitiesmisc.headslot.set.single",
                    stack.method_7954(), target.method_5476()), true);
        } else {
            source.method_9226(() -> class_2561.method_43469("commands.primeabilitiesmisc.headslot.set.multiple",
                    stack.method_7954(), targets.size()), true);
        }
        // The result equals the number of targets, for example 3 for three players, no matter
        // whether any of them had a stack stored.
        return targets.size();
    }

    private static int clear(CommandContext<class_2168> context) throws CommandSyntaxException {
        Collection<class_3222> targets = class_2186.method_9312(context, "targets");
        for (class_3222 target : targets) {
            // Clearing a player who has nothing stored still counts toward the returned number.
            HeadSlot.clear(target);
        }
        class_2168 source = context.getSource();
        if (targets.size() == 1) {
            class_3222 target = targets.iterator().next();
            source.method_9226(() -> class_2561.method_43469("commands.primeabilitiesmisc.headslot.clear.single",
                    target.method_5476()), true);
        } else {
            source.method_9226(() -> class_2561.method_43469("commands.primeabilitiesmisc.headslot.clear.multiple",
                    targets.size()), true);
        }
        return targets.size();
    }

    /**
     * Returns 0 when the player has no stored stack and 1 otherwise, so the command result tells
     * callers whether a head slot item exists. The feedback is sent with the false flag.
     */
    private static int get(CommandContext<class_2168> context) throws CommandSyntaxException {
        class_3222 target = class_2186.method_9315(context, "target");
        class_1799 stack = HeadSlot.get(target);
        class_2168 source = context.getSource();
        if (stack.method_7960()) {
            source.method_9226(() -> class_2561.method_43469("commands.primeabilitiesmisc.headslot.get.empty",
                    target.method_5476()), false);
            return 0;
        }
        source.method_9226(() -> class_2561.method_43469("commands.primeabilitiesmisc.headslot.get",
                target.method_5476(), stack.method_7954()), false);
        return 1;
    }
}
