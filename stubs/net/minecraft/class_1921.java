// Stand-in for Minecraft's RenderLayer (client.render.RenderLayer): a named layer, translucent or not.
package net.minecraft;

public record class_1921(String name, boolean translucent) {
	private static final class_1921 DIRECT_ENTITY_GLINT = new class_1921("entity_glint_direct", false);
	private static final class_1921 ARMOR_ENTITY_GLINT = new class_1921("armor_entity_glint", false);

	public boolean method_60894() {
		return translucent;
	}

	public static class_1921 method_29707() {
		return DIRECT_ENTITY_GLINT;
	}

	public static class_1921 method_27949() {
		return ARMOR_ENTITY_GLINT;
	}
}
