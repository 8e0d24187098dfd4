// Stand-in for Minecraft's TitleScreen (client.gui.screen.TitleScreen): a mixin target only.
package net.minecraft;

public class class_442 extends class_437 {
	public class_442() {
		super(null);
	}
}
