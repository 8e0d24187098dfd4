package dev.combi.primeabilitiesmisc.ability;

import net.minecraft.class_243;

/**
 * Implemented by tridents that can phase through terrain.
 */
public interface PhasingTrident {

    /**
     * The largest step a phasing trident is allowed to take.
     */
    double MAX_PHASING_DISTANCE = 1.0D;

    /**
     * Whether the trident is currently phasing.
     */
    boolean primeabilitiesmisc$isPhasing();

    /**
     * Limits a movement step taken from the given start position.
     */
    class_243 primeabilitiesmisc$limitStep(class_243 before, class_243 after);

    /**
     * Records the length of a step the trident has taken.
     */
    void primeabilitiesmisc$recordStep(double distance);
}
