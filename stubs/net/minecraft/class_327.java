// Stand-in for Minecraft's TextRenderer (client.font.TextRenderer).
package net.minecraft;

public class class_327 {
}
