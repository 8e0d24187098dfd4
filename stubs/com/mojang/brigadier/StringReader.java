// Stand-in for Brigadier's StringReader: a typed command line and a cursor into it.
package com.mojang.brigadier;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class StringReader {
	private final String string;
	int cursor;

	public StringReader(String string) {
		this.string = string;
	}

	public boolean canRead() {
		return cursor < string.length();
	}

	public void expect(char c) throws CommandSyntaxException {
		if (!canRead() || string.charAt(cursor) != c) {
			throw new CommandSyntaxException(() -> "Expected '" + c + "' at position " + cursor + ": " + string);
		}
		cursor++;
	}

	/** Everything up to the next space (or the end). */
	public String readUnquotedString() {
		int start = cursor;
		while (canRead() && string.charAt(cursor) != ' ') {
			cursor++;
		}
		return string.substring(start, cursor);
	}

	public int readInt() throws CommandSyntaxException {
		String word = readUnquotedString();
		try {
			return Integer.parseInt(word);
		} catch (NumberFormatException e) {
			throw new CommandSyntaxException(() -> "Invalid integer '" + word + "'");
		}
	}
}
