// Stand-in for Minecraft's ComponentType (component.ComponentType): a key for one kind of item stack component.
package net.minecraft;

public final class class_9331<T> {
}
