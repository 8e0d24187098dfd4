// Stand-in for Brigadier's CommandDispatcher: walks a typed line from the root through literals and arguments.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

public class CommandDispatcher<S> {
	private final LiteralArgumentBuilder<S> root = new LiteralArgumentBuilder<>("");

	public void register(LiteralArgumentBuilder<S> command) {
		root.then(command);
	}

	/** Input without the leading '/'. A node whose requirement fails is absent; literals are tried before arguments. */
	public int execute(String input, S source) throws CommandSyntaxException {
		StringReader reader = new StringReader(input);
		Map<String, Object> arguments = new HashMap<>();
		ArgumentBuilder<S, ?> node = root;
		while (reader.canRead()) {
			if (node != root) {
				reader.expect(' ');
				if (!reader.canRead()) {
					break;
				}
			}
			int start = reader.cursor;
			ArgumentBuilder<S, ?> next = null;
			CommandSyntaxException error = new CommandSyntaxException(() -> "Unknown or incomplete command");
			for (ArgumentBuilder<S, ?> child : node.children.values().stream()
					.sorted(Comparator.comparing(c -> c instanceof RequiredArgumentBuilder)).toList()) {
				if (!child.requirement.test(source)) {
					continue;
				}
				reader.cursor = start;
				try {
					Object value = child.parse(reader);
					if (value != null) {
						arguments.put(child.name, value);
					}
					next = child;
					break;
				} catch (CommandSyntaxException e) {
					error = e;
				}
			}
			if (next == null) {
				throw error;
			}
			node = next;
		}
		if (node.command == null) {
			throw new CommandSyntaxException(() -> "Unknown or incomplete command");
		}
		// Runs only the command of the node where the line ends; Brigadier also follows redirects
		// and forks, which can run a command for several sources.
		return node.command.run(new CommandContext<>(source, arguments));
	}
}
