// Stand-in for Minecraft's Direction (util.math.Direction), only a type here, and Direction.Axis.
package net.minecraft;

public enum class_2350 {
	;

	public enum class_2351 {
		field_11048, field_11052, field_11051
	}
}
