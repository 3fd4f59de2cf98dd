package com.callador.games.nucleardefender.ui.game;

/**
 * Flight settings for a missile.
 */
public final class Tuning {
    /**
     * Missile derives its travel time from fireInterval, and WorldState sizes explosions from
     * speed.
     */
    public float fireInterval;
    public float speed;
    public float trailLength;
}
