// Stand-in for Minecraft's BackgroundRenderer (client.render.BackgroundRenderer): the fog colour and fog types.
package net.minecraft;

public class class_758 {
	private static float field_4032, field_4033, field_4034;

	public enum class_4596 { field_20945 }
}
