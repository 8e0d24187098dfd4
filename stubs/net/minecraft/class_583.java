// Stand-in for Minecraft's EntityModel (client.render.entity.model.EntityModel): here also the player model, with a head.
package net.minecraft;

public class class_583<T extends class_1297> implements class_3882 {
	private final class_630 head = new class_630();

	@Override
	public class_630 method_2838() {
		return head;
	}
}
