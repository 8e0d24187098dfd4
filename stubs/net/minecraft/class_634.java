// Stand-in for Minecraft's ClientPlayNetworkHandler (client.network.ClientPlayNetworkHandler): passed to disconnect callbacks.
package net.minecraft;

public class class_634 {
}
