// Stand-in for Minecraft's BuiltinModelItemRenderer (client.render.item.BuiltinModelItemRenderer): a mixin target only.
package net.minecraft;

public class class_756 {
}
