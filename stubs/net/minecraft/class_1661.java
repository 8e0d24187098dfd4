// Stand-in for Minecraft's PlayerInventory (entity.player.PlayerInventory): 36 main slots, the selected hotbar slot is the main hand.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class class_1661 {
	private final List<class_1799> main = new ArrayList<>(Collections.nCopies(36, class_1799.field_8037));
	public int field_7545;

	public int method_5439() {
		return main.size();
	}

	public class_1799 method_5438(int slot) {
		return main.get(slot);
	}

	public void method_5447(int slot, class_1799 stack) {
		main.set(slot, stack);
	}

	/** Puts the stack into the first free slot; with none free it is dropped (lost here). */
	public void method_7398(class_1799 stack) {
		for (int i = 0; i < main.size(); i++) {
			// Only empty slots are used; Minecraft first merges into matching stacks.
			if (main.get(i).method_7960()) {
				main.set(i, stack);
				return;
			}
		}
	}
}
