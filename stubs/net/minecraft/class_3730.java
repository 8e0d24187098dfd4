// Stand-in for Minecraft's SpawnReason (entity.SpawnReason): its constants keep their real names at run time.
package net.minecraft;

public enum class_3730 {
	NATURAL, CHUNK_GENERATION, SPAWNER, STRUCTURE, BREEDING, MOB_SUMMONED, JOCKEY, EVENT, CONVERSION, REINFORCEMENT,
	TRIGGERED, BUCKET, SPAWN_EGG, COMMAND, DISPENSER, PATROL, TRIAL_SPAWNER;

	public static final class_3730 field_16459 = NATURAL;
}
