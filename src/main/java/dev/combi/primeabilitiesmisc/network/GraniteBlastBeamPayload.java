/*
 * Carries a Granite Blast beam from server to client as the shooter's entity id, a start point, a
 * direction and a duration. The codec pairs the private write method with the private reading
 * constructor, so the two must handle the four fields in one order.
 */
package dev.combi.primeabilitiesmisc.network;

import dev.combi.primeabilitiesmisc.Primeabilitiesmisc;

import net.minecraft.class_243;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

/** Server to client: a Granite Blast beam to draw from {@code origin} along {@code direction}. */
public record GraniteBlastBeamPayload(int shooterId, class_243 origin, class_243 direction, int duration)
		implements class_8710 {

	public static final class_8710.class_9154<GraniteBlastBeamPayload> ID = new class_8710.class_9154<>(
			Primeabilitiesmisc.id("granite_blast_beam"));

	public static final class_9139<class_9129, GraniteBlastBeamPayload> CODEC = class_9139.method_56438(
			GraniteBlastBeamPayload::write, GraniteBlastBeamPayload::new);

	private GraniteBlastBeamPayload(class_9129 buf) {
		// Reads in the order write puts them: id, origin, direction, duration. Both ints use one
		// read method, so swapping them would still compile.
		this(buf.method_10816(), buf.method_52996(), buf.method_52996(), buf.method_10816());
	}

	private void write(class_9129 buf) {
		buf.method_10804(shooterId);
		buf.method_52955(origin);
		buf.method_52955(direction);
		buf.method_10804(duration);
	}

	@Override
	public class_8710.class_9154<GraniteBlastBeamPayload> method_56479() {
		return ID;
	}
}
