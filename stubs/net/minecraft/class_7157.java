// Stand-in for Minecraft's CommandRegistryAccess (command.CommandRegistryAccess): handed to the commands, read by none.
package net.minecraft;

public final class class_7157 {
}
