// Stand-in for Minecraft's HeldItemRenderer (client.render.item.HeldItemRenderer): keeps what it was asked to draw.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_759 {
	public record Drawn(class_1309 entity, class_1799 stack, class_811 mode) {
	}

	public final List<Drawn> drawn = new ArrayList<>();

	public void method_3233(class_1309 entity, class_1799 stack, class_811 mode, boolean leftHanded, class_4587 matrices,
			class_4597 vertexConsumers, int light) {
		drawn.add(new Drawn(entity, stack, mode));
	}
}
