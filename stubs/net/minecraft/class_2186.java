// Stand-in for Minecraft's EntityArgumentType (command.argument.EntityArgumentType), for players: a name, @s, @a or @p.
package net.minecraft;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

public class class_2186 implements ArgumentType<String> {
	private final boolean single;

	private class_2186(boolean single) {
		this.single = single;
	}

	public static class_2186 method_9308() {
		return new class_2186(false);
	}

	public static class_2186 method_9305() {
		return new class_2186(true);
	}

	/** The selector as typed; it is resolved when the command runs. */
	@Override
	public String parse(StringReader reader) throws CommandSyntaxException {
		String selector = reader.readUnquotedString();
		if (selector.startsWith("@") && !List.of("@s", "@a", "@p").contains(selector)) {
			throw new CommandSyntaxException(() -> "Unknown selector type '" + selector + "'");
		}
		if (single && selector.equals("@a")) {
			throw new CommandSyntaxException(() -> "Only one player is allowed, but the provided selector allows more than one");
		}
		return selector;
	}

	public static Collection<class_3222> method_9312(CommandContext<class_2168> context, String name) throws CommandSyntaxException {
		class_2168 source = context.getSource();
		class_3222 self = source.method_44023();
		List<class_3222> players = List.copyOf(source.method_9211().method_3760().method_14571());
		String selector = context.getArgument(name, String.class);
		List<class_3222> found = switch (selector) {
			case "@a" -> players;
			case "@s" -> self == null ? List.of() : List.of(self);
			// nearest to the source: its own player, else the one nearest the world's origin
			case "@p" -> self != null ? List.of(self) : players.stream().filter(p -> p.method_37908() == source.method_9225())
					.min(Comparator.comparingDouble(p -> p.method_23317() * p.method_23317() + p.method_23318() * p.method_23318()
							+ p.method_23321() * p.method_23321())).stream().toList();
			// Names match exactly here; the game matches player names ignoring case.
			default -> players.stream().filter(p -> p.method_5820().equals(selector)).toList();
		};
		if (found.isEmpty()) {
			throw new CommandSyntaxException(() -> "No player was found");
		}
		return found;
	}

	public static class_3222 method_9315(CommandContext<class_2168> context, String name) throws CommandSyntaxException {
		return method_9312(context, name).iterator().next();
	}
}
