// Stand-in for Minecraft's CustomModelDataComponent (component.type.CustomModelDataComponent).
package net.minecraft;

public record class_9280(int comp_2382) {
}
