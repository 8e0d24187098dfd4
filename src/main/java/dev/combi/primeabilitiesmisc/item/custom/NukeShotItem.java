/*
 * Item whose use action fires NukeShot and then takes one point of damage from the held stack.
 * AbilityRestrictions is checked on both sides first. On the side where world.field_9236 is true,
 * the use reports method_22428 without firing. On the other side, a user that is not a class_3222,
 * or a failed fire, returns method_22431 and leaves the stack untouched.
 */
package dev.combi.primeabilitiesmisc.item.custom;

import dev.combi.primeabilitiesmisc.ability.AbilityRestrictions;
import dev.combi.primeabilitiesmisc.ability.NukeShot;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3222;

/**
 * Right-click to fire a Nuke Shot; each successful shot costs the item one
 * point of durability.
 */
public class NukeShotItem extends class_1792 {

	public NukeShotItem(class_1792.class_1793 settings) {
		super(settings);
	}

	@Override
	public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
		class_1799 stack = user.method_5998(hand);

		if (AbilityRestrictions.blockedHere(world, user)) {
			return class_1271.method_22431(stack);
		}

		if (!world.field_9236) {
			if (!(user instanceof class_3222 player) || !NukeShot.fire(player.method_51469(), player)) {
				return class_1271.method_22431(stack);
			}

			// Damage is applied only after fire returned true, so a shot that NukeShot refuses
			// costs no durability.
			stack.method_7970(1, user, class_1309.method_56079(hand));
		}

		return class_1271.method_22428(stack);
	}
}
