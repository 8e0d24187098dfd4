// Stand-in for Minecraft's HeadFeatureRenderer (client.render.entity.feature.HeadFeatureRenderer).
package net.minecraft;

public class class_976 {
	public static void method_32798(class_4587 matrices, boolean villager) {
	}
}
