/*
 * Runs /headslot set, get and clear as a level-2 player, first on one named player and then on @a,
 * and checks both the replies and the stored slot through HeadSlot.get.
 */
package dev.combi.primeabilitiesmisc.cosmetic;

import static dev.combi.primeabilitiesmisc.Host.run;
import static org.junit.jupiter.api.Assertions.*;

import dev.combi.primeabilitiesmisc.Host;
import dev.combi.primeabilitiesmisc.item.ModItems;
import net.minecraft.class_1799;
import net.minecraft.class_3222;
import org.junit.jupiter.api.Test;

/** /headslot set, get and clear. */
class HeadSlotTest {
	@Test
	void headSlotCommands() {
		class_3222 player = Host.join(2, 6000, 6000), dev = Host.dev();
		String name = player.method_5820();
		// The local operator's head item is saved here and put back in finally, because the @a
		// commands overwrite it and then clear it.
		class_1799 devHead = HeadSlot.get(dev);
		// The player count is taken once, and the plural replies must match it, so no one may join
		// during the test.
		int all = Host.server().method_3760().method_14571().size();
		try {
			assertEquals(name + " has nothing in their head slot", run(player, "/headslot get " + name));
			assertEquals("Put [Nuke Shot] on the head of " + name, run(player, "/headslot set " + name + " primeabilitiesmisc:nuke_shot"));
			assertEquals(name + " is wearing [Nuke Shot]", run(player, "/headslot get " + name));
			assertEquals("Cleared the head slot of " + name, run(player, "/headslot clear " + name));
			assertTrue(HeadSlot.get(player).method_7960());
			assertEquals("Put [Great Wheel] on the heads of " + all + " players", run(player, "/headslot set @a primeabilitiesmisc:great_wheel"));
			assertTrue(HeadSlot.get(dev).method_31574(ModItems.GREAT_WHEEL) && HeadSlot.get(player).method_31574(ModItems.GREAT_WHEEL));
			assertEquals("Cleared the head slots of " + all + " players", run(player, "/headslot clear @a"));
			assertTrue(HeadSlot.get(dev).method_7960() && HeadSlot.get(player).method_7960());
		} finally {
			HeadSlot.set(dev, devHead);
		}
	}
}
