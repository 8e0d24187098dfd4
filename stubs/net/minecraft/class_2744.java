// Stand-in for Minecraft's EntityEquipmentUpdateS2CPacket (network.packet.s2c.play.EntityEquipmentUpdateS2CPacket).
package net.minecraft;

import java.util.List;

import com.mojang.datafixers.util.Pair;

/**
 * Being a record, two packets with the same id and list are equal here; Minecraft's packet class
 * does not define equality by content.
 */
public record class_2744(int method_11820, List<Pair<class_1304, class_1799>> method_30145) implements class_2596<Object> {
}
