// Stand-in for Minecraft's World (world.World): block states by position (air elsewhere), entities, raycasts, explosions.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import com.mojang.serialization.DataResult;

import net.fabricmc.fabric.api.attachment.v1.AttachmentTarget;

import org.jetbrains.annotations.Nullable;

/**
 * Keeps set blocks in a map and entities in a list, without the game's chunks, ticking or block
 * updates.
 */
public class class_1937 implements class_1922, AttachmentTarget {
	public static final class_5321<class_1937> field_25179 = class_5321.method_29179(class_7924.field_41223, class_2960.method_60655("minecraft", "overworld"));
	public static final class_5321<class_1937> field_25180 = class_5321.method_29179(class_7924.field_41223, class_2960.method_60655("minecraft", "the_nether"));
	public final boolean field_9236;
	public final class_5819 field_9229 = class_5819.method_43047();
	private final class_5321<class_1937> key;
	private final Map<class_2338, class_2680> blocks = new HashMap<>();
	protected final List<class_1297> entities = new ArrayList<>();
	/** Stand-in: one line for each thing a player here would see or hear, for the launcher to print. */
	public final List<String> shown = new ArrayList<>();

	public class_1937(boolean isClient, class_5321<class_1937> key) {
		this.field_9236 = isClient;
		this.key = key;
	}

	public class_5321<class_1937> method_27983() {
		return key;
	}

	/**
	 * Out of height range this gives air, where the game gives void air.
	 */
	public class_2680 method_8320(class_2338 pos) {
		return blocks.getOrDefault(pos, class_2246.field_10124.method_9564());
	}

	/**
	 * Always true; the game gives false out of height range or when nothing changed.
	 */
	public boolean method_8501(class_2338 pos, class_2680 state) {
		class_2338 at = new class_2338(pos.method_10263(), pos.method_10264(), pos.method_10260());
		if (state.method_26215()) {
			blocks.remove(at);
		} else {
			blocks.put(at, state);
		}
		return true;
	}

	public boolean method_31601(int y) {
		// Fixed to the overworld's range for every world; the game's nether runs from 0 to 256.
		return y < -64 || y >= 320;
	}

	/** Where the ray first meets a collision box of a block, or a miss at its end. */
	public class_3965 method_17742(class_3959 context) {
		// Ignores the context's shape and fluid choices.
		class_243 from = context.start();
		class_243 delta = context.end().method_1020(from);
		double nearest = Double.POSITIVE_INFINITY;
		for (Map.Entry<class_2338, class_2680> block : blocks.entrySet()) {
			for (class_238 box : block.getValue().method_26220(this, block.getKey()).method_1090()) {
				nearest = Math.min(nearest, enter(box.method_996(block.getKey()), from, delta));
			}
		}
		return nearest == Double.POSITIVE_INFINITY
				? new class_3965(class_239.class_240.field_1333, context.end())
				: new class_3965(class_239.class_240.field_1332, from.method_1019(delta.method_1021(nearest)));
	}

	/** The fraction of the segment at which it enters the box, or infinity when it misses it. */
	private static double enter(class_238 box, class_243 from, class_243 delta) {
		double[] min = { box.field_1323, box.field_1322, box.field_1321 };
		double[] max = { box.field_1320, box.field_1325, box.field_1324 };
		double[] start = { from.field_1352, from.field_1351, from.field_1350 };
		double[] step = { delta.field_1352, delta.field_1351, delta.field_1350 };
		double near = 0.0;
		double far = 1.0;
		for (int axis = 0; axis < 3; axis++) {
			if (Math.abs(step[axis]) < 1.0E-12) {
				if (start[axis] < min[axis] || start[axis] > max[axis]) {
					return Double.POSITIVE_INFINITY;
				}
				continue;
			}
			double a = (min[axis] - start[axis]) / step[axis];
			double b = (max[axis] - start[axis]) / step[axis];
			near = Math.max(near, Math.min(a, b));
			far = Math.min(far, Math.max(a, b));
		}
		return near <= far ? near : Double.POSITIVE_INFINITY;
	}

	/** No block's collision box meets the box. */
	public boolean method_18026(class_238 box) {
		// The game also counts hard-collision entities.
		for (class_2338 pos : class_2338.method_10094(class_3532.method_15357(box.field_1323), class_3532.method_15357(box.field_1322),
				class_3532.method_15357(box.field_1321), class_3532.method_15357(box.field_1320), class_3532.method_15357(box.field_1325),
				class_3532.method_15357(box.field_1324))) {
			for (class_238 part : method_8320(pos).method_26220(this, pos).method_1090()) {
				if (part.method_996(pos).method_994(box)) {
					return false;
				}
			}
		}
		return true;
	}

	/**
	 * Adds even an entity already present, which the game refuses.
	 */
	public boolean method_8649(class_1297 entity) {
		entities.add(entity);
		return true;
	}

	public List<class_1297> method_8333(@Nullable class_1297 except, class_238 box, Predicate<? super class_1297> predicate) {
		return entities.stream().filter(e -> e != except && !e.method_31481() && e.method_5829().method_994(box) && predicate.test(e)).toList();
	}

	public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
		return entities.stream().filter(type::isInstance).map(type::cast)
				.filter(e -> !e.method_31481() && e.method_5829().method_994(box) && predicate.test(e)).toList();
	}

	public List<? extends class_1657> method_18456() {
		return entities.stream().filter(e -> e instanceof class_1657 && !e.method_31481()).map(e -> (class_1657) e).toList();
	}

	public void method_8466(class_2394 particle, boolean force, double x, double y, double z, double vx, double vy, double vz) {
	}

	public void method_43128(@Nullable class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
		shown.add("sound " + sound.method_14833());
	}

	public void method_8421(class_1297 entity, byte status) {
		shown.add("status " + status + " for " + entity.method_5820());
	}

	public class_1927 method_8454(@Nullable class_1297 entity, @Nullable class_1282 damageSource, @Nullable class_5362 behavior,
			double x, double y, double z, float power, boolean createFire, class_7867 sourceType,
			class_2394 smallParticle, class_2394 largeParticle, class_6880<class_3414> sound) {
		// Only hurts entities: no blocks break, no fire starts, and damageSource is ignored.
		class_1927 explosion = new class_1927(entity, behavior == null ? new class_5362() : behavior, new class_243(x, y, z), power);
		explosion.damageEntities(entities);
		shown.add("explosion");
		shown.add("sound " + sound.value().method_14833());
		return explosion;
	}

	public enum class_7867 {
		field_40888("none"), field_40889("block"), field_40890("mob"), field_40891("tnt"), field_51779("trigger");

		public static final com.mojang.serialization.Codec<class_7867> field_51780 = json -> {
			for (class_7867 type : values()) {
				if (json.isJsonPrimitive() && type.id.equals(json.getAsString())) {
					return DataResult.success(type);
				}
			}
			return DataResult.error(() -> "Unknown explosion source type: " + json);
		};
		private final String id;

		class_7867(String id) {
			this.id = id;
		}
	}
}
