/*
 * Handles right-click use: a location where abilities are restricted fails the use; otherwise the
 * server tries to start Granite Blast and only puts the item on cooldown if it starts.
 */
package dev.combi.primeabilitiesmisc.item.custom;

import dev.combi.primeabilitiesmisc.ability.AbilityRestrictions;
import dev.combi.primeabilitiesmisc.ability.GraniteBlast;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3222;

/** Right-click to start Granite Blast; puts the item on an 800-tick cooldown. */
public class GraniteBlastItem extends class_1792 {

	public GraniteBlastItem(class_1792.class_1793 settings) {
		super(settings);
	}

	@Override
	public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
		class_1799 stack = user.method_5998(hand);

		if (AbilityRestrictions.blockedHere(world, user)) {
			return class_1271.method_22431(stack);
		}

		// On the server, a user that isn't a server player, or a refused start, fails without a
		// cooldown.
		if (!world.field_9236 && (!(user instanceof class_3222 player) || !GraniteBlast.start(player))) {
			return class_1271.method_22431(stack);
		}

		if (!world.field_9236) {
			user.method_7357().method_7906(this, 800);
		}

		// The client reaches this whenever the restriction check passes.
		return class_1271.method_22428(stack);
	}
}
