// Stand-in for Minecraft's ModelWithHead (client.render.entity.model.ModelWithHead).
package net.minecraft;

public interface class_3882 {
	class_630 method_2838();
}
