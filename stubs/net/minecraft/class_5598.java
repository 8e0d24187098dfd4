// Stand-in for Minecraft's SkullBlockEntityModel (client.render.block.entity.SkullBlockEntityModel): a mixin parameter type only.
package net.minecraft;

public class class_5598 {
}
