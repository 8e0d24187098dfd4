/*
 * mod entry point: onInitialize loads the config, then runs each subsystem's setup once in a fixed
 * sequence covering sounds and effects, items and their groups, commands, networking, abilities,
 * spawn control and the head slot. id gives other code values namespaced by MOD_ID.
 */
package dev.combi.primeabilitiesmisc;

import dev.combi.primeabilitiesmisc.ability.GraniteBlast;
import dev.combi.primeabilitiesmisc.ability.Magistar;
import dev.combi.primeabilitiesmisc.ability.MagistarCommand;
import dev.combi.primeabilitiesmisc.ability.NukeShot;
import dev.combi.primeabilitiesmisc.config.ModConfig;
import dev.combi.primeabilitiesmisc.cosmetic.HeadSlot;
import dev.combi.primeabilitiesmisc.cosmetic.HeadSlotCommand;
import dev.combi.primeabilitiesmisc.effect.ModEffects;
import dev.combi.primeabilitiesmisc.effect.ShadowConcealment;
import dev.combi.primeabilitiesmisc.item.ModItemGroups;
import dev.combi.primeabilitiesmisc.item.ModItems;
import dev.combi.primeabilitiesmisc.item.PrimeItemCommand;
import dev.combi.primeabilitiesmisc.network.ModNetworking;
import dev.combi.primeabilitiesmisc.sound.ModSounds;
import dev.combi.primeabilitiesmisc.spawn.NoMobSpawn;
import dev.combi.primeabilitiesmisc.spawn.NoMobSpawnCommand;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_2960;

public class Primeabilitiesmisc implements ModInitializer {
	/**
	 * namespace that id pairs with every path it is given.
	 */
	public static final String MOD_ID = "primeabilitiesmisc";

	/**
	 * takes MOD_ID as the namespace and the path as-is, so id("x") is built from
	 * primeabilitiesmisc and x.
	 */
	public static class_2960 id(String path) {
		return class_2960.method_60655(MOD_ID, path);
	}

	@Override
	public void onInitialize() {
		// config comes first
		ModConfig.load();

		ModSounds.init();
		ModEffects.init();
		ShadowConcealment.init();

		ModItems.init();
		ModItemGroups.init();
		PrimeItemCommand.register();
		ModNetworking.init();
		GraniteBlast.init();
		NukeShot.init();
		Magistar.init();
		MagistarCommand.register();
		NoMobSpawn.init();
		NoMobSpawnCommand.register();
		HeadSlot.init();
		HeadSlotCommand.register();
	}
}
