// Stand-in for Brigadier's LiteralArgumentBuilder: a node matched by one exact word.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class LiteralArgumentBuilder<S> extends ArgumentBuilder<S, LiteralArgumentBuilder<S>> {
	public LiteralArgumentBuilder(String literal) {
		super(literal);
	}

	@Override
	public Object parse(StringReader reader) throws CommandSyntaxException {
		if (!reader.readUnquotedString().equals(name)) {
			throw new CommandSyntaxException(() -> "Unknown or incomplete command");
		}
		return null;
	}
}
