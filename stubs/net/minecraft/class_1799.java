// Stand-in for Minecraft's ItemStack (item.ItemStack): an item, a count and a map of components.
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;

import java.util.HashMap;
import java.util.Map;

/**
 * The game's item default components read as null here.
 */
public final class class_1799 implements class_9322 {
	public static final class_1799 field_8037 = new class_1799(class_1802.field_8162, 0);
	/**
	 * Decoding always fails, unlike the game's codec.
	 */
	public static final Codec<class_1799> field_49266 = json -> DataResult.error(() -> "The stand-in does not load saved item stacks");
	/** Sends the item's id and the count (components stay behind). */
	public static final class_9139<class_9129, class_1799> field_49268 = class_9139.method_56438(
			(class_1799 stack, class_9129 buf) -> {
				buf.method_10814(class_7923.field_41178.method_10221(stack.method_7909()).toString());
				buf.writeInt(stack.count);
			},
			(class_9129 buf) -> new class_1799(class_7923.field_41178.method_10223(class_2960.method_60654(buf.method_19772())), buf.readInt()));

	private final class_1792 item;
	private int count;
	private final Map<class_9331<?>, Object> components = new HashMap<>();

	public class_1799(class_1792 item) {
		this(item, 1);
	}

	public class_1799(class_1792 item, int count) {
		this.item = item;
		this.count = count;
	}

	public boolean method_7960() {
		return count <= 0 || item == class_1802.field_8162;
	}

	public class_1792 method_7909() {
		return method_7960() ? class_1802.field_8162 : item;
	}

	public boolean method_31574(class_1792 item) {
		return method_7909() == item;
	}

	public class_1799 method_7972() {
		if (method_7960()) {
			return field_8037;
		}
		class_1799 copy = new class_1799(item, count);
		copy.components.putAll(components);
		return copy;
	}

	@SuppressWarnings("unchecked")
	public <T> T method_57379(class_9331<? super T> type, T value) {
		return (T) components.put(type, value);
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T> T method_57824(class_9331<? extends T> type) {
		return (T) components.get(type);
	}

	/** The ITEM_NAME component, else the item's translated name. */
	public class_2561 method_7964() {
		// CUSTOM_NAME is skipped, which the game checks first.
		return method_57825(class_9334.field_50239, class_2561.method_43471(method_7909().method_7876()));
	}

	public class_2561 method_7954() {
		// Lacks the game's rarity colour and hover text.
		return class_2561.method_43470("[").method_10852(method_7964()).method_10852(class_2561.method_43470("]"));
	}

	public boolean method_7958() {
		return method_57825(class_9334.field_49641, false);
	}

	public int method_7919() {
		return method_57825(class_9334.field_49629, 0);
	}

	/** Adds damage; at the item's max damage the stack breaks (one item fewer). */
	public void method_7970(int amount, class_1309 entity, class_1304 slot) {
		// entity and slot are ignored, so there is no creative exemption or Unbreaking.
		int maxDamage = item.method_7841();
		if (maxDamage > 0) {
			int damage = method_7919() + amount;
			method_57379(class_9334.field_49629, damage);
			if (damage >= maxDamage) {
				count--;
			}
		}
	}
}
