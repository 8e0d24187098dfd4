// Stand-in for Fabric API's AttachmentTarget, which Fabric injects into entities and worlds.
package net.fabricmc.fabric.api.attachment.v1;

public interface AttachmentTarget {
	default <A> A getAttachedOrElse(AttachmentType<A> type, A defaultValue) {
		return type.values.getOrDefault(this, defaultValue);
	}

	default <A> A setAttached(AttachmentType<A> type, A value) {
		return value == null ? type.values.remove(this) : type.values.put(this, value);
	}

	default <A> A removeAttached(AttachmentType<A> type) {
		return type.values.remove(this);
	}
}
