// Stand-in for Brigadier's ArgumentBuilder; here the builder is also the command node that the dispatcher walks.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Predicate;

public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
	public final String name;
	public final Map<String, ArgumentBuilder<S, ?>> children = new LinkedHashMap<>();
	public Predicate<S> requirement = source -> true;
	public Command<S> command;

	ArgumentBuilder(String name) {
		this.name = name;
	}

	/** Reads this node's part of the line: the argument's value, or null for a literal. */
	public abstract Object parse(StringReader reader) throws CommandSyntaxException;

	public T then(ArgumentBuilder<S, ?> child) {
		children.put(child.name, child);
		return self();
	}

	public T requires(Predicate<S> requirement) {
		this.requirement = requirement;
		return self();
	}

	public T executes(Command<S> command) {
		this.command = command;
		return self();
	}

	@SuppressWarnings("unchecked")
	private T self() {
		return (T) this;
	}
}
