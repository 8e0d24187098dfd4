// Stand-in for Minecraft's ParticleTypes (particle.ParticleTypes).
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;

import org.joml.Vector3f;

public final class class_2398 {
	public static final class_2400 field_11236 = register("explosion");
	public static final class_2400 field_11221 = register("explosion_emitter");
	public static final class_2400 field_11207 = register("end_rod");
	public static final class_2400 field_11251 = register("smoke");
	public static final class_2400 field_11240 = register("flame");
	public static final class_2396<class_2390> field_11212 = class_2378.method_10226(class_7923.field_41180, "dust", new class_2396<>());

	/** {"type": id}, the id looked up in the particle registry; dust also takes "color" [r, g, b] and "scale". */
	public static final Codec<class_2394> field_25125 = class_156.codec("particle", json -> {
		JsonObject object = json.getAsJsonObject();
		String id = object.get("type").getAsString();
		class_2396<?> type = class_7923.field_41180.method_17966(class_2960.method_60654(id))
				.orElseThrow(() -> new IllegalArgumentException("unknown particle type " + id));
		if (type == field_11212) {
			JsonArray color = object.getAsJsonArray("color");
			return new class_2390(new Vector3f(color.get(0).getAsFloat(), color.get(1).getAsFloat(), color.get(2).getAsFloat()),
					object.get("scale").getAsFloat());
		}
		// Any type other than dust is cast to class_2400, so it must be a simple type with no
		// parameters; Minecraft's codec instead reads each type with that type's own codec.
		return (class_2400) type;
	});

	private class_2398() {
	}

	private static class_2400 register(String id) {
		return class_2378.method_10226(class_7923.field_41180, id, new class_2400());
	}
}
