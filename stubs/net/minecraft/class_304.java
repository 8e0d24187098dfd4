// Stand-in for Minecraft's KeyBinding (client.option.KeyBinding): counts presses until they are consumed.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_304 {
	private static final Map<String, class_304> REGISTERED = new HashMap<>();
	private final String translationKey;
	private int presses;

	public class_304(String translationKey, class_3675.class_307 type, int code, String category) {
		this.translationKey = translationKey;
	}

	public boolean method_1436() {
		if (presses == 0) return false;
		presses--;
		return true;
	}

	// Stand-in: what Fabric's KeyBindingHelper does to add a binding to the game's options.
	public static class_304 register(class_304 binding) {
		REGISTERED.put(binding.translationKey, binding);
		return binding;
	}

	// Stand-in: the user presses a registered binding once; false for an unknown key.
	public static boolean press(String translationKey) {
		class_304 binding = REGISTERED.get(translationKey);
		if (binding != null) binding.presses++;
		return binding != null;
	}
}
