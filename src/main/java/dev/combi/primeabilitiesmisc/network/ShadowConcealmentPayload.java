/*
 * Tells a client whether an entity, named by its network id, is concealed by Shadow Stance. The
 * codec pairs two field codecs with the record's accessors and canonical constructor, so the id is
 * written and read before the flag.
 */
package dev.combi.primeabilitiesmisc.network;

import dev.combi.primeabilitiesmisc.Primeabilitiesmisc;

import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

/** Server to client: whether the entity with this id is concealed by Shadow Stance. */
public record ShadowConcealmentPayload(int entityId, boolean concealed) implements class_8710 {

	public static final class_8710.class_9154<ShadowConcealmentPayload> ID = new class_8710.class_9154<>(
			Primeabilitiesmisc.id("shadow_concealment"));

	public static final class_9139<class_9129, ShadowConcealmentPayload> CODEC = class_9139.method_56435(
			class_9135.field_48550, ShadowConcealmentPayload::entityId,
			class_9135.field_48547, ShadowConcealmentPayload::concealed,
			ShadowConcealmentPayload::new);

	@Override
	public class_8710.class_9154<ShadowConcealmentPayload> method_56479() {
		return ID;
	}
}
