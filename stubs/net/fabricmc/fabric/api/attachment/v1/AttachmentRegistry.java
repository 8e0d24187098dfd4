// Stand-in for Fabric API's AttachmentRegistry: the builder of attachment types.
package net.fabricmc.fabric.api.attachment.v1;

import java.util.HashSet;
import java.util.Set;

import com.mojang.serialization.Codec;

import net.minecraft.class_2960;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public final class AttachmentRegistry {
	private static final Set<class_2960> IDS = new HashSet<>();

	public static <A> Builder<A> builder() {
		return new Builder<>();
	}

	public static final class Builder<A> {
		public Builder<A> persistent(Codec<A> codec) {
			// The codec is ignored here, so nothing is saved; Fabric API persists the attachment
			// with it.
			return this;
		}

		public Builder<A> copyOnDeath() {
			return this;
		}

		public Builder<A> syncWith(class_9139<? super class_9129, A> codec, AttachmentSyncPredicate predicate) {
			return this;
		}

		public AttachmentType<A> buildAndRegister(class_2960 id) {
			if (!IDS.add(id)) {
				throw new IllegalArgumentException("Attachment " + id + " is already registered");
			}
			return new AttachmentType<>();
		}
	}
}
