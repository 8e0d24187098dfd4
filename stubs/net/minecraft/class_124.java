// Stand-in for Minecraft's Formatting (util.Formatting): the sixteen colours first, then the styles used here.
package net.minecraft;

public enum class_124 {
	field_1074("black"), field_1058("dark_blue"), field_1077("dark_green"), field_1062("dark_aqua"), field_1079("dark_red"),
	field_1064("dark_purple"), field_1065("gold"), field_1080("gray"), field_1063("dark_gray"), field_1078("blue"),
	field_1060("green"), field_1075("aqua"), field_1061("red"), field_1076("light_purple"), field_1054("yellow"),
	field_1068("white"), field_1067("bold"), field_1056("italic");

	/** The name that JSON text uses, e.g. light_purple. */
	public final String id;

	class_124(String id) {
		this.id = id;
	}
}
