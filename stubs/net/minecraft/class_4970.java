// Stand-in for Minecraft's AbstractBlock (block.AbstractBlock) and AbstractBlock.AbstractBlockState.
package net.minecraft;

public abstract class class_4970 {
	final class_265 shape;
	final boolean blocksVision;
	final class_2464 renderType;

	class_4970(class_265 shape, boolean blocksVision, class_2464 renderType) {
		this.shape = shape;
		this.blocksVision = blocksVision;
		this.renderType = renderType;
	}

	public abstract static class class_4971 {
		private final class_2248 block;

		class_4971(class_2248 block) {
			this.block = block;
		}

		public boolean method_26164(class_6862<class_2248> tag) {
			return tag.values().contains(class_7923.field_41175.method_10221(block));
		}

		public boolean method_26215() {
			return block == class_2246.field_10124;
		}

		public class_2464 method_26217() {
			return block.renderType;
		}

		/**
		 * Ignores world and position, giving the block's one shape; in Minecraft the shape can
		 * depend on the state.
		 */
		public class_265 method_26220(class_1922 world, class_2338 pos) {
			return block.shape;
		}

		public class_265 method_26194(class_1922 world, class_2338 pos, class_3726 context) {
			return block.shape;
		}

		public boolean method_26230(class_1922 world, class_2338 pos) {
			return block.blocksVision;
		}
	}
}
