// Stand-in for Minecraft's DynamicRegistryManager (registry.DynamicRegistryManager): looks up the global registries.
package net.minecraft;

public interface class_5455 extends class_7225.class_7874 {
	final class class_6890 implements class_5455 {
	}
}
