// Stand-in for Minecraft's PlayerEntityRenderer (client.render.entity.PlayerEntityRenderer): rendering runs the features.
package net.minecraft;

public class class_1007 extends class_922<class_742, class_583<class_742>> {
	public class_1007() {
		super(new class_583<>());
	}

	/**
	 * Only features run, without the model, and limb, age and head-yaw arguments are zero.
	 */
	public void method_4215(class_742 player, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
		features.forEach(f -> f.method_4199(matrices, vertexConsumers, light, player, 0, 0, tickDelta, 0, 0, player.method_36455()));
	}
}
