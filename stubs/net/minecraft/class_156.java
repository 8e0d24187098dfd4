// Stand-in for Minecraft's Util (util.Util).
package net.minecraft;

import com.google.gson.JsonElement;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;

import java.util.function.Consumer;
import java.util.function.Function;

public final class class_156 {
	private class_156() {
	}

	public static <T> T method_654(T object, Consumer<? super T> initializer) {
		initializer.accept(object);
		return object;
	}

	/** A translation key such as item.ns.path. */
	public static String method_646(String type, class_2960 id) {
		return type + "." + id.method_12836() + "." + id.method_12832().replace('/', '.');
	}

	/** Stand-in helper: a codec from a reading that throws on bad JSON; the throw becomes the error. */
	static <A> Codec<A> codec(String what, Function<JsonElement, A> read) {
		return json -> {
			try {
				return DataResult.success(read.apply(json));
			} catch (RuntimeException e) {
				String why = e instanceof NullPointerException ? "a field is missing" : e.getMessage();
				return DataResult.error(() -> "Not a valid " + what + " " + json + ": " + why);
			}
		};
	}
}
