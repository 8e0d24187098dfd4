// Stand-in for Minecraft's SpawnHelper (world.SpawnHelper); natural spawning is not run here.
package net.minecraft;

public final class class_1948 {
}
