/*
 * A field-free signal from client to server that the Shadow Stance key was pressed. Since it
 * carries nothing, one shared INSTANCE stands for every press, and the codec is built from that
 * instance alone.
 */
package dev.combi.primeabilitiesmisc.network;

import dev.combi.primeabilitiesmisc.Primeabilitiesmisc;

import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

/** Client to server: the Shadow Stance key was pressed. */
public record ToggleShadowStancePayload() implements class_8710 {

	public static final ToggleShadowStancePayload INSTANCE = new ToggleShadowStancePayload();

	public static final class_8710.class_9154<ToggleShadowStancePayload> ID = new class_8710.class_9154<>(
			Primeabilitiesmisc.id("toggle_shadow_stance"));

	public static final class_9139<class_9129, ToggleShadowStancePayload> CODEC = class_9139.method_56431(INSTANCE);

	@Override
	public class_8710.class_9154<ToggleShadowStancePayload> method_56479() {
		return ID;
	}
}
