// Stand-in for Minecraft's PacketCodecs (network.codec.PacketCodecs).
package net.minecraft;

public final class class_9135 {
	public static final class_9139<class_2540, Boolean> field_48547 = class_9139.method_56438((value, buf) -> buf.writeBoolean(value), class_2540::readBoolean);
	public static final class_9139<class_2540, Integer> field_48550 = class_9139.method_56438((value, buf) -> buf.method_10804(value), class_2540::method_10816);
}
