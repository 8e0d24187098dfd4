// Stand-in for Minecraft's VertexConsumers (client.render.VertexConsumers).
package net.minecraft;

public class class_4720 {
	// A consumer drawing every vertex into both.
	public static class_4588 method_24037(class_4588 first, class_4588 second) {
		// The same consumer twice is accepted here, unlike Minecraft, which throws for duplicate
		// delegates.
		return new class_4588() {
			@Override
			public class_4588 method_22912(float x, float y, float z) {
				first.method_22912(x, y, z);
				second.method_22912(x, y, z);
				return this;
			}
		};
	}
}
