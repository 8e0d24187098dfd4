/*
 * Renders the local player through the player renderer and watches the held-item renderer's record
 * of draws. It checks that a head-slot item adds exactly one draw and leaves the matrix stack
 * balanced. It also checks how SkullGlint.withGlint wraps a vertex-consumer provider.
 */
package dev.combi.primeabilitiesmisc.client;

import static org.junit.jupiter.api.Assertions.*;

import dev.combi.primeabilitiesmisc.Host;
import dev.combi.primeabilitiesmisc.cosmetic.HeadSlot;
import dev.combi.primeabilitiesmisc.item.ModItems;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

/** The head slot's item drawn on the player's head, and the skull glint. */
class HeadRenderTest {
	@Test
	void featureDrawsTheHeadSlotItem() {
		// Calling Host boots the game, so the client and its player exist.
		Host.dev();
		class_310 client = class_310.method_1551();
		class_746 me = client.field_1724;
		List<class_759.Drawn> drawn = client.heldItemRenderer.drawn;
		class_4587 matrices = new class_4587();
		Runnable render = () -> client.playerRenderer().method_4215(me, 0, 0, matrices, layer -> null, 0);
		int before = drawn.size();
		render.run();
		// An empty head slot draws nothing.
		assertEquals(before, drawn.size());
		HeadSlot.set(me, new class_1799(ModItems.GREAT_WHEEL));
		try {
			render.run();
			assertEquals(before + 1, drawn.size());
			class_759.Drawn head = drawn.get(before);
			assertSame(me, head.entity());
			assertTrue(head.stack().method_31574(ModItems.GREAT_WHEEL));
			assertEquals(class_811.field_4316, head.mode());
			// A depth of 0 means every push made while drawing was popped.
			assertEquals(0, matrices.depth);
		} finally {
			HeadSlot.clear(me);
		}
	}

	@Test
	void skullGlintAddsTheGlintLayerOnlyForGlintedStacks() {
		List<String> got = new ArrayList<>();
		class_4597 vertexConsumers = layer -> {
			got.add(layer.name());
			return (x, y, z) -> null;
		};
		class_1799 stack = new class_1799(class_1802.field_8407);
		// Without the glint flag, the provider comes back unchanged.
		assertSame(vertexConsumers, SkullGlint.withGlint(vertexConsumers, stack));
		stack.method_57379(class_9334.field_49641, true);
		class_4597 glinted = SkullGlint.withGlint(vertexConsumers, stack);
		glinted.getBuffer(new class_1921("solid", false));
		glinted.getBuffer(new class_1921("translucent", true));
		// Each buffer request first asks for a glint layer, chosen by the flag the layer was built
		// with, and then asks for the requested layer.
		assertEquals(List.of("armor_entity_glint", "solid", "entity_glint_direct", "translucent"), got);
	}
}
