// Stand-in for Minecraft's Identifier (util.Identifier): a validated namespace:path pair.
package net.minecraft;

public record class_2960(String namespace, String path) {
	/**
	 * A bad id throws IllegalArgumentException here; Minecraft throws its own
	 * InvalidIdentifierException.
	 */
	public class_2960 {
		if (!namespace.matches("[a-z0-9_.-]*") || !path.matches("[a-z0-9_./-]*")) {
			throw new IllegalArgumentException("Non [a-z0-9_.-] character in identifier: " + namespace + ":" + path);
		}
	}

	public static class_2960 method_60655(String namespace, String path) {
		return new class_2960(namespace, path);
	}

	/** Parses "ns:path", or "path" in the minecraft namespace; throws when invalid. */
	public static class_2960 method_60654(String id) {
		int colon = id.indexOf(':');
		return new class_2960(colon > 0 ? id.substring(0, colon) : "minecraft", id.substring(colon + 1));
	}

	public static class_2960 method_12829(String id) {
		try {
			return method_60654(id);
		} catch (IllegalArgumentException e) {
			return null;
		}
	}

	public String method_12836() {
		return namespace;
	}

	public String method_12832() {
		return path;
	}

	@Override
	public String toString() {
		return namespace + ":" + path;
	}
}
