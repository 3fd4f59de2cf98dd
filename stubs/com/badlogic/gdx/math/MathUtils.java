// Stand-in for the game engine's math utilities.
package com.badlogic.gdx.math;

import java.util.Random;

public final class MathUtils {
    /**
     * java.util.Random here, where the engine uses its own xorshift generator.
     */
    public static final Random random = new Random();

    private MathUtils() {
    }

    /** A random int from 0 to range, both included. */
    public static int random(int range) {
        return random.nextInt(range + 1);
    }

    /** A random float from 0 included to 1 excluded. */
    public static float random() {
        return random.nextFloat();
    }

    /** The smallest power of two at or above the value. */
    public static int b(int value) {
        if (value <= 1) return 1;
        return Integer.highestOneBit(value - 1) << 1;
    }
}
