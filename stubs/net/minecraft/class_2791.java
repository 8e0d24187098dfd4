// Stand-in for Minecraft's Chunk (world.chunk.Chunk).
package net.minecraft;

public abstract class class_2791 {
}
