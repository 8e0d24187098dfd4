// Stand-in for Minecraft's MutableText (text.MutableText): a literal or translated text with formatting and siblings.
package net.minecraft;

import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.FileSystemAlreadyExistsException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

public class class_5250 implements class_2561 {
	private static final Map<String, String> LANG = loadLang();
	/**
	 * Only %s and %1$s are matched; Minecraft also turns %% into a single percent sign.
	 */
	private static final Pattern ARG = Pattern.compile("%(?:(\\d+)\\$)?s");

	private final String literal;
	private final String key;
	private final Object[] args;
	private final List<class_2561> siblings = new ArrayList<>();
	public final Set<class_124> formatting = EnumSet.noneOf(class_124.class);

	class_5250(String literal, String key, Object... args) {
		this.literal = literal;
		this.key = key;
		this.args = args;
	}

	public class_5250 method_27692(class_124 formatting) {
		// Colours pile up in this set, whereas in Minecraft a new colour replaces the style's old
		// one.
		this.formatting.add(formatting);
		return this;
	}

	public class_5250 method_10852(class_2561 text) {
		siblings.add(text);
		return this;
	}

	@Override
	public String getString() {
		StringBuilder string = new StringBuilder(key == null ? literal : translate());
		siblings.forEach(sibling -> string.append(sibling.getString()));
		return string.toString();
	}

	/** The key's translation (the key itself when there is none) with the arguments put in for %s and %1$s. */
	private String translate() {
		int[] next = {0};
		return ARG.matcher(LANG.getOrDefault(key, key)).replaceAll(match -> {
			int i = match.group(1) != null ? Integer.parseInt(match.group(1)) - 1 : next[0]++;
			Object arg = i < args.length ? args[i] : "";
			return Matcher.quoteReplacement(arg instanceof class_2561 text ? text.getString() : String.valueOf(arg));
		});
	}

	/** Every assets/<namespace>/lang/en_us.json on the class path, directories and jars alike. */
	private static Map<String, String> loadLang() {
		Map<String, String> lang = new HashMap<>();
		try {
			for (URL root : Collections.list(class_5250.class.getClassLoader().getResources("assets"))) {
				URI uri = root.toURI();
				if (uri.getScheme().equals("jar")) {
					try {
						FileSystems.newFileSystem(uri, Map.of());
					} catch (FileSystemAlreadyExistsException ignored) {
					}
				}
				try (Stream<Path> namespaces = Files.list(Path.of(uri))) {
					for (Path file : namespaces.map(ns -> ns.resolve("lang/en_us.json")).filter(Files::isRegularFile).toList()) {
						JsonParser.parseString(Files.readString(file)).getAsJsonObject().entrySet()
								.forEach(entry -> lang.put(entry.getKey(), entry.getValue().getAsString()));
					}
				}
			}
		} catch (IOException | URISyntaxException e) {
			throw new IllegalStateException("Could not read the language files", e);
		}
		return lang;
	}
}
