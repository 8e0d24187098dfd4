// Stand-in for Minecraft's PacketEncoder (network.codec.PacketEncoder).
package net.minecraft;

public interface class_9142<B, V> {
	void encode(B buf, V value);
}
