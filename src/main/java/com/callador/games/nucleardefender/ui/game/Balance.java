package com.callador.games.nucleardefender.ui.game;

/**
 * Balance configuration for the wave progression curves.
 * Index = level number (0-24). Levels beyond 24 use the last value.
 */
public final class Balance {
    /** Enemy missile counts per level (index = level). */
    public static int[] missileCounts = {
        5, 10, 15, 20, 25, 30, 35, 40, 45, 50,
        55, 60, 70, 75, 85, 80, 100, 100, 120, 130,
        150, 150, 200, 250, 250
    };

    /** Travel time per level (index = level). */
    public static int[] travelTimes = {
        30, 30, 30, 30, 28, 28, 28, 28, 26, 26,
        26, 26, 24, 24, 24, 24, 22, 22, 22, 22,
        20, 20, 20, 20, 18
    };

    /**
     * Per-level counts of enemy missiles in flight at once, which hold at 25 from level 17 on.
     */
    public static int[] maxActiveCounts = {
        3, 5, 5, 8, 8, 10, 10, 13, 13, 15,
        15, 18, 18, 20, 20, 23, 23, 25, 25, 25,
        25, 25, 25, 25, 25
    };

    private static int valueAt(int level, int[] arr) {
        // Levels past the end of the table reuse its last entry. A negative level throws
        // ArrayIndexOutOfBoundsException.
        return level >= arr.length ? arr[arr.length - 1] : arr[level];
    }

    /** Returns the number of enemy missiles to spawn for a given level. */
    public static int missileCount(int level) {
        return valueAt(level, missileCounts);
    }

    /** Returns how many enemy missiles fly at once for a given level. */
    public static int maxActive(int level) {
        return valueAt(level, maxActiveCounts);
    }

    /** Returns the travel time for a given level. */
    public static int travelTime(int level) {
        return valueAt(level, travelTimes);
    }
}
