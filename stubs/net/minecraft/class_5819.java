// Stand-in for Minecraft's Random (util.math.random.Random).
package net.minecraft;

import java.util.Random;

public interface class_5819 {
	double method_43058();

	static class_5819 method_43047() {
		return new Random()::nextDouble;
	}
}
