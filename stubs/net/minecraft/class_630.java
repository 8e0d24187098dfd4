// Stand-in for Minecraft's ModelPart (client.model.ModelPart): no geometry, so rotating the matrices does nothing.
package net.minecraft;

public class class_630 {
	public void method_22703(class_4587 matrices) {
	}
}
