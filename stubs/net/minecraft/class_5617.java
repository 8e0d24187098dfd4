// Stand-in for Minecraft's EntityRendererFactory (client.render.entity.EntityRendererFactory): only its Context.
package net.minecraft;

public interface class_5617 {
	record class_5618(class_759 heldItemRenderer) {
		public class_759 method_43338() {
			return heldItemRenderer;
		}
	}
}
