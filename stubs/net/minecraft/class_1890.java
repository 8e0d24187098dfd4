// Stand-in for Minecraft's EnchantmentHelper (enchantment.EnchantmentHelper); its hit callback is the mixin's target.
package net.minecraft;

public final class class_1890 {
}
