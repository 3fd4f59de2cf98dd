package com.callador.games.nucleardefender.ui.game;

/**
 * A vertical band; tests whether a missile's height lies strictly inside it.
 */
public final class Range {
    public float radius;
    public float originX;
    public float originY;
    public float minY;
    public float maxY;
    public float duration;
    public float elapsed;

    public final boolean hits(EnemyMissile m) {
        // Bounds are strict, so a height equal to either bound is outside.
        return minY < m.getPosition().y && m.getPosition().y < maxY;
    }
}
