// Stand-in for Minecraft's CommandSource (command.CommandSource).
package net.minecraft;

public interface class_2172 {
	boolean method_9259(int level);

	class_5455 method_30497();
}
