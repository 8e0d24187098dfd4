// Stand-in for Minecraft's ItemStackArgumentType (command.argument.ItemStackArgumentType): an item id in the item registry.
package net.minecraft;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.Optional;

/**
 * Takes a bare item id with no bracketed components, unlike the game; the registry access is
 * ignored.
 */
public class class_2287 implements ArgumentType<class_2290> {
	public static class_2287 method_9776(class_7157 registryAccess) {
		return new class_2287();
	}

	public static class_2290 method_9777(CommandContext<class_2168> context, String name) {
		return context.getArgument(name, class_2290.class);
	}

	@Override
	public class_2290 parse(StringReader reader) throws CommandSyntaxException {
		String id = reader.readUnquotedString();
		class_2960 parsed = class_2960.method_12829(id);
		Optional<class_1792> item = parsed == null ? Optional.empty() : class_7923.field_41178.method_17966(parsed);
		return new class_2290(item.orElseThrow(() -> new CommandSyntaxException(() -> "Unknown item '" + id + "'")));
	}
}
