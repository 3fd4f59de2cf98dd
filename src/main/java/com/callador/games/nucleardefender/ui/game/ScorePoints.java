package com.callador.games.nucleardefender.ui.game;

/**
 * Scoring rules for destroyed enemy missiles.
 * Regular missiles give 100 points; cluster missiles give 300 while they have not split.
 */
public final class ScorePoints {
    public static int of(EnemyMissile missile) {
        // Once split, a cluster scores the same 100 as a regular missile.
        if (missile instanceof ClusterMissile && !((ClusterMissile) missile).split) {
            return 300;
        }
        return 100;
    }
}
