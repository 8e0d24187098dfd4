// Stand-in for Minecraft's MatrixStack (client.util.math.MatrixStack): only its depth is kept.
package net.minecraft;

public class class_4587 {
	public int depth;

	/**
	 * Only a counter moves here, unlike Minecraft, which pushes a copy of the top matrix.
	 */
	public void method_22903() {
		depth++;
	}

	public void method_22909() {
		depth--;
	}
}
