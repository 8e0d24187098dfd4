// Stand-in for Minecraft's RegistryOps (registry.RegistryOps): the codecs here read the global registries directly.
package net.minecraft;

import com.mojang.serialization.DynamicOps;

public final class class_6903<T> implements DynamicOps<T> {
}
