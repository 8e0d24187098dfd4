// Stand-in for Minecraft's ItemStackArgument (command.argument.ItemStackArgument): the item that was named.
package net.minecraft;

public record class_2290(class_1792 item) {
	public class_1799 method_9781(int count, boolean checkOverstack) {
		return new class_1799(item, count);
	}
}
