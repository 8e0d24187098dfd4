// Stand-in for Minecraft's ActionResult (util.ActionResult): CONSUME, PASS, FAIL.
package net.minecraft;

public enum class_1269 {
	field_21466, field_5811, field_5814
}
