// Stand-in for Minecraft's BlockHitResult (util.hit.BlockHitResult).
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public class class_3965 extends class_239 {
	@Nullable
	private final class_2338 blockPos;

	public class_3965(class_239.class_240 type, class_243 pos, @Nullable class_2338 blockPos) {
		super(type, pos);
		this.blockPos = blockPos;
	}

	@Nullable
	public class_2338 method_17777() {
		return blockPos;
	}
}
