/*
 * Runs /primeitem through Host.run and checks its replies and the slots it fills, then checks the
 * registered prime_abilities tab. The first 36 slots of Host.dev() are saved first and restored in
 * finally, because the @a form gives to every player on the list, Host.dev() included.
 */
package dev.combi.primeabilitiesmisc.item;

import static org.junit.jupiter.api.Assertions.*;

import dev.combi.primeabilitiesmisc.Host;
import java.util.List;
import java.util.stream.IntStream;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

/** /primeitem and the creative tab. */
class PrimeItemTest {
	@Test
	void primeItemGivesEachCodesItem() {
		class_3222 player = Host.join(2, 5000, 5000);
		String name = player.method_5820();
		// The first two codes exceed 2147483647, so an IntegerArgumentType could not parse them.
		String[] codes = { "19024912025202650", "190249120252026509", "1006", "4977" };
		String[] names = { "Shadow Stance", "Shadow Stance II", "Granite Blast", "Nuke Shot" };
		class_1792[] items = { ModItems.SHADOW_STANCE, ModItems.SHADOW_STANCE_2, ModItems.GRANITE_BLAST, ModItems.NUKE_SHOT };
		class_1661 inv = player.method_31548(), dev = Host.dev().method_31548();
		List<class_1799> saved = IntStream.range(0, 36).mapToObj(dev::method_5438).toList();
		int all = Host.server().method_3760().method_14571().size();
		try {
			// Each code runs twice, naming the player and then @a, so after pass i slots 2i and
			// 2i+1 both hold items[i]. The @a reply counts all, the size of method_14571.
			for (int i = 0; i < 4; i++) {
				assertEquals("Gave [" + names[i] + "] to " + name, Host.run(player, "/primeitem " + codes[i] + " " + name));
				assertEquals("Gave [" + names[i] + "] to " + all + " players", Host.run(player, "/primeitem " + codes[i] + " @a"));
				assertTrue(inv.method_5438(2 * i).method_31574(items[i]) && inv.method_5438(2 * i + 1).method_31574(items[i]));
			}
			// With no target, the runner receives the item, in slot 8, the first after the eight
			// slots filled above.
			assertEquals("Gave [Nuke Shot] to " + name, Host.run(player, "/primeitem 4977"));
			assertTrue(inv.method_5438(8).method_31574(ModItems.NUKE_SHOT));
		} finally {
			IntStream.range(0, 36).forEach(i -> dev.method_5447(i, saved.get(i)));
		}
	}

	@Test
	void primeItemRefusesUnknownCodesAndNonOperators() {
		// A player joined with 2 reaches the command but gets a refusal for code 42.
		assertEquals("Unknown prime item code", Host.run(Host.join(2, 5001, 5000), "/primeitem 42"));
		class_3222 player = Host.join(1, 5002, 5000);
		// Joined with 1, the player gets the same reply as an unknown command, and slot 0 stays
		// method_7960.
		assertEquals("Unknown or incomplete command", Host.run(player, "/primeitem 1006"));
		assertTrue(player.method_31548().method_5438(0).method_7960());
	}

	@Test
	void creativeTabHoldsTheNote() {
		Host.server();
		class_1761 group = class_7923.field_44687.method_10223(class_2960.method_60654("primeabilitiesmisc:prime_abilities"));
		assertEquals("Prime Abilities", group.method_7737().getString());
		List<class_1799> entries = List.copyOf(group.method_47313());
		// The tab holds exactly one stack, class_1802.field_8407, whose name points to /primeitem.
		assertEquals(1, entries.size());
		assertTrue(entries.get(0).method_31574(class_1802.field_8407));
		assertEquals("Prime abilities are handed out with /primeitem", entries.get(0).method_7964().getString());
	}
}
