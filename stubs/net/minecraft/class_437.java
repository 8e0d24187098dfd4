// Stand-in for Minecraft's Screen (client.gui.screen.Screen).
package net.minecraft;

public class class_437 {
	protected class_327 field_22793;
	public int field_22789;

	/**
	 * The title is dropped here, unlike Minecraft's Screen, which keeps it.
	 */
	protected class_437(class_2561 title) {
	}
}
