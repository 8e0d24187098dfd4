// Stand-in for Minecraft's Camera (client.render.Camera): it follows the client's camera entity.
package net.minecraft;

public class class_4184 {
	public class_1297 method_19331() {
		return class_310.method_1551().method_1560();
	}
}
