// Stand-in for Minecraft's NbtComponent (component.type.NbtComponent): custom data.
package net.minecraft;

public final class class_9279 {
	public static final class_9279 field_49302 = new class_9279(new class_2487());

	private final class_2487 nbt;

	private class_9279(class_2487 nbt) {
		this.nbt = nbt;
	}

	public static class_9279 method_57456(class_2487 nbt) {
		return new class_9279(nbt);
	}

	/** Whether every entry of the given compound is in this one. */
	public boolean method_57460(class_2487 standard) {
		return nbt.values.entrySet().containsAll(standard.values.entrySet());
	}
}
