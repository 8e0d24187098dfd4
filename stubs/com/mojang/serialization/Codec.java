// Stand-in for DataFixerUpper's Codec: decoding only, and from JSON only (every DynamicOps here is JSON).
package com.mojang.serialization;

import com.google.gson.JsonElement;
import java.util.ArrayList;
import java.util.List;

public interface Codec<A> {
	DataResult<A> decode(JsonElement json);

	default <T> DataResult<A> parse(DynamicOps<T> ops, T input) {
		// Ignores ops and casts to JsonElement; the real Codec decodes through ops.
		return decode((JsonElement) input);
	}

	default Codec<List<A>> listOf() {
		return json -> {
			if (!json.isJsonArray()) {
				return DataResult.error(() -> "Not a list: " + json);
			}
			List<A> list = new ArrayList<>();
			for (JsonElement element : json.getAsJsonArray()) {
				DataResult<A> result = decode(element);
				if (result.error != null) {
					return DataResult.error(result.error);
				}
				list.add(result.value);
			}
			return DataResult.success(list);
		};
	}
}
