// Stand-in for Minecraft's ChunkRegion (world.ChunkRegion); world generation is not run here.
package net.minecraft;

public abstract class class_3233 implements class_5425 {
}
