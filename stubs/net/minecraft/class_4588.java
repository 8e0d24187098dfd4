// Stand-in for Minecraft's VertexConsumer (client.render.VertexConsumer): takes the vertices drawn in a layer.
package net.minecraft;

@FunctionalInterface
public interface class_4588 {
	class_4588 method_22912(float x, float y, float z);
}
