// Stand-in for Minecraft's ItemGroup (item.ItemGroup) with its Builder, Entries, EntryCollector and DisplayContext.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Supplier;

public class class_1761 {
	private class_2561 displayName;
	private class_7914 entries;

	public class_2561 method_7737() {
		return displayName;
	}

	/** The stacks the entry collector adds, collected each time they are asked for. */
	public Collection<class_1799> method_47313() {
		List<class_1799> stacks = new ArrayList<>();
		entries.accept(new class_8128(), stacks::add);
		return stacks;
	}

	public static class class_7913 {
		private final class_1761 group = new class_1761();

		/** The icon only matters to screens, which the stand-in has none of. */
		public class_7913 method_47320(Supplier<class_1799> icon) {
			return this;
		}

		public class_7913 method_47321(class_2561 displayName) {
			group.displayName = displayName;
			return this;
		}

		public class_7913 method_47317(class_7914 entries) {
			group.entries = entries;
			return this;
		}

		public class_1761 method_47324() {
			return group;
		}
	}

	public interface class_7704 {
		void method_45420(class_1799 stack);
	}

	public interface class_7914 {
		void accept(class_8128 displayContext, class_7704 entries);
	}

	public record class_8128() {
	}
}
