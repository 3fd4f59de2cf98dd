package com.callador.games.nucleardefender.ui.game;

/**
 * Flight settings for a missile.
 */
public final class Tuning {
    /**
     * Missile derives its travel time from travelTime, and WorldState sizes explosions from
     * power.
     */
    public float travelTime;
    public float power;
    public float growthRate;
}
