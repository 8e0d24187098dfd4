// Stand-in for Minecraft's TextCodecs (text.TextCodecs): a string, or {"text"|"translate", "color", "italic"}.
package net.minecraft;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;

import java.util.Arrays;

public final class class_8824 {
	public static final Codec<class_2561> field_46597 = class_156.codec("text", json -> {
		if (json.isJsonPrimitive()) {
			return class_2561.method_43470(json.getAsString());
		}
		JsonObject object = json.getAsJsonObject();
		class_5250 text = object.has("text") ? class_2561.method_43470(object.get("text").getAsString())
				: class_2561.method_43471(object.get("translate").getAsString());
		if (object.has("color")) {
			String color = object.get("color").getAsString();
			// A hex colour such as #FF0000 matches nothing here and throws, while Minecraft
			// accepts it.
			text.method_27692(Arrays.stream(class_124.values()).filter(f -> f.ordinal() < 16 && f.id.equals(color)).findFirst()
					.orElseThrow(() -> new IllegalArgumentException("unknown color " + color)));
		}
		if (object.has("italic") && object.get("italic").getAsBoolean()) {
			text.method_27692(class_124.field_1056);
		}
		return text;
	});

	private class_8824() {
	}
}
