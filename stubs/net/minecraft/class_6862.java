// Stand-in for Minecraft's TagKey (registry.tag.TagKey); members come from data/<ns>/tags/<registry>/<path>.json.
package net.minecraft;

import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public record class_6862<T>(class_5321<? extends class_2378<T>> registry, class_2960 id) {
	private static final Map<class_6862<?>, Set<class_2960>> VALUES = new HashMap<>();

	public static <T> class_6862<T> method_40092(class_5321<? extends class_2378<T>> registry, class_2960 id) {
		return new class_6862<>(registry, id);
	}

	/** The ids that every such file on the class path lists, read once. */
	Set<class_2960> values() {
		return VALUES.computeIfAbsent(this, tag -> {
			Set<class_2960> ids = new HashSet<>();
			String file = "data/" + id.method_12836() + "/tags/" + registry.method_29177().method_12832() + "/" + id.method_12832() + ".json";
			try {
				for (URL url : Collections.list(class_6862.class.getClassLoader().getResources(file))) {
					try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
						// Each entry is read as a plain id; a #tag reference or an object entry is
						// not expanded as in Minecraft, and replace is ignored.
						JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("values")
								.forEach(value -> ids.add(class_2960.method_60654(value.getAsString())));
					}
				}
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
			return ids;
		});
	}
}
