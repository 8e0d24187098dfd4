// Stand-in for Minecraft's Input (client.input.Input): the movement keys held.
package net.minecraft;

public class class_744 {
	public boolean field_3903, field_3904;
}
