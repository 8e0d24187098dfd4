// Stand-in for Minecraft's Sprite (client.texture.Sprite): a mixin parameter type only.
package net.minecraft;

public class class_1058 {
}
